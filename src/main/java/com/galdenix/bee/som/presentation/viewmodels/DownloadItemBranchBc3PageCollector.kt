/*
 * Tracks one page of per-branch product data as it downloads. Loading shows the page number in the
 * status message. Success on the final page sets the finished message and advances overall
 * progress. Error, no-internet and unauthorized results go to the view model's handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.ItemBranch
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemBranchBc3PageCollector (
    private val viewModel: DownloadViewModel,
    private val index: Int,
    private val totalPage: Int
): FlowCollector<Resource<List<ItemBranch>>> {

    override suspend fun emit(value: Resource<List<ItemBranch>>) {
        when(value.status) {
            Resource.Status.LOADING -> {
                // Only msgStr changes in the copy, so the progress already reached is kept.
                viewModel.updateState(viewModel.state.copy(msgStr = "Downloading Data Produk Per Cabang (${index})"))
            }
            Resource.Status.SUCCESS -> {
                // Progress grows only when index equals totalPage, so it rises by progressPercent
                // once per download, not once per page. With 4 pages, only page 4 adds it.
                if (totalPage == index) {
                    viewModel.updateState(viewModel.state.copy(msgStr = "Finish Download Data Produk Per Cabang",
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
