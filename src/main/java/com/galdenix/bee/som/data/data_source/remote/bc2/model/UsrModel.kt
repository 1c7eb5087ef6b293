package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

/**
 * A BC 2 user; used is the local active flag kept across downloads.
 */
data class UsrModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("login")
    var login: String = "",
    @SerializedName("authKey")
    var authKey: String? = null,
    @SerializedName("emp_id")
    var emp_id: Int? = null,
    @SerializedName("grp_id")
    var grp_id: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("used")
    var used: Boolean = false
)
