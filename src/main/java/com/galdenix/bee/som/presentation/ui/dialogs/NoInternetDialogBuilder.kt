/*
 * Retry or cancel dialog with no state of its own; only subscribeListeners does work, wiring the
 * two buttons.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogNoIntenetBuilderBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment

/**
 * No-connection dialog. "Coba Lagi" runs onPositive, "Batal" runs onNegative; both close it.
 */
class NoInternetDialogBuilder(
    private val onPositive: () -> Unit,
    private val onNegative: () -> Unit = {},
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogNoIntenetBuilderBinding = DialogNoIntenetBuilderBinding::inflate
) : BaseDialogFragment<DialogNoIntenetBuilderBinding>() {

    override fun initComponents() {
    }

    override fun subscribeListeners() {
        binding.btnCobaLagi.setOnClickListener {
            // The dialog is dismissed before the callback runs, the reverse of
            // ErrorDialogBuilder's order.
            dismiss()
            onPositive()
        }
        binding.tvBatal.setOnClickListener {
            // The same order holds for cancel; onNegative does nothing by default.
            dismiss()
            onNegative()
        }
    }

    override fun subscribeObservers() {
    }
}
