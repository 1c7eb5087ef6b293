package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

data class RegModel(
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
    @SerializedName("validator")
    var valeditor: String? = null
)
