/*
 * Request body that sends a client id and secret under snake_case JSON keys and can be passed as a
 * Parcelable.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetachDevicePost(
    @SerializedName("client_id")
    var clientId: String,
    @SerializedName("client_secret")
    var clientSecret: String
) :Parcelable
