package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Sale
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Stores and queries Sale records: a searched PagingData list, date-range lists split by cash,
 * credit and void, counts and BigDecimal totals, lookups by id, bpid and srep, and suspending
 * writes. It also lists sales that are not uploaded and runs a remote check by sale number,
 * returned as a raw ResponseBody.
 */
interface SaleRepository {
    fun getLatestSaleList(query : String, startDate : Long, endDate : Long) : Flow<PagingData<Sale>>
    fun getSaleByBp(startDate: Long, endDate: Long) : Flow<List<Sale>>
    /**
     * Overloads getSaleByBp: this form filters by one bpid, the other takes a date range, and both
     * return plain lists.
     */
    fun getSaleByBp(bpid: Int) : Flow<List<Sale>>
    fun getSaleBySrep(bpid: Int) : Flow<List<Sale>>
    fun getSaleByDate(startDate : Long, endDate : Long) : Flow<List<Sale>>
    fun getCountTransaksi(startDate : Long, endDate : Long) : Flow<Int>
    fun getTotalTransaksi(startDate : Long, endDate : Long) : Flow<BigDecimal>
    fun getSaleById(id : Int) : Flow<Sale?>
    /**
     * Suspends and then returns a flow of Int?, so it needs a coroutine and may emit null;
     * getMaxIdSale instead emits a non-null Int without suspending.
     */
    suspend fun getLastId() : Flow<Int?>
    fun getMaxIdSale() : Flow<Int>
    suspend fun deleteSale(sale : Sale)
    /**
     * The insert returns a Long, while updateSale and deleteSale return nothing.
     */
    suspend fun addSale(sale: Sale) : Long
    suspend fun updateSale(sale: Sale)
    /**
     * Takes a limit Int, whereas readNotUploaded below takes no argument.
     */
    fun getSaleNotUploaded(limit : Int) : Flow<List<Sale>>
    fun getSaleCheck(saleno: String) : Flow<Resource<ResponseBody>>
    fun readNotUploaded() : Flow<List<Sale>>
    fun getSaleByBpCash(startDate: Long, endDate: Long) : Flow<List<Sale>>
    fun getSaleByBpCredit(startDate: Long, endDate: Long) : Flow<List<Sale>>
    fun getSaleCashVoid(startDate: Long, endDate: Long) : Flow<List<Sale>>
    fun getSaleCreditVoid(startDate: Long, endDate: Long) : Flow<List<Sale>>
    fun getSaleByBpCashVoid(startDate: Long, endDate: Long) : Flow<List<Sale>>
    fun getSaleByBpCreditVoid(startDate: Long, endDate: Long) : Flow<List<Sale>>

    fun getSaleCash(startDate: Long, endDate: Long): Flow<List<Sale>>

    fun getSaleCredit(startDate: Long, endDate: Long): Flow<List<Sale>>

    fun getSaleVoid(startDate: Long, endDate: Long): Flow<List<Sale>>

    suspend fun updateBpId(newId: Int, oldId: Int)

    /**
     * Takes no arguments and returns nothing, so it acts on stored sales as a whole.
     */
    suspend fun resetPendingSale()
}
