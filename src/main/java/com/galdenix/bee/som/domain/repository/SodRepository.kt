package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.domain.model.Sod
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Serves Sod detail queries by parent id, item, id or date range, with void and grouped-by-item
 * variants and BigDecimal quantity totals, plus suspending batch insert, update and delete.
 */
interface SodRepository {
    fun getSodList(saleId: Int) : Flow<List<Sod>>
    fun getSodByDate(startDate: Long, endDate: Long) : Flow<List<Sod>>
    fun getSodById(id: Int) : Flow<Sod?>
    fun getTotalQty(startDate: Long, endDate: Long) : Flow<BigDecimal>
    fun getSodByItem(itemId: Int) : Flow<List<Sod>>
    fun getSodGroupByItem(startDate: Long, endDate: Long) : Flow<List<Sod>>
    /**
     * Batch insert returning a List of Long, matching addSaled in SaledRepository.
     */
    suspend fun addSod(sodList: List<Sod>) : List<Long>
    suspend fun deleteSodBySo(sodId : Int)
    suspend fun updateSod(sod : Sod)
    fun getSodDeletedItem() : Flow<List<Sod>>
    /**
     * The void total is a BigDecimal, like getTotalQty above.
     */
    fun getTotalQtyVoid(startDate: Long, endDate: Long): Flow<BigDecimal>
    fun getSodByDateVoid(startDate: Long, endDate: Long): Flow<List<Sod>>
    fun getSodGroupByItemVoid(startDate: Long, endDate: Long): Flow<List<Sod>>
}
