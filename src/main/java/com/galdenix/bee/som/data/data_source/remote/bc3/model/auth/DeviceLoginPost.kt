package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Logs this device in with the client id and secret from its registration; renewToken asks for a
 * new session even when another one is active.
 */
data class DeviceLoginPost(
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("client_secret")
    var clientSecret: String,
    @SerializedName("validator_json")
    var validJson: CredsPost.ValidJson,
    @SerializedName("app")
    var app: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("merchant_code")
    var merchantCode: String,
    @SerializedName("renew_token")
    var renewToken: Boolean,
    @SerializedName("payload_json")
    var payloadJson: PayloadJson? = null
) {
    data class PayloadJson(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String = ""
    )
}
