/*
 * Reply model that Gson fills with a boolean status and a message; Parcelize lets it pass between
 * Android components.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetachDeviceResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Boolean,
) :Parcelable
