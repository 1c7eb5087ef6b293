/*
 * One registry entry from BC 2: a code, display name and text value, its modulCode, a visibility
 * flag, and a valeditor that may be null.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

data class RegModel(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("isVisible")
    var isVisible: Boolean = false,
    @SerializedName("modulCode")
    var modulCode: String = "",
    @SerializedName("valeditor")
    var valeditor: String? = null
)
