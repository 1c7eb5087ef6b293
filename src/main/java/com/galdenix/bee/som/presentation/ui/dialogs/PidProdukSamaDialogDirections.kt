/*
 * Navigation directions out of the same-product-id dialog. The single factory wraps an Item in a
 * private NavDirections, whose arguments bundle carries it under "item" for
 * action_pidProdukSamaDialog_to_pilihPidFragment.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Item
import java.io.Serializable

/**
 * The constructor is private, so the directions are reached only through the companion's factory.
 */
class PidProdukSamaDialogDirections private constructor() {
  private data class ActionPidProdukSamaDialogToPilihPidFragment(
    val item: Item
  ) : NavDirections {
    override val actionId: Int = R.id.action_pidProdukSamaDialog_to_pilihPidFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the Item class, so it gives the same branch on every call. An Item that
        // is neither Parcelable nor Serializable throws when arguments is read, not when the
        // directions are built.
        if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        } else {
          throw UnsupportedOperationException(Item::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPidProdukSamaDialogToPilihPidFragment(item: Item): NavDirections =
        ActionPidProdukSamaDialogToPilihPidFragment(item)
  }
}
