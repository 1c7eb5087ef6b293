/*
 * Builds the navigation action from the success screen to the add-transaction destination,
 * carrying a transaction type, an optional master and an edit flag. Both constructors are private,
 * so callers go through the companion factory. The factory hands back the action typed only as
 * NavDirections. Its arguments getter builds a new Bundle on every read.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.io.Serializable

class TransaksiSuksesFragmentDirections private constructor() {
  private data class ActionTransaksiSuksesFragmentToTambahTransaksiFragment(
    public val tipeTrans: TipeTransaksi,
    public val master: Master? = null,
    public val isEdit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_transaksiSuksesFragment_to_tambahTransaksiFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable. An enum type is Serializable and would take the second branch.
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
        } else {
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here, unlike for tipeTrans: if Master is neither Parcelable nor
        // Serializable, the master key is simply left out. A null master is stored as null under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
          result.putParcelable("master", this.master as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
          result.putSerializable("master", this.master as Serializable?)
        }
        // Written unconditionally, so the key is present with false when the caller omits it.
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  public companion object {
    public fun actionTransaksiSuksesFragmentToTambahTransaksiFragment(
      tipeTrans: TipeTransaksi,
      master: Master? = null,
      isEdit: Boolean = false,
    ): NavDirections = ActionTransaksiSuksesFragmentToTambahTransaksiFragment(tipeTrans, master,
        isEdit)
  }
}
