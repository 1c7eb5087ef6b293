/*
 * Builds the navigation actions that lead out of the transaction-adding screen. They go to the
 * invoice screen with a required flag, to the product search with no arguments, and to the product
 * edit screen with three optional objects. Both constructors are private, so the companion
 * functions are the only way to create these actions. Each returns a NavDirections that pairs a
 * resource action id with an argument Bundle, built afresh whenever arguments is read.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import java.io.Serializable

class TambahTransaksiFragmentDirections private constructor() {
  private data class ActionTambahTransaksiFragmentToInvoiceFragment(
    val isEditNota: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_tambahTransaksiFragment_to_invoiceFragment

    /**
     * Every read creates a new Bundle, so changes a caller makes to one copy do not reach the
     * action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEditNota", this@ActionTambahTransaksiFragmentToInvoiceFragment.isEditNota)
        return result
      }
  }

  /**
   * All three values default to null, and each key is still written when null, so the receiving
   * screen sees the key present with a null value.
   */
  private data class ActionTambahTransaksiFragmentToEditProdukFragment(
    val item: Item? = null,
    val detail: Detail? = null,
    val pid: Stock? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_tambahTransaksiFragment_to_editProdukFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred when a type implements both interfaces. If a type implements
        // neither, its key is left out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
          result.putParcelable("item", this@ActionTambahTransaksiFragmentToEditProdukFragment.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
          result.putSerializable("item", this@ActionTambahTransaksiFragmentToEditProdukFragment.item as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Detail::class.java)) {
          result.putParcelable("detail", this@ActionTambahTransaksiFragmentToEditProdukFragment.detail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Detail::class.java)) {
          result.putSerializable("detail", this@ActionTambahTransaksiFragmentToEditProdukFragment.detail as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Stock::class.java)) {
          result.putParcelable("pid", this@ActionTambahTransaksiFragmentToEditProdukFragment.pid as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Stock::class.java)) {
          result.putSerializable("pid", this@ActionTambahTransaksiFragmentToEditProdukFragment.pid as
              Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionTambahTransaksiFragmentToInvoiceFragment(isEditNota: Boolean): NavDirections =
        ActionTambahTransaksiFragmentToInvoiceFragment(isEditNota)

    /**
     * This action carries no arguments, so it uses the library's ActionOnlyNavDirections with an
     * empty Bundle instead of a private data class.
     */
    fun actionTambahTransaksiFragmentToCariProdukFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tambahTransaksiFragment_to_cariProdukFragment)

    /**
     * The defaults let callers pass only the objects they have, for example a Detail when editing
     * an existing line and nothing else.
     */
    fun actionTambahTransaksiFragmentToEditProdukFragment(
      item: Item? = null,
      detail: Detail? = null,
      pid: Stock? = null,
    ): NavDirections =
        ActionTambahTransaksiFragmentToEditProdukFragment(item, detail, pid)
  }
}
