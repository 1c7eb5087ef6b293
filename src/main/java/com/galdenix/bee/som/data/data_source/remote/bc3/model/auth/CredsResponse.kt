/*
 * Parcelable Gson model for the credentials reply: status, message and an optional code around a
 * Data object that holds the client id and secret, company name, description, expiry and device
 * license.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CredsResponse(
    @SerializedName("data")
    var data: Data,
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("code")
    var code: Int? = null
) : Parcelable {
    /**
     * Some Kotlin names differ from their JSON keys: cmpname maps to cmpName, and device_license
     * maps to serialNumber, which is the only nullable field here.
     */
    @Parcelize
    data class Data(
        @SerializedName("client_id")
        var clientId: String,
        @SerializedName("client_secret")
        var clientSecret: String,
        @SerializedName("cmpname")
        var cmpName: String,
        @SerializedName("desc")
        var desc: String,
        @SerializedName("expdate")
        var expdate: String,
        @SerializedName("device_license")
        var serialNumber: String?
    ) : Parcelable
}
