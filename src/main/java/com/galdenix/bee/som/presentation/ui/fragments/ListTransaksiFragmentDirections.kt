/*
 * Builds the navigation actions that lead from the transaction list screen to the add/edit screen
 * and to the detail screen. Callers use the companion factory functions, which hide the private
 * action data classes behind NavDirections. The navigation controller then reads each action's
 * actionId and arguments. Each arguments read checks by reflection whether TipeTransaksi and
 * Master implement Parcelable or Serializable, and stores each value under a fixed key with the
 * matching Bundle call.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * used.
 */
class ListTransaksiFragmentDirections private constructor() {
  /**
   * Defaults let the same action serve both adding (no master, isEdit false) and editing an
   * existing record.
   */
  private data class ActionListTransaksiFragmentToTambahTransaksiFragment(
    val tipeTrans: TipeTransaksi,
    val master: Master? = null,
    val isEdit: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_listTransaksiFragment_to_tambahTransaksiFragment

    /**
     * A fresh Bundle is built on every read, so later changes to the returned Bundle do not feed
     * back into this action.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
        } else {
          // This branch fails navigation at runtime rather than passing a value that cannot go
          // into a Bundle.
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike tipeTrans, this block has no else branch, so if Master implements neither
        // interface, the "master" key is simply left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
          // A null master is still written, as a key holding a null value.
          result.putParcelable("master", this.master as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
          result.putSerializable("master", this.master as Serializable?)
        }
        // isEdit is written unconditionally, so the receiving screen always finds this key.
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  /**
   * The detail action requires a non-null master and, unlike the add action, throws if Master
   * cannot be stored.
   */
  private data class ActionListTransaksiFragmentToDetailTransaksiFragment(
    val tipeTrans: TipeTransaksi,
    val master: Master
  ) : NavDirections {
    override val actionId: Int = R.id.action_listTransaksiFragment_to_detailTransaksiFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
        } else {
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
          result.putParcelable("master", this.master as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
          result.putSerializable("master", this.master as Serializable)
        } else {
          throw UnsupportedOperationException(Master::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionListTransaksiFragmentToTambahTransaksiFragment(
      tipeTrans: TipeTransaksi,
      master: Master? = null,
      isEdit: Boolean = false
    ): NavDirections =
        ActionListTransaksiFragmentToTambahTransaksiFragment(tipeTrans, master, isEdit)

    fun actionListTransaksiFragmentToDetailTransaksiFragment(
      tipeTrans: TipeTransaksi,
      master: Master
    ): NavDirections = ActionListTransaksiFragmentToDetailTransaksiFragment(tipeTrans, master)
  }
}
