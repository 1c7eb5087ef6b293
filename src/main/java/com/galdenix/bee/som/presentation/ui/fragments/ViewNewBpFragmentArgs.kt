/*
 * Holds one required FilterDate argument for a screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "filterDate". When writing, it checks at runtime whether
 * FilterDate is Parcelable, then Serializable, and throws UnsupportedOperationException if it is
 * neither. When reading, fromBundle and fromSavedStateHandle make the same type check. They throw
 * IllegalArgumentException when the key is absent or holds null, so every instance they return has
 * a non-null filterDate.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.FilterDate
import java.io.Serializable

data class ViewNewBpFragmentArgs(
  val filterDate: FilterDate
) : NavArgs {
  /**
   * The suppressed warning covers the casts below, and each cast runs only in the branch whose
   * isAssignableFrom check passed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a FilterDate that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.putParcelable("filterDate", this.filterDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.putSerializable("filterDate", this.filterDate as Serializable)
    } else {
      throw UnsupportedOperationException(FilterDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.set("filterDate", this.filterDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.set("filterDate", this.filterDate as Serializable)
    } else {
      throw UnsupportedOperationException(FilterDate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewNewBpFragmentArgs {
      // The bundle is given this class's loader so it can unparcel FilterDate when the value is
      // read.
      bundle.classLoader = ViewNewBpFragmentArgs::class.java.classLoader
      val __filterDate : FilterDate?
      if (bundle.containsKey("filterDate")) {
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          // bundle.get returns the value in whichever form it was stored, and the cast back to
          // FilterDate works for both.
          __filterDate = bundle.get("filterDate") as FilterDate?
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below.
        if (__filterDate == null) {
          throw IllegalArgumentException("Argument \"filterDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterDate\" is missing and does not have an android:defaultValue")
      }
      // Both checks have passed at this point, so __filterDate is smart-cast to non-null.
      return ViewNewBpFragmentArgs(__filterDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewNewBpFragmentArgs {
      val __filterDate : FilterDate?
      if (savedStateHandle.contains("filterDate")) {
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          // This path reads the value directly from the handle with no class-loader step, but it
          // applies the same type and null rules as fromBundle.
          __filterDate = savedStateHandle.get<FilterDate?>("filterDate")
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filterDate == null) {
          throw IllegalArgumentException("Argument \"filterDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterDate\" is missing and does not have an android:defaultValue")
      }
      return ViewNewBpFragmentArgs(__filterDate)
    }
  }
}
