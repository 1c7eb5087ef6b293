/*
 * Gson reply with a status flag and a list of SrepModel rows, which is empty when the data key is
 * missing.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.som.data.data_source.remote.bc2.model.SrepModel
import com.google.gson.annotations.SerializedName

data class SrepResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<SrepModel> = listOf()
)
