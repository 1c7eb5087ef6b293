package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.So
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Handles So storage and queries in the same shape as SaleRepository: a searched PagingData list,
 * date-range, void and bp-grouped lists, counts and BigDecimal totals, lookups, and suspending
 * writes. It also lists records that are not uploaded and runs a remote check by sono, returned as
 * a ResponseBody.
 */
interface SoRepository {
    fun getLatestSoList(query : String, startDate : Long, endDate : Long) : Flow<PagingData<So>>
    fun getSoByBp(bpid: Int) : Flow<List<So>>
    fun getSoBySrep(srepId: Int) : Flow<List<So>>
    fun getSoByDate(startDate : Long, endDate : Long) : Flow<List<So>>
    fun getCountTransaksi(startDate : Long, endDate : Long) : Flow<Int>
    fun getTotalTransaksi(startDate : Long, endDate : Long) : Flow<BigDecimal>
    fun getSoById(id : Int) : Flow<So?>
    /**
     * Suspends and then returns a flow that may emit null; getMaxIdSo emits a non-null Int
     * instead.
     */
    suspend fun getLastId() : Flow<Int?>
    fun getMaxIdSo() : Flow<Int>
    suspend fun deleteSo(sale : So)
    /**
     * The insert returns a Long, as addSale does.
     */
    suspend fun addSo(sale: So) : Long
    suspend fun updateSo(sale: So)
    fun getSoNotUploaded(limit : Int) : Flow<List<So>>
    /**
     * Returns the raw ResponseBody inside a Resource, so the caller parses the body itself.
     */
    fun getSoCheck(sono: String) : Flow<Resource<ResponseBody>>
    fun readNotUploaded() : Flow<List<So>>
    suspend fun updateBpId(newId: Int, oldId: Int)
    suspend fun resetPendingSo()

    fun getSoByGroupBpDate(startDate: Long, endDate: Long): Flow<List<So>>

    fun getSoByGroupBpDateVoid(startDate: Long, endDate: Long): Flow<List<So>>

    fun getSoByDateVoid(startDate: Long, endDate: Long): Flow<List<So>>
}
