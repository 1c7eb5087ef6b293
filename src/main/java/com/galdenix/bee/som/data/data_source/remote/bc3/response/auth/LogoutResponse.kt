/*
 * Holds a logout reply that Gson maps from the JSON keys message and status.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.auth

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties.
 */
@Parcelize
data class LogoutResponse(
    @SerializedName("message")
    @Expose
    var message: String,
    @SerializedName("status")
    @Expose
    var status: Boolean
) : Parcelable
