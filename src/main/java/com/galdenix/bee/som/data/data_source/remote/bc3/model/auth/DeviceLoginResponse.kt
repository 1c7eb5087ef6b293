package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Reply of the device login: the new session's tokens when status is true.
 */
data class DeviceLoginResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: Data? = null
) {
    data class Data(
        @SerializedName("access_token")
        var accessToken: String = "",
        @SerializedName("refresh_token")
        var refreshToken: String = ""
    )
}
