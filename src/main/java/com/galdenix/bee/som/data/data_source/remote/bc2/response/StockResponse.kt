/*
 * Gson reply holding stock rows under the stockModels key, where the other replies here use data.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BC 2 stock per item, warehouse and PID; itemid and whid carry the item and warehouse codes.
 */
data class StockResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("stockModels")
    var stockModels: List<StockModel> = listOf()
) {
    /**
     * Quantities and average cost are BigDecimal and default to ZERO, ids default to -1 and codes
     * to empty, so a row with missing keys still builds. pid is a plain string, empty when absent.
     */
    data class StockModel(
        @SerializedName("itemId")
        var itemId: Int = -1,
        @SerializedName("whId")
        var whId: Int = -1,
        @SerializedName("itemCode")
        var itemCode: String = "",
        @SerializedName("whCode")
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
