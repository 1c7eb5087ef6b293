package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.domain.model.MasterBill
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Answers MasterBill queries over a startDate to endDate range of Long values as paged, listed,
 * grouped, counted and summed flows, and adds a suspending insert.
 */
interface MasterBillRepository {
    fun getPageMasterBillList(startDate : Long, endDate : Long) : Flow<PagingData<MasterBill>>
    fun getMasterBillByDate(startDate: Long, endDate: Long) : Flow<List<MasterBill>>
    fun getMasterBillByDateGroup(startDate: Long, endDate: Long) : Flow<List<MasterBill>>
    fun getCountBill(startDate : Long,endDate: Long) : Flow<Int>
    /**
     * The total is a BigDecimal, which keeps decimal sums exact.
     */
    fun getTotalBill(startDate : Long,endDate: Long) : Flow<BigDecimal>
    suspend fun addMasterBill(masterBill: MasterBill) : Long
}
