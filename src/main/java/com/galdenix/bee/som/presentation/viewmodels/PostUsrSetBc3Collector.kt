/*
 * Handles each status of a settings post that answers with one registration record. Loading and
 * failures go to the view model's show methods, and success re-reads the stored record and sends
 * one event per selection that has an id.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource.Status
import com.galdenix.bee.som.domain.model.RegNew
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PostUsrSetBc3Collector(
    private val viewModel: SettingUmumViewModel
): FlowCollector<Resource<RegNew>> {
    override suspend fun emit(resource: Resource<RegNew>) {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.showLoading(true)
            }
            Status.SUCCESS -> {
                viewModel.showLoading(false)
                // The returned RegNew is only checked for null. The events use the record read
                // from getRegNewUseCase, not this response.
                resource.data?.let {
                    // first() reads one current value and ends collection, so only the record
                    // stored at this moment is used.
                    val rn = viewModel.getRegNewUseCase.invoke().first()
                    // Each non-null id sends its own event, in the fixed order srep, wh, branch,
                    // cash, and a null rn sends none.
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
                // A null message is shown as an empty string.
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
