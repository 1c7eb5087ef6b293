/*
 * Maps a reply that pairs a status flag with a single integer data value.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

data class PageCountResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("data")
    var data: Int = 0
)
