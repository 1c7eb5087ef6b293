package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

data class BranchResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<BranchModel> = listOf()
) {
    data class BranchModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("version")
        var version: Int = 0,
        @SerializedName("cmpname")
        var cmpName: String? = null,
        @SerializedName("phone")
        var cmpPhone: String? = null,
        @SerializedName("active")
        var active: Boolean = false,
        @SerializedName("address")
        var cmpAddress: String? = null,
        @SerializedName("fax")
        var noFax: String? = null,
        @SerializedName("custdeft_id")
        var branchDefaultCust: Int? = null,
        @SerializedName("created_at")
        var createdAt: String = "",
        @SerializedName("created_by")
        var createdBy: Int = -1,
        @SerializedName("updated_at")
        var updatedAt: String = "",
        @SerializedName("updated_by")
        var updatedBy: Int = -1
    )
}
