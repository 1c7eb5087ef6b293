/*
 * Carries one city (code, name, updatedAt) that Gson fills from JSON keys of the same names; each
 * field defaults to an empty string.
 */
package com.galdenix.bee.bpmc.data.data_source.remote.model

import com.google.gson.annotations.SerializedName

data class CityModel(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = ""
)
