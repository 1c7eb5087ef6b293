/*
 * Follows the same count-then-pages pattern for product prices, but the count arrives as a
 * PageCountResponse and each page is fetched through the price use case held by the model's di.
 * Statuses are handled as in the other download collectors, and PricePageCollector receives each
 * page's results.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DownloadPriceCollector(private val model: DownloadViewModel) :
    FlowCollector<Resource<PageCountResponse>> {
    override suspend fun emit(resource: Resource<PageCountResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(msgStr = "Initial Data Harga Produk"))
            }
            Resource.Status.SUCCESS -> {
                // Here the page count is the response's data field itself, and a null body or null
                // data gives one page.
                val total = resource.data?.data ?: 1
                // Fetch each page in turn; the last page reports the finished progress
                for (page in 1..total) {
                    model.di.getLatestPriceUseCase(page = page).collect(
                        PricePageCollector(
                            model,
                            page,
                            total
                        )
                    )
                }
            }
            Resource.Status.ERROR -> {
                // The dialog receives an empty string when the error has no message.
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
