/*
 * Gson reply carrying only a status flag, which is false when the key is absent.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import com.google.gson.annotations.SerializedName

data class ImageBpBC3Response(
    @SerializedName("status")
    var status: Boolean = false
)
