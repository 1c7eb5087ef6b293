/*
 * Reads the branch list directly under data; a missing list gives an empty one, and status
 * defaults to false.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

data class BranchResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<BranchModel> = listOf()
) {
    /**
     * The company fields, noFax and branchDefaultCust are nullable. version defaults to 0, and
     * createdBy and updatedBy to -1. Both dates are kept as the server's text and default to
     * empty, so a missing date reads as empty text rather than null.
     */
    data class BranchModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("version")
        var version: Int = 0,
        @SerializedName("cmpName")
        var cmpName: String? = null,
        @SerializedName("cmpPhone")
        var cmpPhone: String? = null,
        @SerializedName("active")
        var active: Boolean = false,
        @SerializedName("cmpAddress")
        var cmpAddress: String? = null,
        @SerializedName("noFax")
        var noFax: String? = null,
        @SerializedName("branchDefaultCust")
        var branchDefaultCust: Int? = null,
        @SerializedName("createdAt")
        var createdAt: String = "",
        @SerializedName("createdBy")
        var createdBy: Int = -1,
        @SerializedName("updatedAt")
        var updatedAt: String = "",
        @SerializedName("updatedBy")
        var updatedBy: Int = -1
    )
}
