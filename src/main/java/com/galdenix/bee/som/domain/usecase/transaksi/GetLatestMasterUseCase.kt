/*
 * Builds a paged stream of Master rows for a transaction list and inserts date header rows between
 * the records. ORDER reads from soRepository, and every other TipeTransaksi reads from
 * saleRepository. Each record is wrapped in Master. insertSeparators then adds a header, which is
 * a Master built only from a trxDate, before the first record and wherever the day changes. All
 * three branches use the same separator logic.
 */
package com.galdenix.bee.som.domain.usecase.transaksi

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.DateFormatUtils
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLatestMasterUseCase @Inject constructor(
    private val saleRepository: SaleRepository ,
    private val soRepository: SoRepository
) {
    /**
     * The query and the date range go to the repository unchanged. Because this is an operator,
     * callers invoke the use case like a function, and the result is a cold Flow of paging data.
     */
    operator fun invoke(tipeTransaksi: TipeTransaksi ,query: String ,startDate: Long ,endDate: Long): Flow<PagingData<Master>> {
        return when (tipeTransaksi) {
            TipeTransaksi.ORDER -> {
                soRepository.getLatestSoList(query, startDate ,endDate)
                    .map { pagingData: PagingData<So> ->
                        pagingData.map{ m ->
                            Master(m)
                        }.insertSeparators { before: Master? ,after: Master? ->
                            if (before == null && after == null) {
                                // When both neighbours are null the page is empty, so an empty
                                // list gets no header at all.
                                return@insertSeparators null
                            }
                            // Prints every neighbour pair to standard output each time paging asks
                            // for a separator.
                            println("date : before ${before?.trxDate} after ${after?.trxDate}")
                            //At the beginning, add a header with the first item's date (or the current date)
                            if (before == null) {
                                // A null before means the list is starting here. The previous
                                // check guarantees that after is present, so the header takes the
                                // first record's date.
                                val item = Master(trxDate = after?.trxDate ?: Date())
                                return@insertSeparators item
                            } else {
                                // A header is added only when before's convertStartDate value is
                                // strictly greater than after's, so the list is expected to run
                                // newest first. For example, records at 10 Mar 09:00 and 9 Mar
                                // 18:00 map to different day starts and get a header dated 9 Mar.
                                // Two records on the same day compare equal and share the earlier
                                // header.
                                if (after != null && (DateFormatUtils.convertStartDate(before.trxDate.time) > DateFormatUtils.convertStartDate(after.trxDate.time))) {
                                    val item = Master(trxDate = after.trxDate)
                                    return@insertSeparators item
                                } else {
                                    // No separator is added at the end of the list, where after is
                                    // null, or between records in non-descending order.
                                    null
                                }
                            }
                        }
                    }
            }

            TipeTransaksi.SALE -> {
                // Works like the ORDER branch but reads sale records instead of SO records.
                saleRepository.getLatestSaleList(query, startDate ,endDate)
                    .map { pagingData->
                        pagingData.map{ m ->
                            Master(m)
                        }.insertSeparators { before: Master? ,after: Master? ->
                            if (before == null && after == null) {
                                return@insertSeparators null
                            }
                            println("date : before ${before?.trxDate} after ${after?.trxDate}")
                            //At the beginning, add a header with the first item's date (or the current date)
                            if (before == null) {
                                val item = Master(trxDate = after?.trxDate ?: Date())
                                return@insertSeparators item
                            } else {
                                if (after != null && (DateFormatUtils.convertStartDate(before.trxDate.time) > DateFormatUtils.convertStartDate(after.trxDate.time))) {
                                    val item = Master(trxDate = after.trxDate)
                                    return@insertSeparators item
                                } else {
                                    null
                                }
                            }
                        }
                    }
            }

            else -> {
                // Any transaction type other than ORDER or SALE falls back to the sale list with
                // the same header logic.
                saleRepository.getLatestSaleList(query, startDate ,endDate)
                    .map { pagingData->
                        pagingData.map{ m ->
                            Master(m)
                        }.insertSeparators { before: Master? ,after: Master? ->
                            if (before == null && after == null) {
                                return@insertSeparators null
                            }
                            println("date : before ${before?.trxDate} after ${after?.trxDate}")
                            //At the beginning, add a header with the first item's date (or the current date)
                            if (before == null) {
                                val item = Master(trxDate = after?.trxDate ?: Date())
                                return@insertSeparators item
                            } else {
                                if (after != null && (DateFormatUtils.convertStartDate(before.trxDate.time) > DateFormatUtils.convertStartDate(after.trxDate.time))) {
                                    val item = Master(trxDate = after.trxDate)
                                    return@insertSeparators item
                                } else {
                                    null
                                }
                            }
                        }
                    }
            }
        }
    }
}
