package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

data class WhPrvModel(
    @SerializedName("wh_id")
    var whId: Int = -1,
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("grp_id")
    var grpId: Int = -1
)
