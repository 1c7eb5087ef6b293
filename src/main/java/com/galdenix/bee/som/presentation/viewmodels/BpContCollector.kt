/*
 * Works the same way as the outlet-type collector, but for outlet contacts. The page count is read
 * from the response's data field, and each page is requested through getLatestBpContUseCase and
 * collected by its own BpContPageCollector.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

class BpContCollector(private val viewModel: DownloadViewModel): FlowCollector<Resource<PageCountResponse>> {

    override suspend fun emit(value: Resource<PageCountResponse>) {
        when (value.status) {

            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Initial Data Kontak Outlet"))
            }

            Resource.Status.ERROR -> viewModel.onErrorDialog(value.message ?: "")

            Resource.Status.SUCCESS -> {
                // With no body this falls back to one page.
                val totalPage = value.data?.data ?: 1
                for (page in 1..totalPage) {
                    // Each page's flow is collected to completion before the next page is
                    // requested. For example, a total of 3 runs page 1, then page 2, then page 3.
                    viewModel.di.getLatestBpContUseCase.invoke(page).collect( BpContPageCollector(viewModel,totalPage, page))
                }
            }

            Resource.Status.NOINTERNET -> viewModel.onShowNoInternet()

            Resource.Status.UNAUTHORIZED -> viewModel.onShowUnauthorized()

            else -> Unit
        }
    }
}
