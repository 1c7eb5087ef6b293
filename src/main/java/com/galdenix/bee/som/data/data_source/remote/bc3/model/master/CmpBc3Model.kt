/*
 * Company record read from the BC 3 server by Gson, made Parcelable so it can travel in a Bundle
 * or Intent. Its JSON keys are lowercase or snake_case and are tied to the camelCase properties
 * only through @SerializedName, so renaming a property leaves the wire format unchanged.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.model.master

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmpBc3Model(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("regency_code")
    var regencyCode: String? = null,
    @SerializedName("crc_id")
    var crcId: Int = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("fax")
    var fax: String? = null,
    @SerializedName("zipcode")
    var zipCode: String? = null,
    @SerializedName("startdate")
    var startDate: String = "",
    @SerializedName("fiscalyear")
    var fiscalYear: String? = null,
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
) : Parcelable
