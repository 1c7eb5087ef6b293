/*
 * Handles the result flow for one page of outlet address data. It reflects loading and completion
 * in the shared DownloadViewModel state and sends errors, lost connection and unauthorized
 * responses to the view model's handlers. The constructor takes the total before the current page,
 * the reverse of the account page collector's order.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAddr
import kotlinx.coroutines.flow.FlowCollector

class BpAddrPageCollector(
    private val model: DownloadViewModel,
    private val totalPage: Int,
    private val currentPage: Int
) :
    FlowCollector<Resource<out List<BpAddr>>> {
    override suspend fun emit(value: Resource<out List<BpAddr>>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(
                    model.state.copy(msgStr = "Downloading Data Alamat Outlet ($totalPage)")
                )
            }
            Resource.Status.SUCCESS -> {
                // Progress rises by progressPercent only when the last page succeeds. With 4
                // pages, pages 1 to 3 leave it unchanged and page 4 adds one step.
                if (totalPage == currentPage) {
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Alamat Outlet ($totalPage)",
                            progress = model.state.progress + model.progressPercent
                        )
                    )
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
