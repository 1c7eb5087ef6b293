/*
 * Turns a page-count result into a page-by-page product download. Loading sets the status message.
 * Success fetches every page through the view model's use case and passes each page's results to
 * ItemPageCollector. Error, no-internet and unauthorized results go to the matching view model
 * handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemBc2Collector (
    private val viewModel: DownloadViewModel
): FlowCollector<Resource<PageCountResponse>> {

    override suspend fun emit(value: Resource<PageCountResponse>) {
        when(value.status) {
            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Initial Data Produk"))
            }
            Resource.Status.SUCCESS -> {
                // A null response or null count falls back to one page. A count of zero or less
                // leaves the range empty, so no page is fetched.
                val totalPage = value.data?.data ?: 1
                // Each collect suspends until that page's flow ends, so pages load strictly in
                // order, from 1 up to totalPage.
                for (i in 1..totalPage) {
                    viewModel.di.getLatestItemUseCase(i)
                        .collect(ItemPageCollector(viewModel, i, totalPage))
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
