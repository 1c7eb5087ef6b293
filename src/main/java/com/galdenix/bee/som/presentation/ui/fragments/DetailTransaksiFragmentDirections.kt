/*
 * Provides the navigation action from this screen to the destination named by actionId, packing
 * tipeTrans, an optional master and an isEdit flag into the action's Bundle. The outer class
 * cannot be instantiated, so callers use the companion factory, which returns the private action
 * type as NavDirections.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.io.Serializable

class DetailTransaksiFragmentDirections private constructor() {
    private data class ActionDetailTransaksiFragmentToTambahTransaksiFragment(val tipeTrans: TipeTransaksi, val master: Master? = null, val isEdit: Boolean = false) :
        NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // Only this tipeTrans block can throw in the getter, because the master block below
            // has no failing branch.
            if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
                result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
                result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
            } else {
                throw UnsupportedOperationException(TipeTransaksi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
                // A null master is still written under its key as a null value, since the cast
                // allows null. isEdit is always written and is false by default.
                result.putParcelable("master", this.master as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
                result.putSerializable("master", this.master as Serializable?)
            }

            result.putBoolean("isEdit", this.isEdit)
            return result
        }

        /**
         * Resource id of the navigation action that the NavController looks up when this
         * NavDirections is navigated.
         */
        override val actionId: Int = R.id.action_detailTransaksiFragment_to_tambahTransaksiFragment

    }

    companion object {
        /**
         * Calling with only tipeTrans gives master = null and isEdit = false in the resulting
         * Bundle.
         */
        fun actionDetailTransaksiFragmentToTambahTransaksiFragment(
            tipeTrans: TipeTransaksi,
            master: Master? = null,
            isEdit: Boolean = false
        ): NavDirections = ActionDetailTransaksiFragmentToTambahTransaksiFragment(
            tipeTrans,
            master,
            isEdit
        )
    }
}
