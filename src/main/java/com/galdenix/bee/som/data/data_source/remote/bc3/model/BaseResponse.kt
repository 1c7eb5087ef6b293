/*
 * Gson model for a status, code and message envelope; every field is nullable, and status defaults
 * to false.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("status")
	val status: Boolean? = false,

    @SerializedName("code")
	val code: Int? = null,

    @SerializedName("message")
	val message: String? = null

)
