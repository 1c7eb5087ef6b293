/*
 * Reads the unit page count from the BC2 response, then downloads each page through
 * getLatestUnitUseCase. Each page's results go to a new DownloadUnitItemCollector given the total
 * and the page index, and failure statuses map to the same view model calls as the BC3 flow.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class PageCountCollector(private val model: DownloadViewModel) :
    FlowCollector<Resource<PageCountResponse>> {
    override suspend fun emit(value: Resource<PageCountResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(
                    "Initial Data Satuan"
                ))
            }
            Resource.Status.SUCCESS -> {
                // The page count is the response's data field. A null body or field yields one
                // page, so only page 1 is fetched.
                val totalPage: Int = value.data?.data?: 1
                // Pages are downloaded one after another
                for (index in 1..totalPage) {
                    model.di.getLatestUnitUseCase(index)
                        .collect(DownloadUnitItemCollector(model, totalPage, index))
                }

            }
            Resource.Status.ERROR ->  {
                model.onErrorDialog(value.message?:"");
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
