/*
 * Reports the download of one page of product tax data to the DownloadViewModel. LOADING shows a
 * message that names the page. SUCCESS is ignored for every page except the last, where the
 * message switches to a finished text and progress grows by the model's progressPercent, so the
 * whole tax download counts as a single step.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.ItemTax
import kotlinx.coroutines.flow.FlowCollector

class ItemTaxPageCollector(
    private val model: DownloadViewModel,
    private val index: Int,
    private val lastPage: Int,
) : FlowCollector<Resource<List<ItemTax>>> {

    override suspend fun emit(resource: Resource<List<ItemTax>>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(msgStr = "Downloading Data Pajak Produk ($index)"))
            }
            Resource.Status.SUCCESS -> {
                // With lastPage 3, pages 1 and 2 change nothing, while page 3 adds progressPercent
                // once, and again for each further SUCCESS its flow emits.
                if (lastPage == index) {
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Pajak Produk",
                            progress = model.state.progress + model.progressPercent
                        )
                    )
                }
            }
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
