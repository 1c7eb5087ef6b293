package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * Master rows changed on the server; idold is the id of the changed row.
 */
data class MasterChangeResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<MasterChangeModel> = listOf()
) {
    data class MasterChangeModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("tablename")
        var tableName: String = "",
        @SerializedName("typechange")
        var typeChange: String = "",
        @SerializedName("idold")
        var idold: Int = -1,
        @SerializedName("idnew")
        var isNew: Int? = null,
        @SerializedName("created_at")
        var createdAt: String = "",
        @SerializedName("code")
        var code: String? = null
    )
}
