package com.galdenix.bee.bpmc.data.data_source.remote.model

import com.google.gson.annotations.SerializedName

data class UsrGrpModel(
    @SerializedName("usr_code")
    var usrCode: String = "",
    @SerializedName("disabled")
    var isDisabled: Boolean = false,
    @SerializedName("grp_id")
    var grpId: String = "",
    @SerializedName("usr_id")
    var usrId: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = ""
)
