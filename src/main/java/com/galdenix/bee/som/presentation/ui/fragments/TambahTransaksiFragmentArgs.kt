/*
 * Carries the arguments for the transaction-adding screen (a required transaction type, an
 * optional master record and an edit flag) and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "tipeTrans", "master" and "isEdit". The writers pick the
 * Parcelable or the Serializable form by checking at runtime which interface each declared class
 * implements. The readers check each key, use defaults for master (null) and isEdit (false), and
 * throw if tipeTrans is missing or null. toBundle pairs with fromBundle, and toSavedStateHandle
 * pairs with fromSavedStateHandle.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults for master and isEdit match the fallbacks the readers apply when those keys are
 * absent, so omitting them here and omitting the keys give the same result.
 */
data class TambahTransaksiFragmentArgs(
  val tipeTrans: TipeTransaksi,
  val master: Master? = null,
  val isEdit: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    // Parcelable is tested first, so a type implementing both interfaces is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      this.putParcelable("tipeTrans", this@TambahTransaksiFragmentArgs.tipeTrans as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      this.putSerializable("tipeTrans", this@TambahTransaksiFragmentArgs.tipeTrans as
          Serializable)
    } else {
      // Throwing here stops the Bundle before master and isEdit are written.
      throw UnsupportedOperationException(TipeTransaksi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The nullable cast lets a null master through, and the key is still written. A reader then
    // finds "master" present and gets null rather than taking the default branch.
    if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
      this.putParcelable("master", this@TambahTransaksiFragmentArgs.master as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
      this.putSerializable("master", this@TambahTransaksiFragmentArgs.master as
          Serializable?)
    }
    // isEdit is always written, so a Bundle from toBundle never falls into the false default in
    // fromBundle.
    this.putBoolean("isEdit", this@TambahTransaksiFragmentArgs.isEdit)
  }

  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
    if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      // Uses the same Parcelable-before-Serializable order as toBundle, so both targets hold
      // tipeTrans in the same form.
      this["tipeTrans"] = this@TambahTransaksiFragmentArgs.tipeTrans as
          Parcelable
    } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
      this["tipeTrans"] = this@TambahTransaksiFragmentArgs.tipeTrans as
          Serializable
    } else {
      throw UnsupportedOperationException(TipeTransaksi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
      this["master"] = this@TambahTransaksiFragmentArgs.master as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
      this["master"] = this@TambahTransaksiFragmentArgs.master as Serializable?
    }
    this["isEdit"] = this@TambahTransaksiFragmentArgs.isEdit
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TambahTransaksiFragmentArgs {
      // The Bundle's class loader is set to this class's loader, so that Parcelable values of the
      // app's own types can be resolved when they are read.
      bundle.classLoader = TambahTransaksiFragmentArgs::class.java.classLoader
      val __tipeTrans : TipeTransaksi?
      if (bundle.containsKey("tipeTrans")) {
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java) ||
            Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          // The key is read untyped and then cast, so either stored form is accepted; a value of
          // another type fails with ClassCastException.
          __tipeTrans = bundle.get("tipeTrans") as TipeTransaksi?
        } else {
          throw UnsupportedOperationException(TipeTransaksi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected the same way as a missing key, because tipeTrans
        // is non-null in the constructor.
        if (__tipeTrans == null) {
          throw IllegalArgumentException("Argument \"tipeTrans\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tipeTrans\" is missing and does not have an android:defaultValue")
      }
      val __master : Master?
      if (bundle.containsKey("master")) {
        if (Parcelable::class.java.isAssignableFrom(Master::class.java) ||
            Serializable::class.java.isAssignableFrom(Master::class.java)) {
          __master = bundle.get("master") as Master?
        } else {
          throw UnsupportedOperationException(Master::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __master = null
      }
      val __isEdit : Boolean
      // The containsKey check is needed because getBoolean alone cannot tell an absent key from a
      // stored false.
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        __isEdit = false
      }
      return TambahTransaksiFragmentArgs(__tipeTrans, __master, __isEdit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TambahTransaksiFragmentArgs {
      val __tipeTrans : TipeTransaksi?
      if (savedStateHandle.contains("tipeTrans")) {
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java) ||
            Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
          __tipeTrans = savedStateHandle["tipeTrans"]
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
      val __master : Master?
      if (savedStateHandle.contains("master")) {
        if (Parcelable::class.java.isAssignableFrom(Master::class.java) ||
            Serializable::class.java.isAssignableFrom(Master::class.java)) {
          __master = savedStateHandle["master"]
        } else {
          throw UnsupportedOperationException(Master::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __master = null
      }
      // Unlike a Bundle boolean, the handle can hold a boxed null. The variable is therefore
      // Boolean?, and a stored null is rejected instead of being turned into false.
      val __isEdit : Boolean?
      if (savedStateHandle.contains("isEdit")) {
        __isEdit = savedStateHandle["isEdit"]
        if (__isEdit == null) {
          throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
        }
      } else {
        __isEdit = false
      }
      // After the null checks, Kotlin smart-casts both locals to non-null for the constructor
      // call.
      return TambahTransaksiFragmentArgs(__tipeTrans, __master, __isEdit)
    }
  }
}
