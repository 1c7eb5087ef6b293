/*
 * Handles the page-count result for outlet account data. While loading, it shows a starting
 * message. On success it fetches every page in order, collecting each page's flow with a
 * BpAccBc3PageCollector. Errors, lost connection and unauthorized responses go to the view model's
 * handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class BpAccBc3Collector(model: DownloadViewModel) : FlowCollector<Resource<PageCountBc3Response>> {

    private val model = model
    override suspend fun emit(value: Resource<PageCountBc3Response>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(
                    model.state.copy(
                        msgStr = "Initial Data Akun Outlet"
                    )
                )
            }

            Resource.Status.SUCCESS-> {
                // A null body falls back to one page. A total of 0 makes 1..0 empty, so no page is
                // fetched and progress never rises.
                val pages = value.data?.totalPage ?: 1
                // Each collect suspends until that page's flow completes, so pages download
                // strictly one after another.
                for(item in 1..pages){
                    model.di.bpAccRepository.getLatestBpAccBC3List(
                        item
                    ).collect(BpAccBc3PageCollector(model, item, pages))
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
