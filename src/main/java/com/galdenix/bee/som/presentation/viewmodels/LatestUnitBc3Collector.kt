/*
 * Turns the status updates of one page of the BC3 unit download into view model state changes or
 * dialogs. Every page shows the same loading text with the total page count, but progress moves
 * only when the last page succeeds.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class LatestUnitBc3Collector(private val model: DownloadViewModel, private val indexLimit: Int, private val index: Int) :
    FlowCollector<Resource<List<Unit>?>> {
    override suspend fun emit(value: Resource<List<Unit>?>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(
                    "Downloading Data Satuan ($indexLimit)"
                ))
            }
            Resource.Status.SUCCESS -> {
                // Only the last page adds progressPercent, so a whole paginated run counts as one
                // step: with 3 pages, indices 1 and 2 leave progress unchanged and index 3 adds it
                // once.
                if (indexLimit == index) {
                    model.updateState(model.state.copy(
                        "Finish Download Data Satuan ($indexLimit)",
                        progress = model.state.progress + model.progressPercent
                    ))
                }
            }
            Resource.Status.ERROR -> {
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
