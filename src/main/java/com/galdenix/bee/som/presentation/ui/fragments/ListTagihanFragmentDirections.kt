/*
 * Builds the two navigation actions that leave the bill-list screen. One action carries no
 * arguments. The other packs a Bill into a Bundle under the key "bill". The holder class has a
 * private constructor and the Bill-carrying action type is private, so callers get both actions
 * only through the companion functions, typed as NavDirections.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bill
import java.io.Serializable

class ListTagihanFragmentDirections private constructor() {
  private data class ActionListTagihanFragmentToDetailPenagihanFragment(
    public val bill: Bill
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listTagihanFragment_to_detailPenagihanFragment

    /**
     * Each read of arguments builds a fresh Bundle. Parcelable is tested first, so a Bill
     * implementing both interfaces is stored as Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
          result.putParcelable("bill", this.bill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
          result.putSerializable("bill", this.bill as Serializable)
        } else {
          // Reached only when Bill implements neither interface, and it fails when arguments is
          // read, not when the action is created.
          throw UnsupportedOperationException(Bill::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionListTagihanFragmentToDaftarPenagihanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listTagihanFragment_to_daftarPenagihanFragment)

    public fun actionListTagihanFragmentToDetailPenagihanFragment(bill: Bill): NavDirections =
        ActionListTagihanFragmentToDetailPenagihanFragment(bill)
  }
}
