/*
 * Drives the per-branch product download from a page-count result. Loading sets the status
 * message. Success fetches pages 1 to the total from the item branch repository, one at a time,
 * and DownloadItemBranchPageCollector handles each page's results. Failure statuses go to the view
 * model's handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemBranchBc2Collector (
    private val viewModel: DownloadViewModel
): FlowCollector<Resource<PageCountResponse>> {

    override suspend fun emit(value: Resource<PageCountResponse>) {
        when(value.status) {
            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Initial Data Produk Per Cabang"))
            }
            Resource.Status.SUCCESS -> {
                // A null response or null count means one page. A count of zero or less makes the
                // range empty, so nothing is fetched and no progress is added.
                val totalPage = value.data?.data ?: 1
                for (i in 1..totalPage) {
                    // Each page's flow is collected to completion before the next page starts.
                    viewModel.di.itemBranchRepository.getLatestItemBranchList(i)
                        .collect(DownloadItemBranchPageCollector(viewModel, i, totalPage))
                }
            }
            Resource.Status.ERROR -> {
                viewModel.onErrorDialog(value.message ?: "")
            }
            Resource.Status.NOINTERNET -> {
                viewModel.onShowNoInternet()
            }
            Resource.Status.UNAUTHORIZED -> {
                viewModel.onShowUnauthorized()
            }
            else -> {}
        }
    }
}
