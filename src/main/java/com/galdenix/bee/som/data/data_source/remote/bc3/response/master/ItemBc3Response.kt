/*
 * Gson reply listing item rows with their identity, type and sales flags. The message key is read
 * into msg.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.response.master

import com.google.gson.annotations.SerializedName

/**
 * One page of items.
 */
data class ItemBc3Response(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("message")
    var msg: String = "",
    @SerializedName("data")
    var data: List<Data> = listOf()
) {
    /**
     * Boolean flags default to false and id to -1 when absent. barcode, saleunit and stockunit are
     * nullable, so an item without units keeps null rather than a fallback number.
     */
    data class Data(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("barcode")
        var barcode: String? = null,
        @SerializedName("name1")
        var name1: String = "",
        @SerializedName("usepid")
        var usepid: Boolean = false,
        @SerializedName("itemtype_code")
        var itemtypeCode: String = "",
        @SerializedName("active")
        var active: Boolean = false,
        @SerializedName("uniquepid")
        var uniquepid: Boolean = false,
        @SerializedName("saleunit")
        var saleunit: Int? = null,
        @SerializedName("stockunit")
        var stockunit: Int? = null,
        @SerializedName("issale")
        var issale: Boolean = false
    )
}
