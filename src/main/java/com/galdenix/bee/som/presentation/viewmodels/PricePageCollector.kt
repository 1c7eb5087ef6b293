/*
 * Turns each status emitted by one price page's flow into a DownloadViewModel update, as the tax
 * page collector does for tax. The page index appears in the loading message. Only the page whose
 * index equals lastPage adds progressPercent to the running progress on success, so the SUCCESS of
 * every earlier page has no effect.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Price
import kotlinx.coroutines.flow.FlowCollector

class PricePageCollector(
    private val model: DownloadViewModel,
    private val index: Int,
    private val lastPage: Int,
) : FlowCollector<Resource<List<Price>>> {

    override suspend fun emit(resource: Resource<List<Price>>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(msgStr = "Downloading Data Harga Produk ($index)"))
            }
            Resource.Status.SUCCESS -> {
                if (lastPage == index) {
                    // Progress builds on the current state's value, so 40 plus a progressPercent
                    // of 20 gives 60.
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Harga Produk",
                            progress = model.state.progress + model.progressPercent
                        )
                    )
                }
            }
            // Errors, lost connectivity and unauthorized responses open the model's dialogs for
            // every page, not only the last.
            Resource.Status.ERROR -> {
                model.onErrorDialog(resource.message ?: "")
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
