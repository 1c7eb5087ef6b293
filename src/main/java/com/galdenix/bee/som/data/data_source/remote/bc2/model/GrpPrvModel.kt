package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

/**
 * A group's access to one object; BC 2 sends the group id as text.
 */
data class GrpPrvModel(
    @SerializedName("objCode")
    var objCode: String = "",
    @SerializedName("acsType")
    var acsType: String = "",
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("acsVal")
    var acsVal: String? = null,
    @SerializedName("grpId")
    var grpId: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = ""
)
