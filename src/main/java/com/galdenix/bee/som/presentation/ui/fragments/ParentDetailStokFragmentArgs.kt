/*
 * Packs a Stock and a boolean flag under the keys "stok" and "isPid", so both can pass between
 * screens in a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both keys, and
 * fromBundle and fromSavedStateHandle read them back, so the key strings must match on both sides.
 * Readers throw IllegalArgumentException when a key is missing or holds null. Every path throws
 * UnsupportedOperationException if Stock implements neither Parcelable nor Serializable.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.Stock
import java.io.Serializable

data class ParentDetailStokFragmentArgs(
  public val stok: Stock,
  public val isPid: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Stock implementing both interfaces is stored as Parcelable;
    // the test is on the class, not the instance.
    if (Parcelable::class.java.isAssignableFrom(Stock::class.java)) {
      result.putParcelable("stok", this.stok as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Stock::class.java)) {
      result.putSerializable("stok", this.stok as Serializable)
    } else {
      throw UnsupportedOperationException(Stock::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isPid", this.isPid)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Stock::class.java)) {
      result.set("stok", this.stok as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Stock::class.java)) {
      result.set("stok", this.stok as Serializable)
    } else {
      throw UnsupportedOperationException(Stock::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isPid", this.isPid)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ParentDetailStokFragmentArgs {
      // Lets the Bundle find the app's classes when it rebuilds the parcelled Stock; unparcelling
      // a custom type without it may fail.
      bundle.setClassLoader(ParentDetailStokFragmentArgs::class.java.classLoader)
      val __stok : Stock?
      if (bundle.containsKey("stok")) {
        if (Parcelable::class.java.isAssignableFrom(Stock::class.java) ||
            Serializable::class.java.isAssignableFrom(Stock::class.java)) {
          // bundle.get returns whichever form was stored, so one cast covers both Parcelable and
          // Serializable storage.
          __stok = bundle.get("stok") as Stock?
        } else {
          throw UnsupportedOperationException(Stock::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is also rejected, so the constructor always gets a
        // non-null Stock.
        if (__stok == null) {
          throw IllegalArgumentException("Argument \"stok\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stok\" is missing and does not have an android:defaultValue")
      }
      val __isPid : Boolean
      // The key check is needed because getBoolean returns false for a missing key, which would
      // hide an absent argument.
      if (bundle.containsKey("isPid")) {
        __isPid = bundle.getBoolean("isPid")
      } else {
        throw IllegalArgumentException("Required argument \"isPid\" is missing and does not have an android:defaultValue")
      }
      return ParentDetailStokFragmentArgs(__stok, __isPid)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParentDetailStokFragmentArgs
        {
      val __stok : Stock?
      if (savedStateHandle.contains("stok")) {
        if (Parcelable::class.java.isAssignableFrom(Stock::class.java) ||
            Serializable::class.java.isAssignableFrom(Stock::class.java)) {
          // An untyped read whose result type comes from the declaration of __stok.
          __stok = savedStateHandle["stok"]
        } else {
          throw UnsupportedOperationException(Stock::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stok == null) {
          throw IllegalArgumentException("Argument \"stok\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stok\" is missing and does not have an android:defaultValue")
      }
      // Nullable because SavedStateHandle can hold null under the key, unlike the primitive from
      // Bundle.getBoolean.
      val __isPid : Boolean?
      if (savedStateHandle.contains("isPid")) {
        __isPid = savedStateHandle["isPid"]
        if (__isPid == null) {
          throw IllegalArgumentException("Argument \"isPid\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPid\" is missing and does not have an android:defaultValue")
      }
      return ParentDetailStokFragmentArgs(__stok, __isPid)
    }
  }
}
