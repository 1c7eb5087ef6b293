package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName

/**
 * The sale tax of each BC 2 item: code is the item code, saletax the tax code.
 */
data class ItemTaxResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<ItemTaxData> = listOf()
) {
    data class ItemTaxData(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("saletax")
        var saletax: String? = null
    )
}
