/*
 * Immutable name and address pair, made Parcelable by @Parcelize so it can travel through Android
 * Bundles.
 */
package com.galdenix.bee.som.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrinterDevice(
    val nama: String,
    val address: String
) : Parcelable
