/*
 * Carries two optional navigation arguments, a Printer and a tipe string, and converts them to and
 * from a Bundle or a SavedStateHandle. The writers and readers share the "printer" and "tipe"
 * keys, so a key renamed on one side must be renamed on the other. Printer is stored as Parcelable
 * or Serializable depending on which interface its class implements. The readers throw when it
 * implements neither, and they turn a missing key into null, matching the constructor defaults.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galdenix.bee.som.domain.model.Printer
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddPrinterFragmentArgs(
    val printer: Printer? = null,
    val tipe: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Printer implementing both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Printer::class.java)) {
            result.putParcelable("printer", this.printer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Printer::class.java)) {
            result.putSerializable("printer", this.printer as Serializable?)
        }
        // A null tipe is still written, so the key exists and reads back as null.
        result.putString("tipe", this.tipe)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Printer::class.java)) {
            result.set("printer", this.printer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Printer::class.java)) {
            result.set("printer", this.printer as Serializable?)
        }
        result.set("tipe", this.tipe)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPrinterFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve the Printer class
            // when it unparcels its contents.
            bundle.classLoader = AddPrinterFragmentArgs::class.java.classLoader
                return if (bundle.containsKey("printer")) {
                    val printer: Printer?
                    if (Parcelable::class.java.isAssignableFrom(Printer::class.java) || Serializable::class.java.isAssignableFrom(Printer::class.java)) {
                        // A stored null stays null. Otherwise the cast restores the Printer type
                        // from whichever form toBundle wrote.
                        printer = bundle.get("printer") as Printer?
                    } else {
                        throw UnsupportedOperationException(Printer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (bundle.containsKey("tipe")) {
                        val tipe: String?
                        tipe = bundle.getString("tipe")
                        AddPrinterFragmentArgs(printer, tipe)
                    } else {
                        AddPrinterFragmentArgs(printer,
                            tipe = null)
                    }
                } else {
                    // With no "printer" key the printer defaults to null, the same as the
                    // constructor default.
                    val printer: Printer? = null
                    if (bundle.containsKey("tipe")) {
                        val tipe: String?
                        tipe = bundle.getString("tipe")
                        AddPrinterFragmentArgs(printer, tipe)
                    } else {
                        AddPrinterFragmentArgs(printer,
                            tipe = null)
                    }
                }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPrinterFragmentArgs {
            val printer: Printer?
            if (savedStateHandle.contains("printer")) {
                printer = if (Parcelable::class.java.isAssignableFrom(Printer::class.java) || Serializable::class.java.isAssignableFrom(Printer::class.java)) {
                    savedStateHandle.get<Printer>("printer")
                } else {
                    throw UnsupportedOperationException(Printer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                printer = null
            }
            val tipe: String?
            if (savedStateHandle.contains("tipe")) {
                // A key present but holding null also gives null, so after reading, an absent tipe
                // and a null tipe look the same.
                tipe = savedStateHandle.get<String?>("tipe")
            } else {
                tipe = null

            }
            return AddPrinterFragmentArgs(printer, tipe)
        }
    }
}
