package com.galdenix.bee.som.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Shows the whole number typed into editText with the locale's grouping separators, e.g.
 * "1,250,000"; String.removeSymbol() gives the digits back. Other text is left as typed.
 */
class NumberFormatWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val digits = text.removeSymbol()
        val formatted = if (digits.isEmpty()) "" else {
            CurrencyUtils.formatCurrency(digits.toBigIntegerOrNull()?.toBigDecimal() ?: return)
        }
        if (formatted == text) return
        // Removed while the text is replaced, so the change does not come back here.
        editText.removeTextChangedListener(this)
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }
}
