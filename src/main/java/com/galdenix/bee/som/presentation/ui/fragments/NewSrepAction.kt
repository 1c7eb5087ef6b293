/*
 * Dialog callback that dismisses the dialog, then navigates the fragment along
 * actionSettingUmumFragmentToTambahSrepFragment.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.app.Dialog
import androidx.navigation.fragment.findNavController

internal class NewSrepAction(
    private val fragment: SettingUmumFragment
) : (Dialog, String) -> Unit {
    override fun invoke(
        dialog: Dialog,
        message: String
    ) {
        // The message argument is not read; only the dialog and the fragment are used.
        dialog.dismiss()

        fragment.findNavController().navigate(
            SettingUmumFragmentDirections.actionSettingUmumFragmentToTambahSrepFragment()
        )
    }
}
