/*
 * Maps each status of a user-settings download onto view-model calls. Failures and loading go to
 * the show methods, and success re-reads the stored registration record and announces each of its
 * four selections that is set.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status
import com.galdenix.bee.som.domain.model.RegNew
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class DownloadUsrSetCollector(
    private val viewModel: SettingUmumViewModel
): FlowCollector<Resource<List<RegNew>>> {
    /**
     * On success with null data, only the loader is hidden. The emitted list is never read and
     * only signals that the fetch finished.
     */
    override suspend fun emit(resource: Resource<List<RegNew>>) {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.showLoading(true)
            }
            Status.SUCCESS -> {
                viewModel.showLoading(false)
                resource.data?.let {
                    // first() takes the current value of the use case's flow and stops, so later
                    // changes to the record are not reported here.
                    val rn = viewModel.getRegNewUseCase.invoke().first()
                    // Each id is checked on its own, so a record with only srepId and whId set
                    // sends two events, always ordered srep, wh, branch, cash.
                    rn?.srepId?.toInt()?.let {
                        viewModel.eventChannel.send(SettingUmumViewModel.UIEvent.FinishUpdateRegSrep(srep = rn.srep))
                    }
                    rn?.whId?.toInt()?.let {
                        viewModel.eventChannel.send(SettingUmumViewModel.UIEvent.FinishUpdateRegWh(wh = rn.wh))
                    }
                    rn?.branchId?.toInt()?.let {
                        viewModel.eventChannel.send(SettingUmumViewModel.UIEvent.FinishUpdateRegBranch(branch = rn.branch))
                    }
                    rn?.cashId?.toInt()?.let {
                        viewModel.eventChannel.send(SettingUmumViewModel.UIEvent.FinishUpdateRegCash(cash = rn.cash))
                    }
                }
            }
            Status.ERROR -> {
                viewModel.showLoading(false)
                // A null message is passed on as an empty string.
                viewModel.showError(resource.message ?: "")
            }
            Status.NOINTERNET -> {
                viewModel.showLoading(false)
                viewModel.showNoInternet()
            }
            Status.UNAUTHORIZED -> {
                viewModel.showLoading(false)
                viewModel.showUnauthorized()
            }
            else -> {}
        }
    }
}
