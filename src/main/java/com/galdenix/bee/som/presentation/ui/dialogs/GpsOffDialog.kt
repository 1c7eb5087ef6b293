/*
 * Bottom sheet that sends the user to the system location settings screen when its OK button is
 * tapped, then closes itself; its setup and observer hooks do nothing.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogGpsoffBinding
import com.galdenix.bee.som.presentation.base.BaseBottomSheetDialogFragment

class GpsOffDialog(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGpsoffBinding = DialogGpsoffBinding::inflate
) : BaseBottomSheetDialogFragment<DialogGpsoffBinding>() {

    override fun initComponents() {

    }

    override fun subscribeListeners() {
        binding.dialoggpsoffBtnOk.setOnClickListener {
            // Opens the platform location settings as a new activity, then dismisses the sheet.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dismiss()
        }
    }

    override fun subscribeObservers() {

    }
}
