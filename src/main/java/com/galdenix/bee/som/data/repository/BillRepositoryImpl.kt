/*
 * Fetches bills from two remote services and stores and reads bills and their detail lines in a
 * local database. Each remote method builds an anonymous NetworkBoundResource whose createCall
 * sends one request, and getAsFlow exposes the result as a Flow. The BC2 calls go through
 * api2Utils and the BC3 calls through api3Utils, and all list and count queries share setMap for
 * their query parameters. Local reads wrap a single DAO call in a flow that runs on ioDispatcher.
 * addBill writes each bill header before its detail lines, because each detail line needs the row
 * id returned by the header insert.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BillDao
import com.galdenix.bee.som.data.data_source.local.dao.BilldDao
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BillPayPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BillResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountBillResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.post.BillBC3PayPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BillBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.domain.mapper.BillDataMapper
import com.galdenix.bee.som.domain.mapper.BilldDataMapper
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.domain.model.Billd
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.utils.BCType

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

/**
 * ioDispatcher is used only by the local read flows. The remote methods rely on whatever getAsFlow
 * does, and the two DAOs are used only inside this class.
 */
class BillRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val billDao: BillDao,
    private val billdDao: BilldDao,
    private val ioDispatcher: CoroutineDispatcher
) : BillRepository {

    /**
     * Sends page to setMap, so the request carries a page key together with the fixed limit of 50.
     * Null filters are left out of the request.
     */
    override fun getLatestBillList(
        page: Int,
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        trxno: String?,
        srepId: Int?,
        jatuhtempo: Int
    ) = object: NetworkBoundResource<BillResponse>(){

        override suspend fun createCall() = api2Utils.getBillApiService().getBill(setMap(
            page = page,
            startDate = startDate,
            endDate = endDate,
            bpId = bpId,
            branchId = branchId,
            srepId = srepId,
            trxno = trxno,
            jatuhtempo = jatuhtempo
        ))
    }.getAsFlow()

    /**
     * Uses the same filter arguments as getLatestBillList but passes page = null, so the request
     * has no page key and carries only the filters and the limit.
     */
    override suspend fun getPageBillCount(
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        trxno: String?,
        srepId: Int?,
        jatuhtempo: Int
    ) = object: NetworkBoundResource<PageCountBillResponse>() {
        override suspend fun createCall() = api2Utils.getBillApiService().getPageCount(
            setMap(
                page = null,
                startDate = startDate,
                endDate = endDate,
                bpId = bpId,
                branchId = branchId,
                srepId = srepId,
                trxno = trxno,
                jatuhtempo = jatuhtempo
            )
        )
    }.getAsFlow()

    /**
     * The payment body goes unchanged to the BC2 service, and the reply stays a raw ResponseBody
     * that is not parsed here.
     */
    override fun postBillPay(billPayPost: BillPayPost) = object : NetworkBoundResource<ResponseBody>() {
        override suspend fun createCall() = api2Utils.getBillApiService().postBillPay(billPayPost = billPayPost)
    }.getAsFlow()

    /**
     * id is narrowed with toInt(), so a value above Int.MAX_VALUE would wrap; for example, id 5
     * becomes masterBillId 5. No transaction is opened here, so if an insert throws partway
     * through, the rows already written are not undone by this method.
     */
    override suspend fun addBill(billList: List<Bill>, id: Long) {
        // Each bill is copied with masterBillId set to the given id. createdAt and updatedAt
        // are reset to the current time, and every other field is kept.
        billList.forEach { bill ->

            val bill1 = Bill(
                masterBillId = id.toInt(),
                trxNo = bill.trxNo,
                trxDate = bill.trxDate,
                termType = bill.termType,
                cashId = bill.cashId,
                branchId = bill.branchId,
                branchName = bill.branchName,
                cashierId = bill.cashierId,
                srepName = bill.srepName,
                srepId = bill.srepId,
                bpId = bill.bpId,
                bpName = bill.bpName,
                trxType = bill.trxType,
                isVoid = bill.isVoid,
                createdBy = bill.createdBy,
                updatedBy = bill.updatedBy,
                reservedVar1 = bill.reservedVar1,
                createdAt = Date(),
                updatedAt = Date(),
                taxed = bill.taxed,
                taxinc = bill.taxinc,
                crcId = bill.crcId,
                excRate = bill.excRate,
                fisRate = bill.fisRate,
                billAddr = bill.billAddr,
                shipAddr = bill.shipAddr,
                subtotal = bill.subtotal,
                baseSubtotal = bill.baseSubtotal,
                discExp = bill.discExp,
                discAmt = bill.discAmt,
                baseDiscAmt = bill.baseDiscAmt,
                taxamt = bill.taxamt,
                basetaxamt = bill.basetaxamt,
                basefistaxamt = bill.basefistaxamt,
                total = bill.total,
                basetotal = bill.basetotal,
                payStatus = bill.payStatus,
                dueDays = bill.dueDays,
                paidAmt = bill.paidAmt,
                paidBillAmt = bill.paidBillAmt,
                billDList = bill.billDList,
            )
            // bill1 is mapped instead of bill, so the stored row gets the new masterBillId and
            // timestamps.
            val entity = BillDataMapper.fromDomainToDb(bill1)
            // The returned row id links the detail rows inserted below and is also narrowed with
            // toInt().
            val newId = billDao.insertSingle(entity)

            // Reads the details from the original bill, which is the same list that bill1 carries.
            // An empty list stores only the header.
            bill.billDList.forEach {billd ->
                val billd1 = Billd(
                    billId = newId.toInt(),
                    dno = billd.dno,
                    whId = billd.whId,
                    itemId = billd.itemId,
                    itemName = billd.itemName,
                    pid = billd.pid,
                    qty = billd.qty,
                    unit = billd.unit,
                    unitName = billd.unitName,
                    conv = billd.conv,
                    qtyx = billd.qtyx,
                    cost = billd.cost,
                    basePrice = billd.basePrice,
                    listPrice = billd.listPrice,
                    discExp = billd.discExp,
                    discAmt = billd.discAmt,
                    totalDiscAmt = billd.totalDiscAmt,
                    disc2Amt = billd.disc2Amt,
                    totalDisc2Amt = billd.totalDisc2Amt,
                    subtotal = billd.subtotal,
                    baseSubtotal = billd.baseSubtotal,
                    taxCode = billd.taxCode,
                    taxableAmt = billd.taxableAmt,
                    taxAmt = billd.taxAmt,
                    totalTaxAmt = billd.totalTaxAmt,
                    baseTotalTaxamt = billd.baseTotalTaxamt,
                    basefistotaltaxamt = billd.basefistotaltaxamt,
                    dNote = billd.dNote,
                    )
                // Each detail keeps all of its fields except billId, which is replaced with the id
                // of the header row just inserted.
                val billdEntity = BilldDataMapper.fromDomainToDb(billd1)
                // The id returned for the detail row is not used.
                billdDao.insertSingle(billdEntity)
            }
        }
    }

    /**
     * Emits one value and then completes, and the DAO call runs on ioDispatcher because of flowOn.
     * The dates are passed to the DAO as Long values.
     */
    override fun getCountTransaksi(startDate: Long, endDate: Long) = flow {
        emit(billDao.getCountBill(startDate, endDate))
    }.flowOn(ioDispatcher)

    override fun getTotalTransaksi(startDate: Long, endDate: Long) = flow {
        // If the DAO returns null for the range, zero is emitted instead, so collectors never
        // receive null.
        emit(billDao.getTotalBill(startDate, endDate) ?: BigDecimal.ZERO)
    }.flowOn(ioDispatcher)

    /**
     * Converts each database row to a domain Bill before the whole list is emitted once.
     */
    override fun getBillByMasterId(id: Int) = flow {
        emit(
            billDao.getBillByMasterId(id).map {
                BillDataMapper.fromDbToDomain(it)
            }
        )
    }.flowOn(ioDispatcher)

    /**
     * Follows the same pattern as getBillByMasterId but uses a different DAO query, also keyed by
     * masterBillId.
     */
    override fun readByMasterGroup(masterBillId: Int) = flow {
        emit(
            billDao.readByMasterGroup(masterBillId).map {
                BillDataMapper.fromDbToDomain(it)
            }
        )
    }.flowOn(ioDispatcher)

    /**
     * The BC3 counterpart of getPageBillCount sends no page key. srepId comes before trxno in this
     * signature, which is harmless here because setMap is called with named arguments.
     */
    override fun getPageBillBC3(
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        srepId: Int?,
        trxno: String?,
        jatuhtempo: Int
    ) = object : NetworkBoundResource<PageCountBc3Response>() {
        override suspend fun createCall() = api3Utils.getBillApiService().getPageCountBC3(
            setMap(
                page = null,
                startDate = startDate,
                endDate = endDate,
                bpId = bpId,
                branchId = branchId,
                srepId = srepId,
                trxno = trxno,
                jatuhtempo = jatuhtempo
            )
        )
    }.getAsFlow()

    /**
     * The BC3 counterpart of getLatestBillList requests page page with the same filters and the
     * limit of 50.
     */
    override fun getLatestBillBC3(
        page: Int,
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        trxno: String?,
        srepId: Int?,
        jatuhtempo: Int
    ) = object : NetworkBoundResource<BillBC3Response>() {
        override suspend fun createCall() = api3Utils.getBillApiService().getListBillBC3(
            setMap(
                page = page,
                startDate = startDate,
                endDate = endDate,
                bpId = bpId,
                branchId = branchId,
                srepId = srepId,
                trxno = trxno,
                jatuhtempo = jatuhtempo
            )
        )
    }.getAsFlow()

    /**
     * The BC3 payment body is posted unchanged, and the reply is returned as a raw ResponseBody.
     */
    override fun postBillPayBC3(billBC3PayPost: BillBC3PayPost) = object : NetworkBoundResource<ResponseBody>() {
        override suspend fun createCall() = api3Utils.getBillApiService()
            .postBillPayBC3(billBC3PayPost)
    }.getAsFlow()

    /**
     * Builds the query parameters shared by all list and count calls, leaving out every null
     * filter. For example, page=2, bpId=7 and jatuhtempo=1 under BC_2 give bp_id=7,
     * jatuhtempo=true, page=2, limit=50.
     */
    fun setMap(
        page: Int?,
        startDate: String?,
        endDate: String?,
        bpId: Int?,
        branchId: Int?,
        trxno: String?,
        srepId: Int?,
        jatuhtempo: Int
    ): Map<String, String> {

        // mutableMapOf keeps insertion order, so the keys come out in the order they are added
        // below.
        return mutableMapOf<String, String>().apply {
            if (startDate!= null)  put("startdate", startDate)
            if (endDate != null)  put("enddate", endDate)
            if (bpId != null) put("bp_id", bpId.toString())
            if (branchId != null) put("branch_id", branchId.toString())
            if (trxno != null) put("trxno", trxno)
            if (srepId != null) put("srep_id", srepId.toString())
            // 1 = only due bills, 2 = only bills not yet due, anything else = no filter
            when(jatuhtempo) {
                1 -> {
                    // The key name is taken from RetrofitClient.BC_TYPE when setMap runs.
                    put(setJatuhTempo(), "true")
                }
                2 -> {
                    put(setJatuhTempo(), "false")
                }
            }
            // Count requests pass null, so they never receive a page key.
            if(page != null) put("page", "$page")
            // The limit is always 50, whatever the filters or the service.
            put("limit", "50")
        }
    }

    // The due-date filter key differs between BC2 and BC3 APIs
    private fun setJatuhTempo() =
        if (RetrofitClient.BC_TYPE == BCType.BC_2) "jatuhtempo" else "isduedate"
}
