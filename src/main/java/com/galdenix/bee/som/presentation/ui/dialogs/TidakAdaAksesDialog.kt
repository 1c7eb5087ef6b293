package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogTidakAdaAksesBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment

/**
 * Tells the user that the account lacks the access right. The button hands the dialog to
 * onDismiss, which closes it. onDismiss comes last, so callers can pass it as a trailing lambda.
 */
class TidakAdaAksesDialog(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogTidakAdaAksesBinding = DialogTidakAdaAksesBinding::inflate,
    private val onDismiss: (Dialog) -> Unit
) : BaseDialogFragment<DialogTidakAdaAksesBinding>() {

    override fun initComponents() {
    }

    override fun subscribeListeners() {
        binding.btnMengerti.setOnClickListener { onDismiss(requireDialog()) }
    }

    override fun subscribeObservers() {
    }
}
