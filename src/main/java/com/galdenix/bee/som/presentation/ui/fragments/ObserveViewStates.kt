package com.galdenix.bee.som.presentation.ui.fragments

/**
 * Extension function untuk SettingUmumFragment
 * Mengamati state-state UI dan memperbarui UI binding berdasarkan state-state yang dipancarkan
 */
suspend fun SettingUmumFragment.observeViewStates() {
    // Suspends for as long as viewStates() keeps emitting.
    viewModel.viewStates().collect(ViewStatesCollector(this@observeViewStates))
}
