/*
 * Maps one page of items; the list sits under data.item, and both levels default to empty.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * One page of BC 2 items.
 */
data class ItemResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: Data = Data()
) {
    /**
     * Holds the page's items under the key item.
     */
    data class Data(
        @SerializedName("item")
        var item: List<ItemModel> = listOf()
    )

    /**
     * The name is read from the key name1. saleunit and stockunit are nullable, so an item without
     * them reads as null, not -1. The flags usepid, uniquepid, active and issale all default to
     * false.
     */
    data class ItemModel(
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
        @SerializedName("itemtypeCode")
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
