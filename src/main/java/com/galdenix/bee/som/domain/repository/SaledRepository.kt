package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.domain.model.Saled
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Serves Saled detail queries by sale id, item, id or date range, with void and grouped-by-item
 * variants and BigDecimal quantity totals, and offers suspending batch insert, update and delete
 * by sale.
 */
interface SaledRepository {
    fun getSaledList(saleId: Int) : Flow<List<Saled>>
    fun getSaledByDate(startDate: Long, endDate: Long) : Flow<List<Saled>>
    fun getSaledById(id: Int) : Flow<Saled?>
    fun getTotalQty(startDate: Long, endDate: Long) : Flow<BigDecimal>
    fun getSaledByItem(itemId: Int) : Flow<List<Saled>>
    /**
     * Returns a BigDecimal quantity for one item id rather than a list.
     */
    fun getCountQtyItem(itemid: Int) : Flow<BigDecimal>
    fun getSaledGroupByItem(startDate: Long, endDate: Long) : Flow<List<Saled>>
    /**
     * Inserts a whole list in one suspending call and returns a List of Long for the batch.
     */
    suspend fun addSaled(saledList: List<Saled>) : List<Long>
    suspend fun deleteSaledBySale(saleId : Int)
    suspend fun updateSaled(saled : Saled)
    fun getSaledDeletedItem() : Flow<List<Saled>>
    fun getTotalQtyVoid(startDate: Long, endDate: Long) : Flow<BigDecimal>
    fun getSaledByDateVoid(startDate: Long, endDate: Long) : Flow<List<Saled>>
    fun getSaledGroupByItemVoid(startDate: Long, endDate: Long) : Flow<List<Saled>>
}
