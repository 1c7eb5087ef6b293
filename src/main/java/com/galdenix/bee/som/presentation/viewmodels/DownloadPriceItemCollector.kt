/*
 * Reacts to each status of one price page's download. Loading shows the page number. Success on
 * the final page adds model.progressPercent to the shared progress. Failures go to the same
 * view-model handlers that the page-count collector uses.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Price
import kotlinx.coroutines.flow.FlowCollector

class DownloadPriceItemCollector(
    private val model:DownloadViewModel,
    private val index:Int,
    private val totalPages:Int
):FlowCollector<Resource<out List<Price?>>>{
    override suspend fun emit(value: Resource<out List<Price?>>) {
        when(value.status){
            Resource.Status.LOADING ->{
                // Each page's loading emission replaces the message, so with three pages the text
                // reads (1), (2), then (3) as each request starts.
                model.updateState(
                    model.state.copy(
                        msgStr = "Downloading Data Harga Produk (${index})"
                    )
                )
            }
            Resource.Status.SUCCESS ->{
                // progress only advances once the last page has finished
                if (totalPages == index){
                    // state.progress is read when this runs, so the single increment is added on
                    // top of whatever earlier download steps already left in the state.
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Harga Produk",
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
