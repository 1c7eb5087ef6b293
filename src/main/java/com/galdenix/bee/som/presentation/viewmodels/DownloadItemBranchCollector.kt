/*
 * Turns the page-count response for per-branch product data into a series of page downloads. Each
 * status the count flow emits goes to the DownloadViewModel as a loading message or an error or
 * connectivity dialog. On success, a loop collects one page flow after another through
 * DownloadItemBranchBc3PageCollector.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class DownloadItemBranchCollector(private val model: DownloadViewModel) :
    FlowCollector<Resource<PageCountBc3Response>> {
    override suspend fun emit(resource: Resource<PageCountBc3Response>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                model.updateState(model.state.copy(msgStr = "Initial Data Produk Per Cabang"))
            }
            Resource.Status.SUCCESS -> {
                // A missing body or page count gives one page, and a count of 0 makes 1..0 empty,
                // so no page is fetched and no progress is added.
                val total = resource.data?.totalPage ?: 1
                // Fetch each page in turn; the last page reports the finished progress
                for (page in 1..total) {
                    // collect suspends until this page's flow completes, so page 2 is requested
                    // only after page 1 has finished.
                    model.di.itemBranchRepository.getLatestItemBranchBc3List(page = page).collect(
                        DownloadItemBranchBc3PageCollector(
                            model,
                            page,
                            total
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
