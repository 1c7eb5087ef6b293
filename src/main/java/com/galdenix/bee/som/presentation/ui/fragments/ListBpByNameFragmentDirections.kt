/*
 * Builds the single navigation action from the by-name Bp list to the Bp detail screen, carrying
 * the Bp and an isUpdate flag. A private data class holds both values and writes them into a new
 * Bundle under the keys "bp" and "isUpdate" each time arguments is read; the companion function is
 * the only way to create it.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bp
import java.io.Serializable

class ListBpByNameFragmentDirections private constructor() {
  private data class ActionListBpByNameFragmentToDetailBpFragment(
    val bp: Bp,
    val isUpdate: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_listBpByNameFragment_to_detailBpFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Exactly one keyed write happens, chosen by Bp's runtime interfaces, with Parcelable
        // winning if both apply.
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putParcelable("bp", this.bp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isUpdate", this.isUpdate)
        return result
      }
  }

  companion object {
    public fun actionListBpByNameFragmentToDetailBpFragment(bp: Bp, isUpdate: Boolean):
        NavDirections = ActionListBpByNameFragmentToDetailBpFragment(bp, isUpdate)
  }
}
