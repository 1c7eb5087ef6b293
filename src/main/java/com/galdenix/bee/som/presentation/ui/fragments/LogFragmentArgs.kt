/*
 * Holds the log screen's optional FilterDate argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "filter". Reading and writing choose between Parcelable and
 * Serializable by reflection on FilterDate. Reading throws when FilterDate implements neither
 * interface, while writing then just leaves the key out. A missing key reads back as a null
 * filter, the same as the default.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.FilterDate
import java.io.Serializable

data class LogFragmentArgs(
  val filter: FilterDate? = null
) : NavArgs {
  /**
   * The result always holds the "filter" key, possibly with a null value, whenever FilterDate
   * implements one of the two interfaces.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.putParcelable("filter", this.filter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.putSerializable("filter", this.filter as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.set("filter", this.filter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
      result.set("filter", this.filter as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LogFragmentArgs {
      // The class loader is set before reading so that an incoming Bundle can rebuild FilterDate,
      // whose class may not be visible to the framework's default loader.
      bundle.classLoader = LogFragmentArgs::class.java.classLoader
      val __filter : FilterDate?
      if (bundle.containsKey("filter")) {
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          // A single cast covers both storage forms, because Bundle.get returns the object whether
          // it was put as Parcelable or as Serializable.
          __filter = bundle.get("filter") as FilterDate?
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __filter = null
      }
      return LogFragmentArgs(__filter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LogFragmentArgs {
      val __filter : FilterDate?
      if (savedStateHandle.contains("filter")) {
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          __filter = savedStateHandle.get<FilterDate?>("filter")
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __filter = null
      }
      return LogFragmentArgs(__filter)
    }
  }
}
