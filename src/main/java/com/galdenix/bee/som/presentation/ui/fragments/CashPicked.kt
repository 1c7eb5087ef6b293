/*
 * Callback for the cash picker dialog. It saves the chosen cash through the view model, then
 * closes the dialog.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.app.Dialog
import com.galdenix.bee.som.domain.model.Cash

internal class CashPicked(private val fragment: SettingUmumFragment) : (Dialog, Cash) -> Unit {
    override fun invoke(dialog: Dialog, cash: Cash) {
        fragment.viewModel.updateUsrSet(cash = cash)
        dialog.dismiss()
    }
}
