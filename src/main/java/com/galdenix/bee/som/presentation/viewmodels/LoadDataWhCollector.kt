package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.model.Wh
import kotlinx.coroutines.flow.FlowCollector

class LoadDataWhCollector(
    private val viewModel: SettingUmumViewModel
) : FlowCollector<List<Wh>?> {
    /**
     * Each emission replaces whList in state, and a null list clears it.
     */
    override suspend fun emit(list: List<Wh>?) {
        viewModel.updateState(
            viewModel.state.copy(
                whList = list
            )
        )
    }
}
