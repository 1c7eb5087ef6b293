package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

/**
 * Whether one group may use one wh; missing keys leave both ids at -1 and access off.
 */
data class WhPrvModel(
    @SerializedName("whId")
    var whId: Int = -1,
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("grpId")
    var grpId: Int = -1
)
