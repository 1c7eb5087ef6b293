/*
 * Shows each message the view model emits as a snackbar, suspending while the flow is collected.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import com.galdenix.bee.som.utils.showSnackbar

internal suspend fun SettingUmumFragment.collectMsg() {
    viewModel.msg.collect { message ->
        binding.root.showSnackbar(message)
    }
}
