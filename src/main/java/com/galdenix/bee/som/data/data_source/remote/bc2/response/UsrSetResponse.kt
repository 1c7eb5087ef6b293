package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * The user's settings: type is Branch, Srep, Cash or Wh; value the id, code and name its row.
 */
data class UsrSetResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<UsrSetModel> = listOf()
) {
    data class UsrSetModel(
        @SerializedName("type")
        var type: String = "",
        @SerializedName("value")
        var value: Int? = null,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("name")
        var name: String = ""
    )
}
