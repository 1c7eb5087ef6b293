/*
 * Handles the results of one per-branch product page. Loading shows which page is downloading.
 * Success on the last page writes the finished message and adds the view model's progress step.
 * Error, no-internet and unauthorized statuses go to the matching view model handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.ItemBranch
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemBranchPageCollector (
    private val viewModel: DownloadViewModel,
    private val index: Int,
    private val totalPage: Int
): FlowCollector<Resource<List<ItemBranch>>> {
    override suspend fun emit(value: Resource<List<ItemBranch>>) {
        when(value.status) {
            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Downloading Data Produk Per Cabang (${index})"))
            }
            Resource.Status.SUCCESS -> {
                // Pages before the last change nothing on success. For a total of 2, only page 2
                // adds progressPercent, once.
                if (totalPage == index) {
                    viewModel.updateState(viewModel.state.copy(msgStr = "Finish Download Data Produk Per Cabang",
                        progress = viewModel.state.progress + viewModel.progressPercent))
                }
            }
            Resource.Status.ERROR -> {
                // A null message is passed as an empty string, so the error dialog is still shown.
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
