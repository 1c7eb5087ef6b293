/*
 * Reports progress while one product page downloads. Loading shows the page number in the status
 * message. Success on the last page marks the download finished and adds the view model's progress
 * step. Failure statuses go to the view model's handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Item
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemBc3PageCollector (
    private val viewModel: DownloadViewModel,
    private val index: Int,
    private val totalPage: Int
): FlowCollector<Resource<List<Item>>> {
    override suspend fun emit(value: Resource<List<Item>>) {
        when(value.status) {
            Resource.Status.LOADING -> {
                // The state is copied with a new msgStr, so progress and every other field keep
                // their current values.
                viewModel.updateState(viewModel.state.copy(msgStr = "Downloading Data Produk (${index})"))
            }
            Resource.Status.SUCCESS -> {
                // Only the last page adds progress, so the whole multi-page download counts as one
                // step. With 3 pages, a success on page 1 or 2 changes nothing, and page 3 adds
                // progressPercent once.
                if (totalPage == index) {
                    viewModel.updateState(viewModel.state.copy(msgStr = "Finish Download Data Produk",
                        progress = viewModel.state.progress + viewModel.progressPercent))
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
