/*
 * Dialog callback that passes the chosen Wh to the view model's updateUsrSet, then dismisses the
 * dialog.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.app.Dialog
import com.galdenix.bee.som.domain.model.Wh

internal class WhPickedAction(
    private val fragment: SettingUmumFragment
):(Dialog, Wh) -> Unit {
    override fun invoke(
        dialog: Dialog,
        data: Wh
    ) {
        fragment.viewModel.updateUsrSet(
            wh = data
        )
        dialog.dismiss()
    }
}
