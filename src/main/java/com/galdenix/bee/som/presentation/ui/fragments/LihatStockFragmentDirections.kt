/*
 * Builds the navigation actions that leave the stock view screen: one to the parent stock detail,
 * carrying a Stock and the isPid flag, and one to the scanner that carries no arguments. The
 * detail action is a private data class whose arguments getter packs both values into a new Bundle
 * on every read, so equal inputs give equal directions.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Stock
import java.io.Serializable

class LihatStockFragmentDirections private constructor() {
  private data class ActionLihatStockFragmentToParentDetailStokFragment(
    val stok: Stock,
    val isPid: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_lihatStockFragment_to_parentDetailStokFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Stock::class.java)) {
          result.putParcelable("stok", this.stok as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Stock::class.java)) {
          result.putSerializable("stok", this.stok as Serializable)
        } else {
          throw UnsupportedOperationException(Stock::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written after the Stock check, so a Stock of unsupported type throws before
        // isPid reaches the Bundle.
        result.putBoolean("isPid", this.isPid)
        return result
      }
  }

  companion object {
    public fun actionLihatStockFragmentToParentDetailStokFragment(stok: Stock, isPid: Boolean):
        NavDirections = ActionLihatStockFragmentToParentDetailStokFragment(stok, isPid)

    public fun actionLihatStockFragmentToScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lihatStockFragment_to_scannerFragment)
  }
}
