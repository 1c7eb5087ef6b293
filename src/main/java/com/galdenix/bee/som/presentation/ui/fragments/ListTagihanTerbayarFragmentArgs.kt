/*
 * Holds the one required FilterDate argument of the paid-bills list screen. It converts that value
 * to and from a Bundle or a SavedStateHandle under the key "filterDate". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back, so the
 * key string must stay identical in all four. Writing prefers Parcelable over Serializable, while
 * reading accepts either. With no default value, a missing key or a stored null makes both readers
 * throw IllegalArgumentException.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.FilterDate
import java.io.Serializable

data class ListTagihanTerbayarFragmentArgs(
  val filterDate: FilterDate
) : NavArgs {
  /**
   * Returns a new Bundle on each call. Type support is checked against the FilterDate class rather
   * than the instance, so an unsupported type fails on every call.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Writes with the same key and the same Parcelable-first preference as toBundle, so
   * fromSavedStateHandle can read back what this stores.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListTagihanTerbayarFragmentArgs {
      // The class loader is set before any read so the Bundle can resolve the FilterDate class
      // when it unpacks parcelled contents.
      bundle.setClassLoader(ListTagihanTerbayarFragmentArgs::class.java.classLoader)
      val __filterDate : FilterDate?
      if (bundle.containsKey("filterDate")) {
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          // If the key holds a value of some other type, this cast throws ClassCastException
          // rather than one of the IllegalArgumentExceptions below.
          __filterDate = bundle.get("filterDate") as FilterDate?
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected, just like an absent key, only with
        // a different message.
        if (__filterDate == null) {
          throw IllegalArgumentException("Argument \"filterDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterDate\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means both null paths have thrown, so __filterDate is smart-cast to
      // non-null.
      return ListTagihanTerbayarFragmentArgs(__filterDate)
    }

    /**
     * Uses the same presence and null checks as fromBundle. No class loader is set, and the
     * null-value message has no trailing period.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ListTagihanTerbayarFragmentArgs {
      val __filterDate : FilterDate?
      if (savedStateHandle.contains("filterDate")) {
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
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
      return ListTagihanTerbayarFragmentArgs(__filterDate)
    }
  }
}
