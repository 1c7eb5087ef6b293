/*
 * Reads the BC3 page count for units, then drives the download of each page through the unit
 * repository. Each page's flow goes to its own LatestUnitBc3Collector, which gets the total and
 * the page index so that only the final page advances progress.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class PageCountBc3Collector(private val model: DownloadViewModel) :
    FlowCollector<Resource<PageCountBc3Response>> {
    override suspend fun emit(value: Resource<PageCountBc3Response>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(
                    "Initial Data Satuan"
                ))
            }
            Resource.Status.SUCCESS -> {
                // A missing response or total falls back to one page. A total of zero or less
                // makes the range below empty, so no page is requested and progress does not move.
                val totalPage: Int = value.data?.totalPage ?: 1
                // Pages are downloaded one after another
                for (index in 1..totalPage) {
                  model.di.unitRepository
                      .getLatestUnitBC3(index)
                      .collect(LatestUnitBc3Collector(model, totalPage, index))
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
