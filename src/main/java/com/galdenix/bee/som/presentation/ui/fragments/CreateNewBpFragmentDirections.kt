/*
 * Builds the navigation actions that leave the new-outlet form: one to the outlet detail screen
 * and one to the success screen. The class and both action types are private, so the companion
 * functions are the only way in. Each action packs its Bp under "bp" when the navigation library
 * asks for its arguments.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bp
import java.io.Serializable

class CreateNewBpFragmentDirections private constructor() {
  private data class ActionNewBpFragmentToDetailBpFragment(
    val bp: Bp,
    val isUpdate: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_newBpFragment_to_detailBpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on every read of arguments. A Bp that is neither Parcelable nor
        // Serializable fails here with UnsupportedOperationException, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putParcelable("bp", this.bp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // DetailBpFragment reads this with getBoolean("isUpdate"). When it is true, that screen
        // adds a back handler that pops past the form.
        result.putBoolean("isUpdate", this.isUpdate)
        return result
      }
  }

  private data class ActionNewBpFragmentToTambahBpSuksesFragment(
    val bp: Bp
  ) : NavDirections {
    override val actionId: Int = R.id.action_newBpFragment_to_tambahBpSuksesFragment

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
        return result
      }
  }

  companion object {
    fun actionNewBpFragmentToDetailBpFragment(bp: Bp, isUpdate: Boolean): NavDirections =
        ActionNewBpFragmentToDetailBpFragment(bp, isUpdate)

    fun actionNewBpFragmentToTambahBpSuksesFragment(bp: Bp): NavDirections =
        ActionNewBpFragmentToTambahBpSuksesFragment(bp)
  }
}
