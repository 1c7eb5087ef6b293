package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAcc
import kotlinx.coroutines.flow.FlowCollector

class DownloadViewModel{

    /**
     * Receives the outlet page count, then downloads every page in order. The outer class supplies
     * the shared state and the dialogs.
     */
    private inner class DownloadBpCollector : FlowCollector<Resource<PageCountResponse>> {

        override suspend fun emit(resource: Resource<PageCountResponse>) {
            when (resource.status) {
                Resource.Status.LOADING -> {
                    updateState(
                        state.copy(
                            msgStr = "Initial Data Outlet"
                        )
                    )
                }
                Resource.Status.SUCCESS -> {
                    // Without a page count, a single page is downloaded
                    val pageCount = resource.data?.data ?: 1
                    // Each page's flow is collected to the end before the next page starts, so
                    // pages load one at a time. A count of zero or less gives an empty range:
                    // nothing is downloaded and progress does not move.
                    for (page in 1..pageCount) {
                        di.getLatestBpUseCase(page)
                            .collect(object : FlowCollector<Resource<List<Bp>>> {
                                override suspend fun emit(value: Resource<List<Bp>>) {
                                    when (value.status) {
                                        Resource.Status.LOADING -> {
                                            updateState(
                                                state.copy(
                                                    msgStr = "Downloading Data Outlet ($page)"
                                                )
                                            )
                                        }
                                        Resource.Status.SUCCESS -> {
                                            // Only the last page's success adds progressPercent,
                                            // so this download moves progress once, however many
                                            // pages it has. Earlier pages only update the message
                                            // while they are loading.
                                            if(pageCount == page) {
                                                updateState(
                                                    state.copy(
                                                        msgStr = "Finish Download Data Outlet",
                                                        progress = state.progress + progressPercent
                                                    )
                                                )
                                            }
                                        }
                                        // Nothing here breaks out of the page loop, so later pages
                                        // are still requested after one reports an error.
                                        Resource.Status.ERROR -> {
                                            onErrorDialog(value.message ?: "")
                                        }
                                        Resource.Status.NOINTERNET -> {
                                            onShowNoInternet()
                                        }
                                        Resource.Status.UNAUTHORIZED -> {
                                            onShowUnauthorized()
                                        }
                                        else -> {}
                                    }
                                }
                            })
                    }
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(resource.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    onShowNoInternet()
                }
                Resource.Status.UNAUTHORIZED -> {
                    onShowUnauthorized()
                }
                else -> {}
            }
        }
    }

    /**
     * Same flow as DownloadBpCollector, but it reads the count from totalPage and fetches pages
     * straight from bpRepository.
     */
    private inner class DownloadBpBc3Collector : FlowCollector<Resource<PageCountBc3Response>> {
        override suspend fun emit(resource: Resource<PageCountBc3Response>) {
            when (resource.status) {
                Resource.Status.LOADING -> {
                    updateState(
                        state.copy(
                            msgStr = "Initial Data Outlet"
                        )
                    )
                }
                Resource.Status.SUCCESS -> {
                    // Without a page count, a single page is downloaded
                    val pageCount = resource.data?.totalPage ?: 1
                    for (page in 1..pageCount) {
                        di.bpRepository.getLatestBpBC3List(page)
                            .collect(object : FlowCollector<Resource<List<Bp>>> {
                                override suspend fun emit(value: Resource<List<Bp>>) {
                                    when (value.status) {
                                        Resource.Status.LOADING -> {
                                            updateState(
                                                state.copy(
                                                    msgStr = "Downloading Data Outlet ($page)"
                                                )
                                            )
                                        }
                                        // Every page's success adds progressPercent and sets the
                                        // finish message. With a totalPage of 3, progress grows by
                                        // three times progressPercent.
                                        Resource.Status.SUCCESS -> {
                                            updateState(
                                                state.copy(
                                                    msgStr = "Finish Download Data Outlet",
                                                    progress = state.progress + progressPercent
                                                )
                                            )
                                        }
                                        Resource.Status.ERROR -> {
                                            onErrorDialog(value.message ?: "")
                                        }
                                        Resource.Status.NOINTERNET -> {
                                            onShowNoInternet()
                                        }
                                        Resource.Status.UNAUTHORIZED -> {
                                            onShowUnauthorized()
                                        }
                                        else -> {}
                                    }
                                }
                            })
                    }
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(resource.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    onShowNoInternet()
                }
                Resource.Status.UNAUTHORIZED -> {
                    onShowUnauthorized()
                }
                else -> {}
            }
        }
    }

    /**
     * One instance serves one page. The caller passes the 1-based page and the total count, so
     * this class cannot see the other pages.
     */
    private inner class DownloadBpAccCollector(private val page: Int, private val pageCount: Int) : FlowCollector<Resource<List<BpAcc>>> {
        override suspend fun emit(value: Resource<List<BpAcc>>) {
            when (value.status) {
                Resource.Status.LOADING -> {
                    updateState(
                        state.copy(
                            msgStr = "Downloading Data Akun Outlet ($page)"
                        )
                    )
                }
                Resource.Status.SUCCESS -> {
                    // The finish message and the progress step appear only if the caller sends a
                    // page equal to pageCount. If the pages run from 1 to pageCount, that is the
                    // final one. Progress then moves once for the whole account download.
                    if(pageCount == page) {
                        updateState(
                            state.copy(
                                msgStr = "Finish Download Data Akun Outlet",
                                progress = state.progress + progressPercent
                            )
                        )

                    }
                }
                Resource.Status.ERROR -> {
                    onErrorDialog(value.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    onShowNoInternet()
                }
                Resource.Status.UNAUTHORIZED -> {
                    onShowUnauthorized()
                }
                else -> {}
            }
        }
    }
}
