/*
 * Holds two required navigation arguments, a TipeTransaksi under "tipeTrans" and a Master under
 * "master", and moves them into and out of a Bundle or a SavedStateHandle. The writers put both
 * entries into one fresh container. The readers check them in a fixed order, tipeTrans first and
 * then master, and build the object only after both pass. Each type is written as Parcelable if it
 * implements that interface, otherwise as Serializable, otherwise the call throws.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.io.Serializable

/**
 * Both properties are non-null. The two factories turn a missing or null entry for either one into
 * IllegalArgumentException instead of building an instance.
 */
data class DetailTransaksiFragmentArgs(
    val tipeTrans: TipeTransaksi, val master: Master
) : NavArgs {
    /**
     * Returns a new Bundle on each call. If TipeTransaksi fails the type check, the exception is
     * thrown before master is looked at.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
            result.putParcelable("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
            result.putSerializable("tipeTrans", this.tipeTrans as Serializable)
        } else {
            throw UnsupportedOperationException(TipeTransaksi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Master gets its own Parcelable-then-Serializable choice, so the two entries may be
        // stored in different forms, for example a Serializable TipeTransaksi beside a Parcelable
        // Master.
        if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
            result.putParcelable("master", this.master as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
            result.putSerializable("master", this.master as Serializable)
        } else {
            throw UnsupportedOperationException(Master::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Builds the same two entries in a SavedStateHandle, with keys that match fromSavedStateHandle
     * so the result can be read back by it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
            result.set("tipeTrans", this.tipeTrans as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TipeTransaksi::class.java)) {
            result.set("tipeTrans", this.tipeTrans as Serializable)
        } else {
            throw UnsupportedOperationException(TipeTransaksi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Master::class.java)) {
            result.set("master", this.master as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Master::class.java)) {
            result.set("master", this.master as Serializable)
        } else {
            throw UnsupportedOperationException(Master::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailTransaksiFragmentArgs {
            // The class loader is set first so that Parcelable entries of this app's classes can
            // be rebuilt when read.
            bundle.setClassLoader(DetailTransaksiFragmentArgs::class.java.classLoader)
            // Declared without an initializer. Every path through the following if either assigns
            // it or throws, so afterwards it is smart-cast to non-null and can be passed to the
            // constructor.
            val tipeTransaksi: TipeTransaksi?
            if (bundle.containsKey("tipeTrans")) {
                if (!Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java) && !Serializable::class.java.isAssignableFrom(
                        TipeTransaksi::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        TipeTransaksi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Reads with the untyped Bundle getter and then casts. An entry of another class
                // throws ClassCastException, while an explicit null passes the cast and is
                // rejected just below.
                tipeTransaksi = bundle["tipeTrans"] as TipeTransaksi?
                if (tipeTransaksi == null) {
                    throw IllegalArgumentException("Argument \"tipeTrans\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Because tipeTrans is checked first, a Bundle missing both keys reports only
                // tipeTrans as missing.
                throw IllegalArgumentException("Required argument \"tipeTrans\" is missing and does not have an android:defaultValue")
            }
            val master: Master?
            if (bundle.containsKey("master")) {
                if (!Parcelable::class.java.isAssignableFrom(Master::class.java) && !Serializable::class.java.isAssignableFrom(
                        Master::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Master::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    master = bundle["master"] as Master?
                    if (master == null) {
                        throw IllegalArgumentException("Argument \"master\" is marked as non-null but was passed a null value.")
                    } else {
                        // This is the only successful exit, reached just when both entries are
                        // present and non-null.
                        return DetailTransaksiFragmentArgs(tipeTransaksi, master)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"master\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailTransaksiFragmentArgs {
            // Follows the same order and null rules as fromBundle but reads through the handle's
            // generic get, so no class loader setup comes first.
            val tipeTransaksi: TipeTransaksi?
            if (savedStateHandle.contains("tipeTrans")) {
                if (!Parcelable::class.java.isAssignableFrom(TipeTransaksi::class.java) && !Serializable::class.java.isAssignableFrom(
                        TipeTransaksi::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        TipeTransaksi::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                tipeTransaksi = savedStateHandle.get<TipeTransaksi?>("tipeTrans")
                if (tipeTransaksi == null) {
                    throw IllegalArgumentException("Argument \"tipeTrans\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tipeTrans\" is missing and does not have an android:defaultValue")
            }
            val master: Master?
            if (savedStateHandle.contains("master")) {
                if (!Parcelable::class.java.isAssignableFrom(Master::class.java) && !Serializable::class.java.isAssignableFrom(
                        Master::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        Master::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // A present key that holds null is rejected with IllegalArgumentException,
                    // separately from the missing-key case below.
                    master = savedStateHandle.get<Master?>("master")
                    if (master == null) {
                        throw IllegalArgumentException("Argument \"master\" is marked as non-null but was passed a null value")
                    } else {
                        return DetailTransaksiFragmentArgs(tipeTransaksi, master)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"master\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
