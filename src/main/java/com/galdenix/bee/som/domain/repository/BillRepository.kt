/*
 * Declares the bill data contract: suspend writes to local storage, plain Flow reads of stored
 * bills and date-range aggregates, and Resource-wrapped Flows for the BC2 and BC3 page counts,
 * paged lists and pay posts. Each page count takes the same filters as its paged list, so a caller
 * can count pages and then request them with matching filters.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.post.BillPayPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BillResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountBillResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.post.BillBC3PayPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BillBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bill
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface BillRepository {

    /**
     * Suspends while the bills are stored, with one id given for the whole list.
     */
    suspend fun addBill(billList: List<Bill>, id: Long)

    /**
     * Takes Long bounds, unlike the nullable String dates of the remote queries, and emits a
     * BigDecimal total.
     */
    fun getTotalTransaksi(
        startDate: Long,
        endDate: Long
    ): Flow<BigDecimal>

    fun getCountTransaksi(
        startDate: Long,
        endDate: Long
    ): Flow<Int>

    fun getLatestBillList(
        page: Int,
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        trxno: String?,
        srepId: Int?,
        jatuhtempo: Int
    ): Flow<Resource<BillResponse>>

    /**
     * srepId comes before trxno here but after it in getLatestBillBC3, so positional calls must
     * follow each signature.
     */
    fun getPageBillBC3(
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        srepId: Int?,
        trxno: String?,
        jatuhtempo: Int,
    ): Flow<Resource<PageCountBc3Response>>

    fun getLatestBillBC3(
        page: Int,
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        trxno: String?,
        srepId: Int?,
        jatuhtempo: Int,
    ): Flow<Resource<BillBC3Response>>

    /**
     * It is suspend yet returns a Flow, so it must be called from a coroutine before the Flow can
     * be collected.
     */
    suspend fun getPageBillCount(
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        trxno: String?,
        srepId: Int?,
        jatuhtempo: Int
    ): Flow<Resource<PageCountBillResponse>>

    fun readByMasterGroup(
        groupId: Int
    ): Flow<List<Bill>>

    /**
     * Both pay posts emit the raw ResponseBody and leave parsing to the caller.
     */
    fun postBillPay(
        post: BillPayPost
    ): Flow<Resource<ResponseBody>>

    fun postBillPayBC3(
        post: BillBC3PayPost
    ): Flow<Resource<ResponseBody>>

    fun getBillByMasterId(
        masterId: Int
    ): Flow<List<Bill>>
}
