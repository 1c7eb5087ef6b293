/*
 * Dialog callback that passes the picked Srep to the view model's updateUsrSet and then dismisses
 * the dialog.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.app.Dialog
import com.galdenix.bee.som.domain.model.Srep

internal class SrepPickedAction(
    private val fragment: SettingUmumFragment
): (Dialog, Srep) -> Unit {
    override fun invoke(
        dialog: Dialog,
        data: Srep
    ) {
        fragment.viewModel.updateUsrSet(
            srep = data
        )

        dialog.dismiss()
    }
}
