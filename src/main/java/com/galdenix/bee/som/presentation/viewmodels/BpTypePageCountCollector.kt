/*
 * Handles the outlet-type page-count result: loading sets a status message, success runs
 * getLatestBpBpTypeUseCase for each page and collects it with a BpTypePageCollector, and failure
 * statuses raise the matching DownloadViewModel dialog.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class BpTypePageCountCollector(private val model: DownloadViewModel) :
    FlowCollector<Resource<PageCountResponse>> {
    override suspend fun emit(value: Resource<PageCountResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(msgStr = "Initial Data Tipe Outlet"))
            }
            Resource.Status.SUCCESS -> {
                // The count comes from the response's data field and falls back to 1 when absent.
                // Pages are fetched in order, each finishing before the next, so only the final
                // page adds to progress.
                val totalPage = value.data?.data ?: 1
                (1..totalPage).forEach {
                    model.di.getLatestBpBpTypeUseCase(
                        page = it
                    ).collect(BpTypePageCollector(model, totalPage, it))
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
