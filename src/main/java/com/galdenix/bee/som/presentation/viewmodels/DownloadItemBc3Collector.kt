/*
 * Reads the page total from a page-count result and downloads product pages from the item
 * repository one after another. A per-page collector is given each page's number and the total.
 * Loading only updates the status message, and failure statuses go to the view model's error,
 * no-internet and unauthorized handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemBc3Collector (
    private val viewModel: DownloadViewModel
): FlowCollector<Resource<PageCountBc3Response>> {

    override suspend fun emit(value: Resource<PageCountBc3Response>) {
        when(value.status) {
            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Initial Data Produk"))
            }
            Resource.Status.SUCCESS -> {
                // If the response or totalPage is null, exactly one page is fetched. Zero or a
                // negative total gives an empty range and fetches nothing.
                val totalPage = value.data?.totalPage ?: 1
                for (i in 1..totalPage) {
                    // Collecting to completion before the loop moves on keeps the pages
                    // sequential. That order is what lets the page collector treat index ==
                    // totalPage as the end.
                    viewModel.di.itemRepository.getLatestItemBC3List(i)
                        .collect(DownloadItemBc3PageCollector(viewModel, i, totalPage))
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
