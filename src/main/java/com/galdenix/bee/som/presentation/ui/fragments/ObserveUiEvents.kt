package com.galdenix.bee.som.presentation.ui.fragments

/**
 * Extension function untuk SettingUmumFragment
 * Mengamati UI events dan memperbarui UI berdasarkan event yang dipancarkan
 */
suspend fun SettingUmumFragment.observeUiEvents() {
    // Suspends until the event flow completes or the calling coroutine is cancelled.
    viewModel.event.collect(UiEventCollector(this@observeUiEvents))
}
