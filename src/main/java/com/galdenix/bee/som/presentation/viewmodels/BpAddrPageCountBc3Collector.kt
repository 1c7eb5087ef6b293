/*
 * Handles the outlet-address page-count result on the shared DownloadViewModel: loading sets a
 * status message, success fetches each address page through the repository and passes it to a
 * BpAddrPageCollector, and failure statuses open the matching dialog.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class BpAddrPageCountBc3Collector(private val model: DownloadViewModel) :
    FlowCollector<Resource<PageCountBc3Response>> {
    override suspend fun emit(value: Resource<PageCountBc3Response>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(msgStr = "Initial Data Alamat Outlet"))
            }
            Resource.Status.SUCCESS -> {
                // With no response body the total is 1, while a total of 0 gives the empty range
                // 1..0 and fetches nothing. Each page is collected to completion before the next
                // one starts.
                val totalPage = value.data?.totalPage ?: 1
                (1..totalPage).forEach {
                    model.di.bpAddrRepository.getLatestBpAddrBC3List(
                        page = it
                    ).collect(BpAddrPageCollector(model, totalPage, it))
                }
            }
            Resource.Status.ERROR -> {
                model.onErrorDialog(value.message ?: "")
            }
            Resource.Status.NOINTERNET -> {
                model.onShowNoInternet()
            }
            Resource.Status.UNAUTHORIZED -> {
                model.onShowUnauthorized()
            }
            else -> {

            }
        }
    }
}
