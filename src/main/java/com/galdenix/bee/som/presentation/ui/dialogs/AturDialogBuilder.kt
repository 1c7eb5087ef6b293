/*
 * Dialog on BaseDialogFragment whose content all comes from the constructor. initComponents fills
 * in the title, the hint and the prefilled text, subscribeListeners wires save and close, and
 * there is nothing to observe.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogAturHeaderfooterBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the receipt header or footer text. Save hands the typed text to onSubmit and closes.
 */
@AndroidEntryPoint
class AturDialogBuilder(
    private val title: String,
    private val hint: String,
    private val onSubmit: (Any) -> Unit,
    private val existedData: String,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAturHeaderfooterBinding = DialogAturHeaderfooterBinding::inflate
) : BaseDialogFragment<DialogAturHeaderfooterBinding>() {

    override fun initComponents() {
        binding.tvTitle.text = title
        binding.tIlHeader.hint = hint
        binding.txtInputEContent.setText(existedData)
    }

    override fun subscribeListeners() {
        binding.btnSimpan.setOnClickListener {
            // onSubmit accepts Any, and here it receives the field text converted to a String, so
            // an empty field gives an empty string rather than null.
            onSubmit(binding.txtInputEContent.text.toString())
            dismiss()
        }
        // imageView2 closes the dialog without calling onSubmit, so anything typed is dropped.
        binding.imageView2.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
    }
}
