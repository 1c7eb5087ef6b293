/*
 * Maps one page of outlets. Unlike the address, type and contact pages, the outlets sit directly
 * in data as a list, with no bpList level.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * One page of BC 2 outlets.
 */
data class BpResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<BpModel> = listOf()
) {
    /**
     * id and pricelvl_id default to -1 and both tax flags to false. Keys mix snake case
     * (pricelvl_id, created_at) and camel case (srepId, createdBy), so each name must match the
     * server exactly. The due days come as text or null, not as numbers.
     */
    data class BpModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("coordinate")
        var coordinate: String? = "",
        @SerializedName("pricelvl_id")
        var pricelvl_id: Int = -1,
        @SerializedName("saleistaxed")
        var saleistaxed: Boolean = false,
        @SerializedName("saletaxinc")
        var saletaxinc: Boolean = false,
        @SerializedName("srepId")
        var srepId: Int? = null,
        @SerializedName("created_at")
        var created_at: String? = null,
        @SerializedName("createdBy")
        var createdBy: Int? = null,
        @SerializedName("active")
        var active: Boolean = false,
        @SerializedName("arduedays")
        var arduedays: String? = null,
        @SerializedName("apduedays")
        var apduedays: String? = null
    )
}
