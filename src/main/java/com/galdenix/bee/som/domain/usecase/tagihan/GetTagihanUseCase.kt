/*
 * Builds a bill list that matches a filter and a free-text query, and returns it as a flow of
 * Resource values that starts with loading. The BC type in RetrofitClient chooses between a BC3
 * path and a BC_2 path. Each path first asks the repository for a page total, then fetches pages 1
 * to that total in turn through loadBC3 or load. It then filters the rows locally by the query,
 * looks up each row's branch name and maps the rows to Bill. A failed count or page is passed on
 * as a Resource with null data, and all work runs on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.tagihan

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BillResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BillBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.mapper.BillDataMapper
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.domain.model.FilterTagihan
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.repository.BranchRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.DateFormatUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Uses the bill repository for page counts and pages, the branch repository for branch names, and
 * the current reg-new record with privilege checks to pick the srep id for BC_2 requests.
 */
class GetTagihanUseCase @Inject constructor(
    private val billRepository: BillRepository,
    private val dispatcher: CoroutineDispatcher,
    val branchRepository: BranchRepository,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val privilegeHelper: PrivilegeHelper
) {
    /**
     * The query is never sent to the repository. It is applied only after every page has arrived.
     */
    operator fun invoke(
        filterTagihan: FilterTagihan,
        query: String
    ): Flow<Resource<List<Bill>>> = channelFlow {
        // Loading is sent before any privilege check or network call, so collectors see progress
        // at once.
        send(Resource.loading())

        val bcType = RetrofitClient.BC_TYPE
        // The privilege pair checked depends on the BC type. The result is read only on the BC_2
        // path, where it decides whether the filter's srep or the user's own srep is sent.
        val srepallw = if (bcType != BCType.BC_2)
            privilegeHelper.hasAccess("SOM-700", "SOM_OUTLET_FREE")
        else privilegeHelper.hasAccess("815005", "SREPALLOWALL")

        // Only the first reg-new value is taken, and it may be null. On BC_2 without srep access,
        // a null regnew sends a null srep id.
        val regnew = getRegNewUseCase().first()

        // Dates are formatted as yyyy-MM-dd and a null date stays null. load and loadBC3 use the
        // same format, so count and page requests filter alike.
        val startDate = filterTagihan.startDate?.let { DateFormatUtils.formatDateToString("yyyy-MM-dd", it) }
        val endDate = filterTagihan.endDate?.let { DateFormatUtils.formatDateToString("yyyy-MM-dd", it) }
        val bpId = filterTagihan.bp?.id
        val branchId = filterTagihan.branch?.id

        if (bcType != BCType.BC_2) {
            // With collectLatest, a new count emission cancels a page loop that is still running
            // and starts again from page 1.
            billRepository.getPageBillBC3(startDate, endDate, bpId, branchId, filterTagihan.srep?.id, filterTagihan.trxno, filterTagihan.tipeJatuhTempo).collectLatest {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A missing body or a false status flag is reported as an error. The
                        // message falls back to an empty string and the code to 505.
                        if (it.data == null || !it.data.status) {
                            send(
                                Resource.error(
                                    null, it.message ?: "", it.code ?: 505
                                )
                            )
                            return@collectLatest
                        }

                        val data: MutableList<BillBC3Response.Datum> = mutableListOf()
                        // Pages are numbered from 1. For example, a totalPage of 3 fetches pages
                        // 1, 2 and 3 one after another. A total of 0 gives an empty range, so no
                        // page is fetched and success is sent with an empty list.
                        for (page in 1..it.data.totalPage) {
                            // This passes false and null because loadBC3 takes the srep only from
                            // the filter.
                            val loadTagihan = loadBC3(page, filterTagihan, false, null)
                            // A page that did not come ends the load with its status and message.
                            if (loadTagihan.data == null) return@collectLatest send(Resource(loadTagihan.status, null, loadTagihan.message, loadTagihan.code))
                            data += loadTagihan.data
                        }

                        // A null trxNo or bpName counts as empty. Both are matched ignoring case.
                        // An empty query matches every item.
                        val filterResults = data.filter { item ->
                            (item.trxNo ?: "").contains(query, ignoreCase = true) || (item.bpName ?: "").contains(query, ignoreCase = true)
                        }

                        val billNetworks: MutableList<Bill> = mutableListOf()
                        for (item in filterResults) {
                            // Each row waits for the first branch value, so 40 filtered rows make
                            // 40 lookups in sequence. A branch that is not found gives an empty
                            // name.
                            val branchName = branchRepository.getBranchById(item.branchId).first()
                            billNetworks.add(
                                BillDataMapper.fromNetworkBC3ToDomain(
                                    item,
                                    branchName?.name ?: ""
                                )
                            )
                        }

                        // Success is sent once, with the filtered bills of every page in page
                        // order.
                        send(Resource.success(billNetworks))
                    }

                    Resource.Status.ERROR -> {
                        send(
                            Resource.error(
                                null, it.message ?: "", it.code ?: 505
                            )
                        )
                    }

                    Resource.Status.NOINTERNET -> {
                        send(
                            Resource.noInternet(
                                null, it.message ?: "", it.code ?: 505
                            )
                        )
                    }

                    // Unauthorized falls back to code 401, where the other failures use 505.
                    Resource.Status.UNAUTHORIZED -> {
                        send(
                            Resource.unauthorized(
                                null, it.message ?: "", it.code ?: 401
                            )
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        } else {
            // When srepallw is true the filter's srep is sent, otherwise regnew's srep. load gets
            // the same two values, so each page is filtered like the count.
            billRepository.getPageBillCount(
                startDate, endDate, bpId, branchId, filterTagihan.trxno, if (srepallw) filterTagihan.srep?.id else regnew?.srepId, filterTagihan.tipeJatuhTempo
            ).collectLatest {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Here a null count body sends nothing, so collectors keep the loading
                        // value for this emission.
                        if (it.data == null) return@collectLatest

                        val data: MutableList<BillResponse.Datum> = mutableListOf()
                        // The BC_2 page total is nested one level deeper than BC3's. A total of 0
                        // also ends in an empty success.
                        for (page in 1..it.data.data.page) {
                            val loadTagihan = load(page, filterTagihan, srepallw, regnew)
                            if (loadTagihan.data == null) return@collectLatest send(Resource(loadTagihan.status, null, loadTagihan.message, loadTagihan.code))
                            data += loadTagihan.data
                        }

                        // Both fields are matched with the query ignoring case.
                        val filterResults = data.filter { item ->
                            (item.trxNo ?: "").contains(query, ignoreCase = true) || (item.bpName ?: "").contains(query, ignoreCase = true)
                        }

                        val billNetworks: MutableList<Bill> = mutableListOf()
                        for (item in filterResults) {
                            val branchName = branchRepository.getBranchById(item.branchId).first()
                            // The branch name is written onto the response item before mapping,
                            // whereas the BC3 mapper takes it as an argument.
                            item.branchName = branchName?.name ?: ""
                            billNetworks.add(BillDataMapper.fromNetworkToDomain(item))
                        }

                        send(Resource.success(billNetworks))
                    }

                    Resource.Status.NOINTERNET -> {
                        send(
                            Resource.noInternet(
                                null, it.message ?: "", it.code ?: 505
                            )
                        )
                    }

                    Resource.Status.UNAUTHORIZED -> TODO()

                    Resource.Status.ERROR -> {
                        send(
                            Resource.error(
                                null, it.message ?: "", it.code ?: 505
                            )
                        )
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }.flowOn(dispatcher)

    /**
     * Fetches one page of BC_2 bills with the same filters as the count request, so page numbers
     * line up with its page total. A page that fails with an error or no internet gives that
     * status and message instead of rows.
     */
    suspend fun load(page: Int, filterTagihan: FilterTagihan, srepallw: Boolean, regnew: RegNew?): Resource<List<BillResponse.Datum>> {
        // Rows and any failure are gathered over every emission of this page's flow and read only
        // after the flow completes.
        val dataList: MutableList<BillResponse.Datum> = mutableListOf()
        var failed: Resource<List<BillResponse.Datum>>? = null

        val startDate = filterTagihan.startDate?.let { DateFormatUtils.formatDateToString("yyyy-MM-dd", it) }
        val endDate = filterTagihan.endDate?.let { DateFormatUtils.formatDateToString("yyyy-MM-dd", it) }
        val bpId = filterTagihan.bp?.id
        val branchId = filterTagihan.branch?.id

        billRepository.getLatestBillList(
            page, startDate, endDate, bpId, branchId, filterTagihan.trxno, if (srepallw) filterTagihan.srep?.id else regnew?.srepId, filterTagihan.tipeJatuhTempo
        ).collectLatest {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        // Every SUCCESS emission of this page's flow is appended.
                        dataList += it.data.data
                    }
                }

                Resource.Status.UNAUTHORIZED -> TODO()
                // A later failure replaces an earlier one. Rows already added stay in dataList,
                // but the return discards them.
                Resource.Status.ERROR, Resource.Status.NOINTERNET -> failed = Resource(it.status, null, it.message, it.code)
                else -> {
                    // Do nothing
                }
            }
        }

        // A failure takes precedence over rows. Otherwise success carries all gathered rows, which
        // may be an empty list.
        return failed ?: Resource.success(dataList)
    }

    /**
     * Fetches one page of BC3 bills. The srep comes only from the filter. A failed page is
     * returned as load's is.
     */
    suspend fun loadBC3(page: Int, filterTagihan: FilterTagihan, srepallw: Boolean, regnew: RegNew?): Resource<List<BillBC3Response.Datum>> {
        // This follows load's pattern: gather rows and a failure over all emissions, then decide
        // the result after the flow ends.
        val dataList: MutableList<BillBC3Response.Datum> = mutableListOf()
        var failed: Resource<List<BillBC3Response.Datum>>? = null

        val startDate = filterTagihan.startDate?.let { DateFormatUtils.formatDateToString("yyyy-MM-dd", it) }
        val endDate = filterTagihan.endDate?.let { DateFormatUtils.formatDateToString("yyyy-MM-dd", it) }
        val bpId = filterTagihan.bp?.id
        val branchId = filterTagihan.branch?.id

        billRepository.getLatestBillBC3(
            page, startDate, endDate, bpId, branchId, filterTagihan.trxno, filterTagihan.srep?.id, filterTagihan.tipeJatuhTempo
        ).collectLatest {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.data != null) {
                        dataList += it.data.data
                    }
                }

                // Unauthorized is not listed, so it reaches else and the page still returns
                // success with the rows it gathered.
                Resource.Status.ERROR, Resource.Status.NOINTERNET -> failed = Resource(it.status, null, it.message, it.code)
                else -> {
                    // Do nothing
                }
            }
        }

        // As in load, a failure takes precedence, and an empty success is possible when no SUCCESS
        // value carried data.
        return failed ?: Resource.success(dataList)
    }
}
