/*
 * Handles one stock page's download. Each loading status shows the page number. Success changes
 * progress only for the page whose index equals totalPages. Error, no-internet and unauthorized
 * statuses reach the view model's dialogs.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Stock
import kotlinx.coroutines.flow.FlowCollector

class DownloadStockItemCollector(
    private val model:DownloadViewModel,
    private val index:Int,
    private val totalPages:Int
):FlowCollector<Resource<out List<Stock?>>>{
    override suspend fun emit(value: Resource<out List<Stock?>>) {
        when(value.status){
            Resource.Status.LOADING ->{
                // The index is shown in the message, for example "Download Data Stock (2)" while
                // page 2 of 4 is loading.
                model.updateState(
                    model.state.copy(
                        msgStr = "Download Data Stock (${index})"
                    )
                )
            }
            Resource.Status.SUCCESS ->{
                // progress only advances once the last page has finished
                if (totalPages == index){
                    // With totalPages 4, only the collector built with index 4 reaches this point,
                    // so a paged download adds progressPercent once, however many pages it had.
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Stock (${totalPages})",
                            progress = model.state.progress + model.progressPercent
                        )
                    )
                }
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
