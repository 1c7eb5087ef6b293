package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of a BC 2 check-in or image upload; div carries the server's text, such as the
 * attachment quota message.
 */
data class CheckinResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("div")
    var div: String? = null
)
