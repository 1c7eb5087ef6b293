/*
 * Turns a page-count result into a download of price pages, one page at a time. A loading status
 * sets the initial message. A success loops over every page and collects that page's price flow
 * with a DownloadPriceItemCollector. Error, no-internet and unauthorized statuses go to the shared
 * DownloadViewModel's handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DownloadPriceBc3Collector(
    private val model:DownloadViewModel
):FlowCollector<Resource<PageCountBc3Response?>>{
    override suspend fun emit(value: Resource<PageCountBc3Response?>) {
        when(value.status){
            Resource.Status.LOADING ->{
                model.updateState(
                    model.state.copy(
                        msgStr = "Initial Data Harga Produk",
                    )
                )
            }
            Resource.Status.SUCCESS ->{
                // Missing data or a null totalPage falls back to one page; a totalPage of 0 or
                // below makes 1..totalPage empty, so no page is requested.
                val totalPage = value.data?.totalPage ?: 1
                for (page in 1..totalPage){
                    val priceFlow = model.di.priceRepository.getLatestPriceBC3(page)
                    // collect suspends until this page's flow completes, so page 2 is requested
                    // only after page 1's flow has ended.
                    priceFlow.collect(
                        DownloadPriceItemCollector(
                            model = model,
                            index = page,
                            totalPages = totalPage
                        )
                    )
                }
            }
            Resource.Status.ERROR ->{
                // An error without a message still opens the dialog, with an empty string.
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
