/*
 * Mirrors each warehouse emission into the view model's state.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.model.Wh
import kotlinx.coroutines.flow.FlowCollector

class SetDataUsrWhCollector(
    private val viewModel: SettingUmumViewModel
): FlowCollector<Wh?> {
    /**
     * A null Wh clears wh instead of keeping the previous selection.
     */
    override suspend fun emit(wh: Wh?) {
        // Both branches copy state with wh set to the emitted value, so a null clears it.
        wh?.let {
            viewModel.updateState(
                viewModel.state.copy(
                    wh = wh
                )
            )
        } ?: viewModel.updateState(
            viewModel.state.copy(wh = null)
        )
    }
}
