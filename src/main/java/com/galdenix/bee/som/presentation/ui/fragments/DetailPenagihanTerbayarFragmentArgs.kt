/*
 * Holds the one required masterbill argument for a navigation destination and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "masterbill". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so a value written by one is
 * read back by its partner. Every reader throws instead of returning a partial object.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.MasterBill
import java.io.Serializable

/**
 * masterbill is non-null, so both factories below reject a missing entry or a null entry.
 */
data class DetailPenagihanTerbayarFragmentArgs(
    val masterbill: MasterBill
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when MasterBill implements both interfaces, and an enum goes
        // through the Serializable branch because Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(MasterBill::class.java)) {
            result.putParcelable("masterbill", this.masterbill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MasterBill::class.java)) {
            result.putSerializable("masterbill", this.masterbill as Serializable)
        } else {
            throw UnsupportedOperationException(MasterBill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MasterBill::class.java)) {
            result.set("masterbill", this.masterbill as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MasterBill::class.java)) {
            result.set("masterbill", this.masterbill as Serializable)
        } else {
            throw UnsupportedOperationException(MasterBill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailPenagihanTerbayarFragmentArgs {
            // Parcelable values are rebuilt with the Bundle's class loader, so this app's loader
            // is set before reading. Without it, the MasterBill class may not be found during
            // unmarshalling.
            bundle.setClassLoader(DetailPenagihanTerbayarFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("masterbill")) {
                if (!Parcelable::class.java.isAssignableFrom(MasterBill::class.java) && !Serializable::class.java.isAssignableFrom(MasterBill::class.java)) {
                    throw UnsupportedOperationException(MasterBill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A key that holds null gives IllegalArgumentException here, while an absent
                    // key is reported by the outer else. A stored value of another class makes the
                    // cast throw ClassCastException.
                    val masterBill = bundle["masterbill"] as MasterBill? ?: throw IllegalArgumentException("Argument \"masterbill\" is marked as non-null but was passed a null value.")
                    return DetailPenagihanTerbayarFragmentArgs(masterBill)
                }
            } else {
                throw IllegalArgumentException("Required argument \"masterbill\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailPenagihanTerbayarFragmentArgs {
            if (savedStateHandle.contains("masterbill")) {
                if (!Parcelable::class.java.isAssignableFrom(MasterBill::class.java) && !Serializable::class.java.isAssignableFrom(MasterBill::class.java)) {
                    throw UnsupportedOperationException(MasterBill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Like fromBundle, a present-but-null entry and a missing key each raise
                    // IllegalArgumentException, with different messages.
                    val masterBill = savedStateHandle.get<MasterBill?>("masterbill") ?: throw IllegalArgumentException("Argument \"masterbill\" is marked as non-null but was passed a null value")
                    return DetailPenagihanTerbayarFragmentArgs(masterBill)
                }
            } else {
                throw IllegalArgumentException("Required argument \"masterbill\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
