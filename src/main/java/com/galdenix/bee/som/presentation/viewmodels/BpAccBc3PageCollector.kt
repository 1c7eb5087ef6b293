/*
 * Handles the result flow for one page of outlet account data. It updates the shared
 * DownloadViewModel state with a per-page loading message and routes failures to the view model's
 * dialog handlers. Only the last page's success adds to the progress bar, so a whole multi-page
 * download counts as one progress step.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAcc
import kotlinx.coroutines.flow.FlowCollector

internal class BpAccBc3PageCollector(
    model: DownloadViewModel,
    item: Int,
    totalPage: Int
) : FlowCollector<Resource<List<BpAcc>>> {

    private val model = model
    private val page = item
    private val total = totalPage

    override suspend fun emit(value: Resource<List<BpAcc>>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(
                    model.state.copy(
                        msgStr = "Downloading Data Akun Outlet ($page)"
                    )
                )
            }

            Resource.Status.SUCCESS -> {
                // With a total of 3, successes for pages 1 and 2 change nothing, and page 3 adds
                // progressPercent once.
                if (total == page) {
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Akun Outlet",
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
            else -> {}
        }
    }
}
