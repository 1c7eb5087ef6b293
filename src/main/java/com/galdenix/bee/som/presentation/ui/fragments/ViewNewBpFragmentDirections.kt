/*
 * Builds NavDirections for the two actions that leave viewNewBpFragment. One goes to
 * detailBpFragment with a required Bp and an isUpdate flag, and the other goes to newBpFragment
 * with an optional Bp. Callers use the companion functions, because the outer constructor and both
 * action classes are private. Each arguments getter builds a new Bundle on every access and stores
 * Bp under "bp" according to the interface it implements.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bp
import java.io.Serializable

class ViewNewBpFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal bp and isUpdate compare as equal.
   */
  private data class ActionViewNewBpFragmentToDetailBpFragment(
    val bp: Bp,
    val isUpdate: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewNewBpFragment_to_detailBpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putParcelable("bp", this.bp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isUpdate is written only after bp has been stored, because an unsupported Bp type throws
        // before this line.
        result.putBoolean("isUpdate", this.isUpdate)
        return result
      }
  }

  private data class ActionViewNewBpFragmentToNewBpFragment(
    val bp: Bp?
  ) : NavDirections {
    override val actionId: Int = R.id.action_viewNewBpFragment_to_newBpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          // A null bp is written as a null entry rather than left out, so the "bp" key is always
          // present in this bundle.
          result.putParcelable("bp", this.bp as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable?)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionViewNewBpFragmentToDetailBpFragment(bp: Bp, isUpdate: Boolean): NavDirections =
        ActionViewNewBpFragmentToDetailBpFragment(bp, isUpdate)

    fun actionViewNewBpFragmentToNewBpFragment(bp: Bp?): NavDirections =
        ActionViewNewBpFragmentToNewBpFragment(bp)
  }
}
