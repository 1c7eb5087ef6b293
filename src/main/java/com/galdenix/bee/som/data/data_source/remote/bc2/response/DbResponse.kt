package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the BC 2 database choice: status "success", and the auth key that becomes the API
 * token.
 */
data class DbResponse(
    @SerializedName("data")
    var dataDb: List<DataDb> = listOf(),
    @SerializedName("status")
    var status: String = ""
) {
    data class DataDb(
        @SerializedName("auth_key")
        var auth_key: String? = null
    )
}
