/*
 * Posts the payment of a list of bills to the server and returns the repository's flow of the raw
 * response. It reads the current registration once from GetRegNewUseCase. RetrofitClient.BC_TYPE
 * then picks the body: a BillPayPost with one entry per bill for BC2, or a BC3 receipt made of a
 * header and detail rows.
 */
package com.galdenix.bee.som.domain.usecase.tagihan

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BillPayPost
import com.galdenix.bee.som.data.data_source.remote.bc3.post.BillBC3PayPost
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.DateFormatUtils
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody

class PostTagihanUseCase @Inject constructor(
    private val getRegNewUseCase: GetRegNewUseCase,
    private val billRepository: BillRepository,
    private val privilegeHelper: PrivilegeHelper,
){
    /**
     * Only the first value of the registration flow is used. If it is null, the cash id falls back
     * to -1 for BC2 and 1 for BC3, and the BC3 branch id becomes null.
     */
    suspend fun invoke(billList:List<Bill>): Flow<Resource<ResponseBody>> {
        val regNew = getRegNewUseCase().first()
        // Any BC_TYPE other than BC_2 takes the BC3 branch.
        if (RetrofitClient.BC_TYPE == BCType.BC_2){
            val post = BillPayPost(
                trxDate = Date(),
                cashId = regNew?.cashId ?: -1,
                billList = billList.map {
                    // Each bill's id must be non-null or !! throws, and totalPaid carries that
                    // bill's paidBillAmt.
                    BillPayPost.BillPost(
                        saleId = it.id!!,
                        totalPaid = it.paidBillAmt
                    )
                }
            )
            return billRepository.postBillPay(post)
        }else{
            // billList must not be empty here, because spId comes from first() and its bpId. Only
            // the first bill's bpId is sent, so one spId covers every bill in the receipt.
            val post = BillBC3PayPost(rcv = BillBC3PayPost.PostRcv(
                trnsNo = "AUTO",
                rcvDate = "${DateFormatUtils.formatDateToString("yyyy-MM-dd",Date())}T00:00:00Z",
                // users with free outlet access are not bound to the registered branch
                branchId = if(privilegeHelper.hasAccess("SOM-700","SOM_OUTLET_FREE")) null else regNew?.branchId,
                crcId = 1,
                pmtdId = 1,
                rcvType = 1,
                isDraft = false,
                spId = billList.first().bpId!!.toInt(),
                sourceNotes = "RCV",
                dRate =  billList.fold(BigDecimal.valueOf(0)){
                        // dRate, hdisAmt and baseHdisAmt each get the sum of paidBillAmt over all
                        // bills, while rcvAmt and baseRcvAmt stay zero. For example, bills of
                        // 10000 and 2500 give 12500.
                        acc, detail ->
                    acc.add(detail.paidBillAmt)
                },
                hdisAmt =  billList.fold(BigDecimal.valueOf(0)){
                        acc, detail ->
                    acc.add(detail.paidBillAmt)
                },
                baseHdisAmt = billList.fold(BigDecimal.valueOf(0)){
                        acc, detail ->
                    acc.add(detail.paidBillAmt)
                },
                rcvAmt = BigDecimal.ZERO ,
                baseRcvAmt =  BigDecimal.ZERO
            ), detail = BillBC3PayPost.DetailRcv(
                rcvD = if(billList.fold(BigDecimal.valueOf(0)){
                        acc, detail ->
                    acc.add(detail.paidBillAmt)
                } > BigDecimal.ZERO){
                    // One cash line holding the whole total is sent only when that sum is above
                    // zero. A zero or negative total sends rcvD as null.
                    mutableListOf(BillBC3PayPost.RcvD(
                        1,
                        1,
                        1,
                        1,
                        rcvAmt = billList.fold(BigDecimal.valueOf(0)){
                                acc, detail ->
                            acc.add(detail.paidBillAmt)
                        },
                        rcvTypeCode = "CASH",
                        rcvPmId = regNew?.cashId ?: 1
                    ))
                }else{
                    null
                }
                , rcvDmt = billList.mapIndexed {
                        // Each bill becomes one detail row numbered from 1 in list order. spaiId
                        // is -1 when the bill has no id, and trxNo must be non-null or !! throws.
                        index, it ->
                    BillBC3PayPost.SpaiD(
                        rcvtId = index + 1,
                        paySO = "SALE",
                        spaiId = it.id ?: -1,
                        terminType = 1,
                        payType = 1,
                        PayCat = 1,
                        payAmt = it.paidBillAmt,
                        invoiceNo = it.trxNo!!,
                        false
                    )
                }
            ))
            return billRepository.postBillPayBC3(post)
        }
    }
}
