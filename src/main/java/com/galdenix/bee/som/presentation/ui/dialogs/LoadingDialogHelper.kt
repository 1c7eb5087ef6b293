/*
 * Shows and hides one loading dialog for a Context. show builds and displays a new dialog only
 * when none is held, so repeat calls before hide keep the first title and message. hide dismisses
 * the dialog and clears the reference, so the next show makes a fresh one.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.DialogLoadingHelperBinding

class LoadingDialogHelper(val context: Context) {
    /**
     * Set by show and cleared by hide; while it is set, show does nothing.
     */
    private var dialog: Dialog? = null

    fun show(
        title: String = "",
        message: String = context.getString(R.string.mohon_tunggu_sebentar),
        cancelable: Boolean = false
    ) {
        if (dialog == null) {
            dialog = Dialog(context)
            val binding = DialogLoadingHelperBinding.inflate(LayoutInflater.from(context))
            dialog?.setContentView(binding.root)
            // A transparent window background leaves only the inflated layout visible.
            dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.setCancelable(cancelable)
            dialog?.show()

            if (title.isNotEmpty()) {
                binding.txtTitle.visibility = View.VISIBLE
                binding.txtTitle.text = title
            } else {
                binding.txtTitle.visibility = View.GONE
            }

            if (message.isNotEmpty()) {
                binding.txtMessage.text = message
            } else {
                // An empty message falls back to a different string resource than the default
                // argument uses.
                binding.txtMessage.text = context.resources.getString(R.string.mohon_tunggu)
            }
        }
    }

    fun hide() {
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
