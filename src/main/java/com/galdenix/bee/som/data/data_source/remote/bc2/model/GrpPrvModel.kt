package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

/**
 * A group's access to one object; BC 2 sends the group id as text.
 */
data class GrpPrvModel(
    @SerializedName("obj_code")
    var objCode: String = "",
    @SerializedName("acstype")
    var acsType: String = "",
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("acsval")
    var acsVal: String? = null,
    @SerializedName("grp_id")
    var grpId: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = ""
)
