/*
 * Holds the one required boolean argument isEditNota and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isEditNota". Both readers throw IllegalArgumentException when
 * the key is absent because the argument has no default.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InvoiceFragmentArgs(
  val isEditNota: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEditNota", this.isEditNota)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isEditNota", this.isEditNota)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvoiceFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(InvoiceFragmentArgs::class.java.classLoader)
      val __key: String
      __key = "isEditNota"
      val isEditNota : Boolean
      // getBoolean returns false for a missing key, so containsKey is what tells an absent
      // argument apart from a real false.
      if (bundle.containsKey(__key)) {
        isEditNota = bundle.getBoolean(__key)
      } else {
        throw IllegalArgumentException("Required argument \"isEditNota\" is missing and does not have an android:defaultValue")
      }
      return InvoiceFragmentArgs(isEditNota)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InvoiceFragmentArgs {
      val __key: String
      __key = "isEditNota"
      val isEditNota : Boolean?
      if (savedStateHandle.contains(__key)) {
        isEditNota = savedStateHandle[__key]
        // A SavedStateHandle can map the key to null, and a non-null Boolean cannot take null, so
        // that case is rejected here.
        if (isEditNota == null) {
          throw IllegalArgumentException("Argument \"isEditNota\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isEditNota\" is missing and does not have an android:defaultValue")
      }
      return InvoiceFragmentArgs(isEditNota)
    }
  }
}
