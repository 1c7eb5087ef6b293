/*
 * Reacts to each status of a single outlet-contact page request started by BpContCollector. It
 * updates the download status text and moves the overall progress forward once the last page has
 * finished.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.BpCont
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector untuk response Data Kontak Outlet Baru
 */
class BpContPageCollector(private val viewModel: DownloadViewModel, private val totalPage: Int, private val currentPage: Int) : FlowCollector<Resource<out List<BpCont>>> {

    /**
     * Page numbers are fixed when the collector is built, and each requested page gets its own
     * collector.
     */
    override suspend fun emit(value: Resource<out List<BpCont>>) {
        when (value.status) {

            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Downloading Data Kontak Outlet ($totalPage)"))
            }

            Resource.Status.ERROR -> viewModel.onErrorDialog(value.message ?: "")

            Resource.Status.SUCCESS -> {
                // Only the last page adds progressPercent, so the whole contact download raises
                // progress exactly once. With totalPage 4, a success on pages 1 to 3 changes
                // nothing.
                if (totalPage == currentPage) {
                    viewModel.updateState(viewModel.state.copy(
                        msgStr = "Finish Download Data Kontak Outlet ($totalPage)",
                        progress = viewModel.state.progress + viewModel.progressPercent
                    ))
                }
            }

            Resource.Status.NOINTERNET -> viewModel.onShowNoInternet()

            Resource.Status.UNAUTHORIZED -> viewModel.onShowUnauthorized()

            else -> Unit
        }
    }
}
