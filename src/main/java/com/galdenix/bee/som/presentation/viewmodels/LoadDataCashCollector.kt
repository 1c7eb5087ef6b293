package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.model.Cash
import kotlinx.coroutines.flow.FlowCollector

class LoadDataCashCollector(
    private val viewModel: SettingUmumViewModel
): FlowCollector<List<Cash>?> {
    /**
     * Each emission replaces cashList in state, and a null list clears it.
     */
    override suspend fun emit(list: List<Cash>?) {
        viewModel.updateState(
            viewModel.state.copy(
                cashList = list
            )
        )
    }
}
