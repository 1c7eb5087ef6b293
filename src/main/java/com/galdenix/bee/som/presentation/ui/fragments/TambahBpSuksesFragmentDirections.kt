/*
 * Builds the navigation directions for the two actions that leave the screen shown after a BP is
 * added. Each private data class pairs an action id from R with an argument Bundle, and the Bundle
 * is rebuilt each time arguments is read. The constructors are private, so callers get instances
 * only through the companion factories. A Bp is put into the Bundle only if its class is
 * Parcelable or Serializable, while a DataType that is neither makes arguments throw.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galdenix.bee.som.R
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.utils.DataType
import java.io.Serializable

class TambahBpSuksesFragmentDirections private constructor() {
  private data class ActionTambahBpSuksesFragmentToCheckinFragment(
    val bp: Bp? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_tambahBpSuksesFragment_to_checkinFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on Bp's class, not on the value, so a null bp is still put under "bp"
        // as null. If Bp is neither Parcelable nor Serializable, the Bundle comes back empty
        // without an error.
        if (Parcelable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putParcelable("bp", this.bp as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bp::class.java)) {
          result.putSerializable("bp", this.bp as Serializable?)
        }
        return result
      }
  }

  private data class ActionTambahBpSuksesFragmentToSettingUmumFragment(
    val type: DataType
  ) : NavDirections {
    override val actionId: Int = R.id.action_tambahBpSuksesFragment_to_settingUmumFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DataType::class.java)) {
          // A Kotlin enum class is Serializable through java.lang.Enum, so an enum DataType takes
          // the second branch.
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // The exception is thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(DataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * With the default null, the check-in screen can be opened without a BP.
     */
    fun actionTambahBpSuksesFragmentToCheckinFragment(bp: Bp? = null): NavDirections =
        ActionTambahBpSuksesFragmentToCheckinFragment(bp)

    fun actionTambahBpSuksesFragmentToSettingUmumFragment(type: DataType): NavDirections =
        ActionTambahBpSuksesFragmentToSettingUmumFragment(type)
  }
}
