/*
 * Callback for the branch picker dialog. It saves the chosen branch through the view model, then
 * closes the dialog.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.app.Dialog
import com.galdenix.bee.som.domain.model.Branch

internal class BranchPicked(private val fragment: SettingUmumFragment) : (Dialog, Branch) -> Unit {
    override fun invoke(dialog: Dialog, branch: Branch) {
        fragment.viewModel.updateUsrSet(branch = branch)
        dialog.dismiss()
    }
}
