package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpAddr
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks one page of the address download. The arguments come as the total first, then the page
 * number.
 */
internal class BpAddrPageCollector(
    model: DownloadViewModel,
    totalPage: Int,
    item: Int
) : FlowCollector<Resource<List<BpAddr>>> {

    private val model = model
    private val total = totalPage
    private val page = item

    override suspend fun emit(value: Resource<List<BpAddr>>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(
                    model.state.copy(
                        msgStr = "Downloading Data Alamat Outlet ($total)"
                    )
                )
            }

            Resource.Status.SUCCESS -> {
                // Progress advances by a single progressPercent step, only once the last page
                // succeeds. A failure on that page leaves it unchanged.
                if (total == page) {
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Alamat Outlet ($total)",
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
