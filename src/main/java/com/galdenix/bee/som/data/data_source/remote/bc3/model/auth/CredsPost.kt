/*
 * Parcelable request body for device credentials: a type string plus a nested validator_json
 * object that carries the device imei and an optional device_name.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CredsPost(
    @SerializedName("validator_json")
    var json: ValidJson,
    @SerializedName("type")
    var type: String
) : Parcelable {
    @Parcelize
    data class ValidJson(
        @SerializedName("imei")
        var imei: String,
        @SerializedName("device_name")
        var deviceName: String? = null
    ): Parcelable
}
