package com.galdenix.bee.som.data.data_source.remote.bc2.model

import com.google.gson.annotations.SerializedName

/**
 * One srep record from BC 2. code and name default to empty text, the contact and address fields
 * to null, and active to false. id is nullable, so a record without an id reads as null, not -1.
 */
data class SrepModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("cityCode")
    var cityCode: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("zipCode")
    var zipCode: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("active")
    var active: Boolean = false
)
