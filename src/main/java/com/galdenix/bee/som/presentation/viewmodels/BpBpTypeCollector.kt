/*
 * Handles the outlet-type page-count response. On success it fetches every page from 1 to the
 * reported total through bpBpTypeRepository, one page after another, and hands each page's flow to
 * BpTypePageCollector2 together with the total and that page's number.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector untuk response Tipe/Class Outlet Baru
 */
class BpBpTypeCollector(private val viewModel: DownloadViewModel) : FlowCollector<Resource<PageCountBc3Response>> {

    override suspend fun emit(p: Resource<PageCountBc3Response>) {
        when (p.status) {
            Resource.Status.LOADING -> {
                viewModel.updateState(viewModel.state.copy(msgStr = "Initial Data Tipe Outlet"))
            }

            Resource.Status.ERROR -> {
                viewModel.onErrorDialog(p.message ?: "")
            }

            Resource.Status.SUCCESS -> {
                // A missing body counts as one page. A total of 0 gives an empty range, so no page
                // is fetched.
                val totalPage = p.data?.totalPage ?: 1
                for (page in 1 .. totalPage) {
                    // collect suspends until this page's flow ends, so pages run strictly in
                    // order.
                    viewModel.di.bpBpTypeRepository.getLatestBpBptypeBC3(page = page).collect(
                        BpTypePageCollector2(viewModel, totalPage, page))
                }

            }

            Resource.Status.NOINTERNET -> viewModel.onShowNoInternet()

            Resource.Status.UNAUTHORIZED -> viewModel.onShowUnauthorized()

            else -> Unit
        }
    }
}
