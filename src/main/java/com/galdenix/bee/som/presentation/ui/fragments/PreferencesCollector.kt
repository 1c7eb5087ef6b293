/*
 * Keeps the stored reset-transaction preference in step with the view model state and the
 * on-screen switch.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import com.galdenix.bee.som.utils.BeePreferenceManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mengamati preferensi sistem dan memperbarui UI binding berdasarkan preferensi yang disimpan
 */
internal class PreferencesCollector(private val fragment: SettingUmumFragment) : FlowCollector<BeePreferenceManager.SistemPreferences> {
    override suspend fun emit(sistem: BeePreferenceManager.SistemPreferences) {
        // Copies the current state with only isResetTrans changed, so every other field keeps its
        // value.
        fragment.viewModel.updateState((fragment.viewModel.state).copy(isResetTrans = sistem.isResetTrans))
        fragment.binding.swResetTrans.isChecked = sistem.isResetTrans
    }
}
