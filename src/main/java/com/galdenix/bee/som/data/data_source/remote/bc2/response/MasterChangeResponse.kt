/*
 * Gson reply listing master rows changed on the server, each naming its table and change type. The
 * list defaults to empty, so a reply without a data key yields no rows.
 */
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
    /**
     * Ids default to -1 and isNew to null when their keys are missing. createdAt stays a raw
     * string and is not parsed into a date here.
     */
    data class MasterChangeModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("tableName")
        var tableName: String = "",
        @SerializedName("typeChange")
        var typeChange: String = "",
        @SerializedName("idold")
        var idold: Int = -1,
        @SerializedName("isNew")
        var isNew: Int? = null,
        @SerializedName("createdAt")
        var createdAt: String = "",
        @SerializedName("code")
        var code: String? = null
    )
}
