package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BC 2 stock per item, warehouse and PID; itemid and whid carry the item and warehouse codes.
 */
data class StockResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var stockModels: List<StockModel> = listOf()
) {
    data class StockModel(
        @SerializedName("item_id")
        var itemId: Int = -1,
        @SerializedName("wh_id")
        var whId: Int = -1,
        @SerializedName("itemid")
        var itemCode: String = "",
        @SerializedName("whid")
        var whCode: String = "",
        @SerializedName("pid")
        var pid: String = "",
        @SerializedName("qty")
        var qty: BigDecimal = BigDecimal.ZERO,
        @SerializedName("qtyx")
        var qtyx: BigDecimal = BigDecimal.ZERO,
        @SerializedName("avgcost")
        var avgcost: BigDecimal = BigDecimal.ZERO,
        @SerializedName("active")
        var active: Boolean = false
    )
}
