/*
 * Parcelable BC 3 setting row read by Gson: a code, name, value, visibility flag and module code.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * value is held as a string whatever it encodes, and valeditor is the only nullable field.
 */
@Parcelize
data class RegBc3Model(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("isvisible")
    var isVisible: Boolean = false,
    @SerializedName("modul_code")
    var modulCode: String = "",
    @SerializedName("valeditor")
    var valeditor: String? = null
) : Parcelable
