package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import com.galdenix.bee.som.data.data_source.remote.bc3.model.master.SrepBc3Model
import com.google.gson.annotations.SerializedName

/**
 * Reply of the salesman create: the one salesman the back office made, with its id and code.
 */
data class PostSrepBC3Response(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("data")
    val data: SrepBc3Model? = null
)
