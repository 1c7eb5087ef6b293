/*
 * Supplies the navigation action from the invoice screen to the transaction success screen; the
 * action takes no arguments.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R

class InvoiceFragmentDirections private constructor() {
  companion object {
    /**
     * Builds directions that carry only the action id, with empty arguments.
     */
    fun actionInvoiceFragmentToTransaksiSuksesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invoiceFragment_to_transaksiSuksesFragment)
  }
}
