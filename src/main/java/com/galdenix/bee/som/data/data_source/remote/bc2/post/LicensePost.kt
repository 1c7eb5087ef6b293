/*
 * Bundles an email, device details, a reactivate flag and a chosen license, which Gson writes
 * under the JSON keys named in each @SerializedName.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LicensePost(
    @Expose
    @SerializedName("email")
    private var email: String,

    @Expose
    @SerializedName("deviceinfo")
    private var deviceinfo: String,

    @Expose
    @SerializedName("devicetype")
    private var type: String,

    @Expose
    @SerializedName("reactivate")
    private var reactive: Boolean,

    @Expose
    @SerializedName("deviceversion")
    private var version: String,

    @Expose
    @SerializedName("selectedlicense")
    private var selectedlicense: String = ""
)
