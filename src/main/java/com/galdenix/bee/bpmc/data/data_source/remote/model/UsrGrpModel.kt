/*
 * Carries one UsrGrp record that Gson fills from JSON keys of the same names; usrId and grpId come
 * in as text, and isDisabled defaults to false.
 */
package com.galdenix.bee.bpmc.data.data_source.remote.model

import com.google.gson.annotations.SerializedName

data class UsrGrpModel(
    @SerializedName("usrCode")
    var usrCode: String = "",
    @SerializedName("isDisabled")
    var isDisabled: Boolean = false,
    @SerializedName("grpId")
    var grpId: String = "",
    @SerializedName("usrId")
    var usrId: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = ""
)
