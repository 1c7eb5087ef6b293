package com.galdenix.bee.bpmc.data.data_source.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The company of a BC 2 database.
 */
data class CmpModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("cityCode")
    var cityCode: String? = null,
    @SerializedName("crcId")
    var crcId: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("fax")
    var fax: String = "",
    @SerializedName("zipCode")
    var zipCode: String? = null,
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("fiscalYear")
    var fiscalYear: String = "",
    @SerializedName("ownerName")
    var ownerName: String? = null,
    @SerializedName("ownerTaxRegNo")
    var ownerTaxRegNo: String? = null,
    @SerializedName("formSerno")
    var formSerno: String? = null,
    @SerializedName("taxRegNo")
    var taxRegNo: String? = null,
    @SerializedName("vatRegNo")
    var vatRegNo: String? = null,
    @SerializedName("cossType")
    var cossType: String = ""
)
