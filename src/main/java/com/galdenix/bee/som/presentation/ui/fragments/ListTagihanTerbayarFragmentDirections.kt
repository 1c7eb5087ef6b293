/*
 * Provides the single navigation action from the paid-bills list to its detail screen, carrying a
 * MasterBill under the key "masterbill". The holder class cannot be instantiated and the action
 * type is private, so callers obtain the action through the companion function as plain
 * NavDirections.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.MasterBill
import java.io.Serializable

class ListTagihanTerbayarFragmentDirections private constructor() {
  private data class ActionListTagihanTerbayarFragmentToDetailPenagihanTerbayarFragment(
    public val masterbill: MasterBill
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_listTagihanTerbayarFragment_to_detailPenagihanTerbayarFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a MasterBill that implements both interfaces is put as
        // Parcelable. The receiving side must read the same lower-case key.
        if (Parcelable::class.java.isAssignableFrom(MasterBill::class.java)) {
          result.putParcelable("masterbill", this.masterbill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MasterBill::class.java)) {
          result.putSerializable("masterbill", this.masterbill as Serializable)
        } else {
          throw UnsupportedOperationException(MasterBill::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionListTagihanTerbayarFragmentToDetailPenagihanTerbayarFragment(masterbill: MasterBill):
        NavDirections =
        ActionListTagihanTerbayarFragmentToDetailPenagihanTerbayarFragment(masterbill)
  }
}
