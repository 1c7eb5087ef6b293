/*
 * Carries the single required DataType navigation argument for SettingUmumFragment and converts it
 * to and from a Bundle or a SavedStateHandle under the key "type". Writing tries the Parcelable
 * branch first, then Serializable, and throws UnsupportedOperationException when DataType
 * implements neither. Reading applies the same check, then rejects a missing key or a null value
 * with IllegalArgumentException. The key and the branch order must stay the same across all four
 * methods, or a value written by one side cannot be read back by the other.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.galdenix.bee.som.utils.DataType

import java.io.Serializable

/**
 * type is non-null, so both factory methods throw rather than build an instance without it.
 */
data class SettingUmumFragmentArgs(
  val type: DataType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the DataType class, not on the value, so every instance takes the same
    // branch. A Kotlin enum reaches the Serializable branch because java.lang.Enum implements
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(DataType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DataType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(DataType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DataType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DataType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(DataType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingUmumFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels the stored value, so that DataType
      // resolves against this app's classes.
      bundle.classLoader = SettingUmumFragmentArgs::class.java.classLoader
      val __type : DataType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(DataType::class.java) ||
            Serializable::class.java.isAssignableFrom(DataType::class.java)) {
          // A value of another type stored under "type" fails this cast with ClassCastException,
          // not with the IllegalArgumentException below.
          __type = bundle.get("type") as DataType?
        } else {
          throw UnsupportedOperationException(DataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but maps to null. For example, putSerializable("type", null)
        // ends here.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SettingUmumFragmentArgs(__type)
    }

    /**
     * @return A new instance of [SettingUmumFragmentArgs] created from the [SavedStateHandle].
     * @throws IllegalArgumentException if required arguments are missing from the handle, or if arguments' values aren't valid.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingUmumFragmentArgs {
      // Unlike fromBundle, this method sets no class loader, because the handle holds objects
      // rather than parceled data.
      val __type : DataType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(DataType::class.java) ||
            Serializable::class.java.isAssignableFrom(DataType::class.java)) {
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(DataType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SettingUmumFragmentArgs(__type)
    }
  }
}
