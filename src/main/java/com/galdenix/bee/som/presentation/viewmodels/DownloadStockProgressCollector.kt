/*
 * Maps a single stock download, with no paging, onto the view model's state. Loading sets a
 * message. Every success adds model.progressPercent to the current progress. Failure statuses go
 * to the view model's error, no-internet and unauthorized handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Stock
import kotlinx.coroutines.flow.FlowCollector

class DownloadStockProgressCollector(
    private val model:DownloadViewModel
):FlowCollector<Resource<out List<Stock?>>>{
    override suspend fun emit(value: Resource<out List<Stock?>>) {
        when(value.status){
            Resource.Status.LOADING ->{
                model.updateState(
                    model.state.copy(
                        msgStr = "Download Data Stock",
                    )
                )
            }
            Resource.Status.SUCCESS ->{
                // Unlike the paged stock collector, no page check guards this step, so each
                // success emission the flow sends adds another increment.
                model.updateState(
                    model.state.copy(
                        msgStr = "Finish Download Data Stock",
                        progress = model.state.progress + model.progressPercent
                    )
                )
            }
            Resource.Status.ERROR ->{
                model.onErrorDialog(value.message ?: "")
            }
            Resource.Status.NOINTERNET ->{
                model.onShowNoInternet()
            }
            Resource.Status.UNAUTHORIZED ->{
                model.onShowUnauthorized()
            }
            else -> {

            }
        }
    }

}
