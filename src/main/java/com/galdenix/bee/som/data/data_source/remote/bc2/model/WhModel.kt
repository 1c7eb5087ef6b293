package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

/**
 * One wh record: an id (-1 when absent), code, name, and an active flag that defaults to false.
 */
data class WhModel(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("active")
    var active: Boolean = false
)
