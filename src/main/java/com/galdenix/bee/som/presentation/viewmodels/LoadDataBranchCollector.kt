package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.model.Branch
import kotlinx.coroutines.flow.FlowCollector

class LoadDataBranchCollector(
    private val viewModel: SettingUmumViewModel
): FlowCollector<List<Branch>?> {
    /**
     * Each emission replaces branchList in state, and a null list clears it.
     */
    override suspend fun emit(list: List<Branch>?) {
        viewModel.updateState(
            viewModel.state.copy(
                branchList = list
            )
        )
    }
}
