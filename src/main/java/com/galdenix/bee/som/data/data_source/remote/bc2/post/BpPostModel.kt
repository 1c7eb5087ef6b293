/*
 * Builds the JSON body for an outlet upload. Gson writes bpArray under the key bp, and each entry
 * nests its addresses, accounts and contacts as arrays under bpaddr, bpaccount and bpcont. Unlike
 * the download models, most fields here have no defaults, so whoever builds a body must supply
 * every one of them.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.post

import com.google.gson.annotations.SerializedName

/**
 * New or edited outlets uploaded to BC 2, each with its addresses, accounts and contacts; the BC 3
 * body is BpPostBC3Model.
 */
data class BpPostModel(
    @SerializedName("bp")
    var bpArray: MutableList<BpArray> = mutableListOf()
) {
    /**
     * One outlet. id, srepId and coordinate are nullable; bpbpType goes up as an array of type
     * code strings. The three nested lists default to empty, so an outlet built without them still
     * carries empty bpaddr, bpaccount and bpcont arrays.
     */
    data class BpArray(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("code")
        var code: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("bpbptype_code")
        var bpbpType: MutableList<String>,
        @SerializedName("taxedonsale")
        var taxed: Boolean,
        @SerializedName("taxinconsale")
        var taxin: Boolean,
        @SerializedName("pricelvl_id")
        var priceLvlId: Int,
        @SerializedName("srep_id")
        var srepId: Int?,
        @SerializedName("coordinate")
        var coordinate: String?,
        @SerializedName("active")
        var active: Boolean,
        @SerializedName("bpaddr")
        var bpaddr: List<DataBpAddr> = listOf(),
        @SerializedName("bpaccount")
        var bpaccount: List<DataBpAcc> = listOf(),
        @SerializedName("bpcont")
        var bpcont: List<DataBpCont> = listOf()
    )

    /**
     * One address. The three flags all default to true, so an address built without them is marked
     * as billing, shipping and main at the same time. Only name and address are required; the area
     * codes and contact fields may be null.
     */
    data class DataBpAddr(
        @SerializedName("name")
        var name: String,
        @SerializedName("address")
        var address: String,
        @SerializedName("province_code")
        var provinceCode: String?,
        @SerializedName("regency_code")
        var regencyCode: String?,
        @SerializedName("city_code")
        var cityCode: String?,
        @SerializedName("district_code")
        var districtCode: String?,
        @SerializedName("zipcode")
        var zipCode: String?,
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("email")
        var email: String?,
        @SerializedName("coordinate")
        var coordinate: String?,
        @SerializedName("isbilladdr")
        var isBillAddr: Boolean = true,
        @SerializedName("isshipaddr")
        var isShipAddr: Boolean = true,
        @SerializedName("ismainaddr")
        var isMainAddr: Boolean = true
    )

    /**
     * One account. isDefault defaults to true, and arDueDays is text rather than a number,
     * matching the arduedays key.
     */
    data class DataBpAcc(
        @SerializedName("crc_id")
        var crcId: Int?,
        @SerializedName("saletermtype")
        var saleTermType: String,
        @SerializedName("arduedays")
        var arDueDays: String?,
        @SerializedName("isdefault")
        var isDefault: Boolean = true
    )

    /**
     * One contact; only name is required, and every other field may be null.
     */
    data class DataBpCont(
        @SerializedName("name")
        var name: String,
        @SerializedName("phone")
        var phone: String?,
        @SerializedName("mobile")
        var mobile: String?,
        @SerializedName("email")
        var email: String?,
        @SerializedName("address")
        var address: String?,
        @SerializedName("city_code")
        var cityCode: String?
    )
}
