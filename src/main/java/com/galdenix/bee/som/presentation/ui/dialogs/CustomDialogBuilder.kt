/*
 * Dialog whose content is fixed when it is built. Builder collects the title, the message, three
 * optional button texts with their callbacks and the info flag, then build passes them to the
 * private constructor. initComponents derives button visibility and labels from those values, and
 * subscribeListeners routes each button through onClick. There are no observers.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogInfoBuilderBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment

/**
 * Info or choice dialog with up to three buttons: positive (btnPrimary), negative (btnSecondary)
 * and ternary (btnTernary). Made through [Builder]; each callback gets the dialog and decides
 * whether to dismiss it.
 */
class CustomDialogBuilder private constructor(
    private val title: String,
    private val message: String,
    private val positiveText: String?,
    private val positiveCallback: ((Dialog) -> Unit)?,
    private val negativeText: String?,
    private val negativeCallback: ((Dialog) -> Unit)?,
    private val ternaryText: String?,
    private val ternaryCallback: ((Dialog) -> Unit)?,
    private val isInfo: Boolean,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogInfoBuilderBinding = DialogInfoBuilderBinding::inflate
) : BaseDialogFragment<DialogInfoBuilderBinding>() {

    override fun initComponents() {
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        // A null positiveText keeps the label from the layout. The other two buttons have their
        // text set even when it is null.
        positiveText?.let { binding.btnPrimary.text = it }
        // An info dialog shows the positive button only; a choice dialog shows a button for each
        // text it was given.
        binding.btnSecondary.visibility =
            if (!isInfo && negativeText != null) View.VISIBLE else View.GONE
        binding.btnSecondary.text = negativeText
        binding.btnTernary.visibility =
            if (!isInfo && ternaryText != null) View.VISIBLE else View.GONE
        binding.btnTernary.text = ternaryText
    }

    override fun subscribeListeners() {
        binding.btnPrimary.setOnClickListener { onClick(positiveCallback) }
        binding.btnSecondary.setOnClickListener { onClick(negativeCallback) }
        binding.btnTernary.setOnClickListener { onClick(ternaryCallback) }
    }

    override fun subscribeObservers() {
    }

    /**
     * A button without a callback just closes the dialog.
     */
    private fun onClick(callback: ((Dialog) -> Unit)?) {
        // requireDialog returns the Dialog this fragment shows and throws if there is none. When a
        // callback is present, nothing is dismissed here, so a callback that wants the dialog
        // closed must dismiss the Dialog it receives.
        if (callback != null) callback(requireDialog()) else dismiss()
    }

    /**
     * Each setter returns the Builder itself through apply, so calls chain. A value that is never
     * set keeps its initial value below.
     */
    class Builder(context: Context) {
        /**
         * Title and message default to empty text. The button fields default to null, which hides
         * the negative and ternary buttons and leaves the positive label from the layout.
         */
        private var title = ""
        private var message = ""
        private var positiveText: String? = null
        private var positiveCallback: ((Dialog) -> Unit)? = null
        private var negativeText: String? = null
        private var negativeCallback: ((Dialog) -> Unit)? = null
        private var ternaryText: String? = null
        private var ternaryCallback: ((Dialog) -> Unit)? = null
        /**
         * With the default false, a dialog is a choice dialog unless setInfo(true) is called.
         */
        private var isInfo = false

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setPositiveText(text: String?) = apply { positiveText = text }

        /**
         * Unlike the other callback setters, this one takes a non-null callback. The positive
         * button is left without a callback only by not calling it, and it then just dismisses.
         */
        fun setPositiveCallback(callback: (Dialog) -> Unit) = apply { positiveCallback = callback }

        fun setNegativeText(text: String?) = apply { negativeText = text }

        fun setNegativeCallback(callback: ((Dialog) -> Unit)?) = apply { negativeCallback = callback }

        fun setTernaryText(text: String?) = apply { ternaryText = text }

        fun setTernaryCallback(callback: ((Dialog) -> Unit)?) = apply { ternaryCallback = callback }

        fun setInfo(isInfo: Boolean) = apply { this.isInfo = isInfo }

        /**
         * Example: setTitle("Delete").setNegativeText("Cancel").setInfo(true).build() gives a
         * dialog that shows only the positive button, because isInfo hides btnSecondary despite
         * its text.
         */
        fun build() = CustomDialogBuilder(
            title, message, positiveText, positiveCallback, negativeText, negativeCallback,
            ternaryText, ternaryCallback, isInfo
        )
    }
}
