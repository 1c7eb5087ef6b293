package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import java.io.Serializable

class PilihPidFragmentDirections private constructor() {
  private data class ActionPilihPidFragmentToEditProdukFragment(
    val item: Item? = null,
    val detail: Detail? = null,
    val pid: Stock? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_pilihPidFragment_to_editProdukFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Item::class.java)) {
          result.putParcelable("item", this.item as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Item::class.java)) {
          result.putSerializable("item", this.item as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Detail::class.java)) {
          result.putParcelable("detail", this.detail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Detail::class.java)) {
          result.putSerializable("detail", this.detail as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Stock::class.java)) {
          result.putParcelable("pid", this.pid as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Stock::class.java)) {
          result.putSerializable("pid", this.pid as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionPilihPidFragmentToEditProdukFragment(
      item: Item? = null,
      detail: Detail? = null,
      pid: Stock? = null,
    ): NavDirections =
        ActionPilihPidFragmentToEditProdukFragment(item, detail, pid)
  }
}
