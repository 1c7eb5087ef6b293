/*
 * Feeds every emitted system preference value to a PreferencesCollector bound to this fragment.
 */
package com.galdenix.bee.som.presentation.ui.fragments

suspend fun SettingUmumFragment.observeSistemPreferences(){
    viewModel.sistemPreferences.collect(PreferencesCollector(this))
}
