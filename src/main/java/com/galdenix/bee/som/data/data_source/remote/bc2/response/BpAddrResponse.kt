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
    data class Data(
        @SerializedName("bpaddr")
        var bpList: List<BpAddrModel> = listOf()
    )

    data class BpAddrModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("bp_id")
        var bpId: Int = -1,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("greeting")
        var greeting: String? = "",
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("phone")
        var phone: String? = "",
        @SerializedName("zipcode")
        var zipCode: String? = "",
        @SerializedName("note")
        var note: String? = "",
        @SerializedName("isbilladdr")
        var isBillAddr: Boolean = false,
        @SerializedName("isshipaddr")
        var isShipAddr: Boolean = false,
        @SerializedName("ismainaddr")
        var isMainAddr: Boolean = false,
        @SerializedName("province_code")
        var provinceCode: ValueLabelModel? = null,
        @SerializedName("regency_code")
        var regencyCode: ValueLabelModel? = null,
        @SerializedName("city_code")
        var cityCode: String? = "",
        @SerializedName("district_code")
        var districtId: ValueLabelModel? = null,
        @SerializedName("updated_at")
        var updatedAt: String = ""
    )
}
