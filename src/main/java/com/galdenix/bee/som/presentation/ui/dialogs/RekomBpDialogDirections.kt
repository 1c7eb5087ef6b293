/*
 * Builds the navigation directions that lead out of the recommendation dialog. Each companion
 * factory returns a private NavDirections class that pairs a fixed action id with an arguments
 * Bundle, and that Bundle is built anew each time it is read. Values go under the keys "bp" and
 * "isUpdate".
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bp
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion factories.
 */
class RekomBpDialogDirections private constructor() {
  private data class ActionRekomBpDialogToNewBpFragment(
    val bp: Bp?
  ) : NavDirections {
    override val actionId: Int = R.id.action_rekomBpDialog_to_newBpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bp is checked at runtime, Parcelable first and then Serializable. If it implements
        // neither, the exception is thrown only when arguments is read, not when the directions
        // are created.
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          // The nullable cast lets a null bp be stored under "bp" without failing.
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

  private data class ActionRekomBpDialogToDetailBpFragment(
    val bp: Bp,
    val isUpdate: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_rekomBpDialog_to_detailBpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          // In this case bp is non-null, so the cast is non-null too.
          result.putParcelable("bp", this.bp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable)
        } else {
          throw UnsupportedOperationException(Bp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isUpdate is written every time, after bp has been stored.
        result.putBoolean("isUpdate", this.isUpdate)
        return result
      }
  }

  companion object {
    fun actionRekomBpDialogToNewBpFragment(bp: Bp?): NavDirections =
        ActionRekomBpDialogToNewBpFragment(bp)

    fun actionRekomBpDialogToDetailBpFragment(bp: Bp, isUpdate: Boolean): NavDirections =
        ActionRekomBpDialogToDetailBpFragment(bp, isUpdate)
  }
}
