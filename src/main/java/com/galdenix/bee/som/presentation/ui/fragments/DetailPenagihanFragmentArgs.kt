/*
 * Carries the one required "bill" argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "bill". The two from-functions reject a missing key or a null
 * value with IllegalArgumentException, so every instance holds a non-null Bill. Every path throws
 * UnsupportedOperationException when Bill is neither Parcelable nor Serializable.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.Bill
import java.io.Serializable

data class DetailPenagihanFragmentArgs(
  val bill: Bill
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a Bill that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
      result.putParcelable("bill", this.bill as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
      result.putSerializable("bill", this.bill as Serializable)
    } else {
      throw UnsupportedOperationException(Bill::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Bill::class.java)) {
      result.set("bill", this.bill as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Bill::class.java)) {
      result.set("bill", this.bill as Serializable)
    } else {
      throw UnsupportedOperationException(Bill::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailPenagihanFragmentArgs {
      // The Bundle is given this class's loader so that it can rebuild a parcelled Bill when the
      // value is read.
      bundle.setClassLoader(DetailPenagihanFragmentArgs::class.java.classLoader)
      val __bill : Bill?
      if (bundle.containsKey("bill")) {
        if (Parcelable::class.java.isAssignableFrom(Bill::class.java) ||
            Serializable::class.java.isAssignableFrom(Bill::class.java)) {
          // A value of another type stored under "bill" makes this cast throw ClassCastException.
          __bill = bundle.get("bill") as Bill?
        } else {
          throw UnsupportedOperationException(Bill::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey alone does not guard against a key that is present but mapped to null, so
        // null is checked separately.
        if (__bill == null) {
          throw IllegalArgumentException("Argument \"bill\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bill\" is missing and does not have an android:defaultValue")
      }
      return DetailPenagihanFragmentArgs(__bill)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailPenagihanFragmentArgs {
      val __bill : Bill?
      if (savedStateHandle.contains("bill")) {
        if (Parcelable::class.java.isAssignableFrom(Bill::class.java) ||
            Serializable::class.java.isAssignableFrom(Bill::class.java)) {
          // The stored value is returned with the type inferred from __bill, without the
          // class-loader step that fromBundle needs.
          __bill = savedStateHandle["bill"]
        } else {
          throw UnsupportedOperationException(Bill::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bill == null) {
          throw IllegalArgumentException("Argument \"bill\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bill\" is missing and does not have an android:defaultValue")
      }
      return DetailPenagihanFragmentArgs(__bill)
    }
  }
}
