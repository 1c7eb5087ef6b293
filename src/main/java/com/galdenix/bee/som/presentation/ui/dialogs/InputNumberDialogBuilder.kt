/*
 * Bottom sheet for choosing a print count of at least one, titled by its Type. The starting value
 * is shown in the text field, and a text watcher keeps `value` in step with what is typed. The
 * plus and minus buttons change `value`, then rewrite the field through reload. The save button
 * passes the field's parsed number to onSimpan and closes the sheet.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdenix.bee.som.databinding.DialogInputNumberBinding
import com.galdenix.bee.som.presentation.base.BaseBottomSheetDialogFragment
import com.galdenix.bee.som.utils.addNumberFormatChange
import com.galdenix.bee.som.utils.placeCursorToEnd
import com.galdenix.bee.som.utils.removeSymbol
import com.galdenix.bee.som.utils.showKeyboard

class InputNumberDialogBuilder(
    private val type: Type,
    var value: Int,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogInputNumberBinding = DialogInputNumberBinding::inflate,
    private val onSimpan: (value: Int) -> Unit,
) : BaseBottomSheetDialogFragment<DialogInputNumberBinding>() {

    override fun initComponents() {
        // The when has no else branch, so as an expression it must cover every Type constant.
        binding.tvTitle.text = when (type) {
            Type.ORDER -> "Jumlah Print Order"
            Type.SALES -> "Jumlah Print Sales"
            Type.PELUNASAN -> "Jumlah Print Pelunasan"
        }

        binding.etQty.setText(value.toString())
        binding.etQty.showKeyboard()
        binding.etQty.addNumberFormatChange()
        binding.etQty.placeCursorToEnd()
    }

    override fun subscribeListeners() {
        binding.etQty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val text = binding.etQty.text.toString().removeSymbol()
                // A typed zero is replaced with 1; that setText runs this watcher again, which
                // then sees "1".
                if (text == "0") {
                    binding.etQty.setText("1")
                }
                // Empty text or zero sets value to 1. For example, clearing the field and then
                // pressing plus gives 2.
                value = if (text.isNotEmpty() && text != "0") text.toInt() else 1
            }
        })
        binding.btnBukaKasir.setOnClickListener {
            val etQtyStr = binding.etQty.text.toString().removeSymbol()
            // An empty field does nothing and the sheet stays open; the field's text, not `value`,
            // is what gets saved.
            if (etQtyStr.isNotEmpty()) {
                onSimpan(etQtyStr.toInt())
                dismiss()
            }
        }

        binding.imageView2.setOnClickListener {
            dismiss()
        }

        binding.ivPlus.setOnClickListener {
            value += 1
            reload()
        }

        binding.ivMinus.setOnClickListener {
            // Minus stops at 1, the same floor the watcher applies.
            if (value > 1) {
                value -= 1
                reload()
            }
        }
    }

    /**
     * Rewriting the field runs the text watcher, which derives `value` again from the new text.
     */
    fun reload() {
        binding.apply {
            etQty.setText(value.toString())
        }
    }

    override fun subscribeObservers() {

    }
}
