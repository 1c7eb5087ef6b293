/*
 * Holds the two required arguments of the transaction list screen: a TipeTransaksi under
 * "tipeTrans" and a FilterDate under "filterDate". It moves them between this data class and a
 * Bundle or a SavedStateHandle. Writers store each value as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and throw UnsupportedOperationException if it implements
 * neither. Readers handle tipeTrans first and then filterDate, throwing IllegalArgumentException
 * at the first key that is missing or holds null. So a source lacking both keys reports only
 * tipeTrans. The key strings are repeated in every method and must match for a round trip to work.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.io.Serializable

/**
 * Both properties are non-null and have no defaults, so every way of building this class must
 * supply both values.
 */
data class ListTransaksiFragmentArgs(
  val tipeTrans: TipeTransaksi,
  val filterDate: FilterDate
) : NavArgs {
  /**
   * The two values are written one after the other. If FilterDate fails the type check, the
   * exception discards a Bundle that already holds tipeTrans.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
    } else {
      throw UnsupportedOperationException(TipeTransaksi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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
   * Mirrors toBundle key for key and uses the same type preference, so fromSavedStateHandle can
   * read back exactly what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      result.set("tipeTrans", this.tipeTrans as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      result.set("tipeTrans", this.tipeTrans as Serializable)
    } else {
      throw UnsupportedOperationException(TipeTransaksi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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
    public fun fromBundle(bundle: Bundle): ListTransaksiFragmentArgs {
      // The class loader must be set before the first read so the Bundle can resolve the custom
      // argument classes when it unpacks parcelled contents.
      bundle.setClassLoader(ListTransaksiFragmentArgs::class.java.classLoader)
      val __tipeTrans : TipeTransaksi?
      if (bundle.containsKey("tipeTrans")) {
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java) ||
            Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          // A value of another type stored under the key makes this cast throw ClassCastException
          // instead of IllegalArgumentException.
          __tipeTrans = bundle.get("tipeTrans") as TipeTransaksi?
        } else {
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key mapped to null is treated as an error, because the property cannot hold
        // null.
        if (__tipeTrans == null) {
          throw IllegalArgumentException("Argument \"tipeTrans\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipeTrans\" is missing and does not have an android:defaultValue")
      }
      // filterDate is examined only after tipeTrans has passed, so its errors appear only when
      // tipeTrans is valid.
      val __filterDate : FilterDate?
      if (bundle.containsKey("filterDate")) {
        if (Parcelable::class.java.isAssignableFrom(FilterDate::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterDate::class.java)) {
          __filterDate = bundle.get("filterDate") as FilterDate?
        } else {
          throw UnsupportedOperationException(FilterDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filterDate == null) {
          throw IllegalArgumentException("Argument \"filterDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterDate\" is missing and does not have an android:defaultValue")
      }
      // Each null or missing path above has thrown, so both locals are smart-cast to non-null
      // here.
      return ListTransaksiFragmentArgs(__tipeTrans, __filterDate)
    }

    /**
     * Applies the same order and checks as fromBundle. The only differences are that no class
     * loader is set and the null-value messages lack a trailing period.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ListTransaksiFragmentArgs {
      val __tipeTrans : TipeTransaksi?
      if (savedStateHandle.contains("tipeTrans")) {
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java) ||
            Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          __tipeTrans = savedStateHandle.get<TipeTransaksi?>("tipeTrans")
        } else {
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tipeTrans == null) {
          throw IllegalArgumentException("Argument \"tipeTrans\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipeTrans\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, this check runs only after tipeTrans has been read and found non-null.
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
      // Both values are known non-null here because every failing branch above throws.
      return ListTransaksiFragmentArgs(__tipeTrans, __filterDate)
    }
  }
}
