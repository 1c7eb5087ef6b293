/*
 * Maps one page of BC 2 outlet addresses. The list sits under data.bpList, and each entry points
 * at its outlet through bpId. Every field has a default, so a reply without status reads as false
 * and one without data reads as an empty list.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.galdenix.bee.bpmc.data.data_source.remote.model.ValueLabelModel
import com.google.gson.annotations.SerializedName

/**
 * One page of BC 2 outlet addresses. Province, regency and district come as value/label pairs.
 */
data class BpAddrResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * Holds the page's entries under the key bpList.
     */
    data class Data(
        @SerializedName("bpList")
        var bpList: List<BpAddrModel> = listOf()
    )

    /**
     * Nullable text fields default to an empty string, yet become null when the server sends an
     * explicit null, so readers must handle both. provinceCode, regencyCode and districtId are
     * value/label objects that stay null when absent, while cityCode is plain text. Note that the
     * district is read from the key districtId, not a code key.
     */
    data class BpAddrModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("bpId")
        var bpId: Int = -1,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("greeting")
        var greeting: String? = "",
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("phone")
        var phone: String? = "",
        @SerializedName("zipCode")
        var zipCode: String? = "",
        @SerializedName("note")
        var note: String? = "",
        @SerializedName("isBillAddr")
        var isBillAddr: Boolean = false,
        @SerializedName("isShipAddr")
        var isShipAddr: Boolean = false,
        @SerializedName("isMainAddr")
        var isMainAddr: Boolean = false,
        @SerializedName("provinceCode")
        var provinceCode: ValueLabelModel? = null,
        @SerializedName("regencyCode")
        var regencyCode: ValueLabelModel? = null,
        @SerializedName("cityCode")
        var cityCode: String? = "",
        @SerializedName("districtId")
        var districtId: ValueLabelModel? = null,
        @SerializedName("updatedAt")
        var updatedAt: String = ""
    )
}
