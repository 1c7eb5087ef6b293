/*
 * Gson reply to a settings post: a status flag and an optional message, which is null when absent.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

data class UsrSetPostResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var message: String? = null
)
