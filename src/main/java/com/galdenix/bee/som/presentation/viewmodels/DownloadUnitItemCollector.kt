/*
 * Handles one page of the unit download. Loading shows the page number. Success advances progress
 * only when page equals index. Failure statuses are passed to DownloadViewModel's handlers.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Unit
import kotlinx.coroutines.flow.FlowCollector

/**
 * page is the value both messages display; index is used only in the comparison with page.
 */
class DownloadUnitItemCollector(
    private val model:DownloadViewModel,
    private val page:Int,
    private val index:Int
):FlowCollector<Resource<out List<Unit?>>>{
    override suspend fun emit(value: Resource<out List<Unit?>>) {
        when(value.status){
            Resource.Status.LOADING -> {
                model.updateState(
                    model.state.copy(
                        msgStr = "Downloading Data Satuan (${page})"
                    )
                )
            }
            Resource.Status.SUCCESS -> {
                // With page 3 and index 3, the state gains progressPercent and the finish message;
                // page 1 or 2 with index 3 leaves the state untouched.
                if (page == index){
                    model.updateState(
                        model.state.copy(
                            msgStr = "Finish Download Data Satuan (${page})",
                            progress = model.state.progress + model.progressPercent
                        )
                    )
                }
            }
            Resource.Status.ERROR -> {
                // An error with a null message opens the dialog with an empty string.
                model.onErrorDialog(value.message ?: "")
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
