/*
 * Builds the paged list of paid receipts for a date range. Each master bill is given its bills and
 * the salesman name, and it is kept only if it matches the search text. Day headers are inserted
 * between the items, and each header is a MasterBill with a null id and only a createdAt.
 */
package com.galdenix.bee.som.domain.usecase.tagihan

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.repository.MasterBillRepository
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.DateFormatUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTagihanTerbayarUseCase @Inject constructor(
    private val masterBillRepository: MasterBillRepository,
    private val billRepository: BillRepository,
    private val srepRepository: SrepRepository,
    private val getRegNewUseCase: GetRegNewUseCase
) {

    operator fun invoke(
        filterTagihan: FilterDate,
        query: String
    ): Flow<PagingData<MasterBill>> {
        return masterBillRepository.getPageMasterBillList(
            filterTagihan.startDate, filterTagihan.endDate
        ).map { pagingData ->
            pagingData.map { masterBill: MasterBill ->
                masterBill.apply {
                    // This runs for every item during paging, so the id must be non-null, and only
                    // the first emission of each flow is used.
                    this.billList = billRepository.getBillByMasterId(id!!).first()
                    // Every receipt gets the same salesman, and the name is empty when the lookup
                    // gives null.
                    this.salesman = getRegNewUseCase().first()?.srepname?:""
                }
            }.filter { masterBill ->
                // The search matches the customer or a sale number of the receipt.
                masterBill.bpName.lowercase().contains(query.lowercase()) ||
                    masterBill.billList.any { (it.trxNo ?: "").lowercase().contains(query.lowercase()) }
            }.insertSeparators { before, after ->
                if (before == null && after == null) {
                    // An empty result gets no header.
                    return@insertSeparators null
                }
                System.out.println("date : before ${before?.createdAt} after ${after?.createdAt}")
                if (before == null) {
                    // The first item always gets a header that carries its own date.
                    return@insertSeparators MasterBill(id = null, createdAt = after?.createdAt?: Date())
                } else if (after != null && DateFormatUtils.convertStartDate(before.createdAt!!.time) > DateFormatUtils.convertStartDate(after.createdAt!!.time)) {
                    // This expects the newest items first: a header goes before after when
                    // convertStartDate gives it a smaller value than before. For example, day 5
                    // followed by day 4 adds a header for day 4, and both createdAt values must be
                    // non-null.
                    return@insertSeparators MasterBill(id = null, createdAt = after.createdAt?: Date())
                } else {
                    // check between 2 item
                    return@insertSeparators null
                }

            }
        }
    }
}
