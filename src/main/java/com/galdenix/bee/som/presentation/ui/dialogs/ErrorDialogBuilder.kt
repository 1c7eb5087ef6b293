/*
 * Error dialog on BaseDialogFragment: initComponents puts the message into the detail text, and
 * subscribeListeners wires the close button. No observers are needed.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogErrorBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows an error message. OK runs btnOKClick, then closes the dialog.
 */
@AndroidEntryPoint
class ErrorDialogBuilder(
    private val message: String?,
    private val btnOKClick: () -> Unit = {},
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogErrorBinding = DialogErrorBinding::inflate
) : BaseDialogFragment<DialogErrorBinding>() {

    override fun initComponents() {
        // A null message shows as empty text, since TextView treats null as empty.
        binding.tvErrorDetail.text = message
    }

    override fun subscribeListeners() {
        binding.btnClose.setOnClickListener {
            // The caller's callback runs before the dialog is dismissed.
            btnOKClick()
            dismiss()
        }
    }

    override fun subscribeObservers() {
    }
}
