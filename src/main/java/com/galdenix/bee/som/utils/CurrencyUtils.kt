/*
 * Formats an amount as a number grouped for the device's default locale, with no currency symbol;
 * null gives "0".
 */
package com.galdenix.bee.som.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class CurrencyUtils {
    companion object {
        fun formatCurrency(value: BigDecimal?): String{
            val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
            val formatedValue = value?.let{
                formatter.format(it)
            } ?: "0"
            return formatedValue
        }
    }
}
