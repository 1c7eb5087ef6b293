package com.galdenix.bee.bpmc.data.data_source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The company of a BC 2 database.
 */
data class CmpModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("city_code")
    var cityCode: String? = null,
    @SerializedName("crc_id")
    var crcId: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("fax")
    var fax: String = "",
    @SerializedName("zipcode")
    var zipCode: String? = null,
    @SerializedName("startdate")
    var startDate: String = "",
    @SerializedName("fiscalyear")
    var fiscalYear: String = "",
    @SerializedName("ownername")
    var ownerName: String? = null,
    @SerializedName("ownertaxregno")
    var ownerTaxRegNo: String? = null,
    @SerializedName("formserno")
    var formSerno: String? = null,
    @SerializedName("taxregno")
    var taxRegNo: String? = null,
    @SerializedName("vatregno")
    var vatRegNo: String? = null,
    @SerializedName("cosstype")
    var cossType: String = ""
)
