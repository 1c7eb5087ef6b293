/*
 * Parcelable pair of an Int value and a String label, filled by Gson from the JSON keys value and
 * label.
 */
package com.galdenix.bee.bpmc.data.data_source.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueLabelModel(
    @field:SerializedName("value")
    var value: Int = -1,
    @field:SerializedName("label")
    var label: String = "",
) : Parcelable
