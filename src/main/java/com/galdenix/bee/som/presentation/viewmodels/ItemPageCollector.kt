/*
 * Handles each status of a single product page request. It shows loading text for the page and
 * adds progress once the last page succeeds. Unlike BpContPageCollector, the constructor takes
 * currentPage before totalPage, so arguments must be passed in that order.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Item
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector untuk response Data Produk Baru
 */
class ItemPageCollector(private val viewModel: DownloadViewModel,
                        private val currentPage: Int,
                        private val totalPage: Int) : FlowCollector<Resource<out List<Item>>> {

    override suspend fun emit(value: Resource<out List<Item>>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                // The text shows this page's own number; for example, page 2 reads (2).
                viewModel.updateState(viewModel.state.copy(msgStr = "Downloading Data Produk ($currentPage)"))
            }

            Resource.Status.ERROR -> viewModel.onErrorDialog(value.message ?: "")

            Resource.Status.SUCCESS -> {
                // Only the final page adds progressPercent, so the product download advances
                // overall progress by a single step.
                if (totalPage == currentPage) {
                    viewModel.updateState(viewModel.state.copy(
                        msgStr = "Finish Download Data Produk",
                        progress = viewModel.state.progress + viewModel.progressPercent))
                }
            }

            Resource.Status.NOINTERNET -> viewModel.onShowNoInternet()

            Resource.Status.UNAUTHORIZED -> viewModel.onShowUnauthorized()

            else -> Unit
        }
    }
}
