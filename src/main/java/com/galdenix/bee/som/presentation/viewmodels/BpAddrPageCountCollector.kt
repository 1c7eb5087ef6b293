/*
 * Starts the outlet address download from a PageCountResponse. Loading shows a starting message.
 * Success fetches pages from 1 to the total, one after another, through getLatestBpAddrUseCase.
 * Failures go to the view model's dialog handlers. Each page goes to a BpAddrPageCollector, which
 * raises progress once the final page succeeds.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class BpAddrPageCountCollector(model: DownloadViewModel) :
    FlowCollector<Resource<PageCountResponse>> {

    private val model = model

    override suspend fun emit(value: Resource<PageCountResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(
                    model.state.copy(
                        msgStr = "Initial Data Alamat Outlet"
                    )
                )
            }

            Resource.Status.SUCCESS -> {
                // A null body defaults to one page, and a total of 0 skips the loop, so progress
                // is never raised.
                val pages = value.data?.data ?: 1
                for (item in 1..pages) {
                    // Arguments are passed as total and then page, matching BpAddrPageCollector's
                    // constructor order.
                    model.di.getLatestBpAddrUseCase.invoke(item)
                        .collect(
                            BpAddrPageCollector(
                                model,
                                pages,
                        item
                    ))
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
