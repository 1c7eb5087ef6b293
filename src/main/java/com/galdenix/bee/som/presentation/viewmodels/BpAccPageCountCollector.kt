/*
 * Turns a PageCountResponse into a sequential outlet account download. Loading shows a starting
 * message. Success loops from page 1 to the total held in data, collecting each page from
 * getLatestBpAccUseCase with a BpAccBc3PageCollector. Failures go to the view model's dialog
 * handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class BpAccPageCountCollector(model: DownloadViewModel) :
    FlowCollector<Resource<PageCountResponse>> {

    private val model = model

    override suspend fun emit(value: Resource<PageCountResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(
                        model.state.copy(
                                msgStr = "Initial Data Akun Outlet"
                        )
                )
            }

            Resource.Status.SUCCESS -> {
                // A null body defaults to one page, and a total of 0 leaves the loop empty.
                val pages = value.data?.data ?: 1
                for (item in 1..pages) {
                    // Collect finishes before the next page starts, so the last page to succeed is
                    // the one that adds progress.
                    model.di.getLatestBpAccUseCase.invoke(item)
                            .collect(BpAccBc3PageCollector(model, item, pages))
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
