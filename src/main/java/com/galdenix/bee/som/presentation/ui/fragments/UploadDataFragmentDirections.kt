/*
 * Builds the navigation action from the upload screen to the transaction detail destination,
 * carrying a transaction type and a required master. Callers use the companion factory because
 * both constructors are private. The action's arguments getter packs both values into a new Bundle
 * on each read. It throws UnsupportedOperationException when either type is neither Parcelable nor
 * Serializable.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.io.Serializable

class UploadDataFragmentDirections private constructor() {
  private data class ActionUploadDataFragmentToDetailTransaksiFragment(
    public val tipeTrans: TipeTransaksi,
    public val master: Master,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_uploadDataFragment_to_detailTransaksiFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable wins over Serializable when the type implements both. This check runs against
        // the class each time arguments is read.
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
        } else {
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The master here is non-null, unlike the optional master of the success screen's action.
        // So this chain ends in an exception instead of quietly omitting the key.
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

  public companion object {
    /**
     * Both arguments are required; there are no defaults, so every caller must supply a master.
     */
    public fun actionUploadDataFragmentToDetailTransaksiFragment(tipeTrans: TipeTransaksi,
        master: Master): NavDirections =
        ActionUploadDataFragmentToDetailTransaksiFragment(tipeTrans, master)
  }
}
