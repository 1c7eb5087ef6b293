/*
 * Handles the status of one outlet-type page, given its page number and the page total, by writing
 * to the shared DownloadViewModel: a loading message showing the page total, a finish message plus
 * one progress step when the last page succeeds, and a dialog for error, no-internet or
 * unauthorized.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpBpType
import kotlinx.coroutines.flow.FlowCollector

class BpTypePageCollector2(
    private val model: DownloadViewModel,
    private val totalPage: Int,
    private val currentPage: Int
) :
    FlowCollector<Resource<out List<BpBpType>>> {
    override suspend fun emit(value: Resource<out List<BpBpType>>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(
                    model.state.copy(msgStr = "Downloading Data Tipe Outlet ($totalPage)")
                )
            }
            Resource.Status.SUCCESS -> {
                // Earlier pages succeed without touching state; with totalPage 2, page 1 leaves
                // the state as is and page 2 adds progressPercent to progress.
                if (totalPage == currentPage) {
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Tipe Outlet ($totalPage)",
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
