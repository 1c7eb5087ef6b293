/*
 * Gson reply carrying a list of item prices per price level. Every price is read as BigDecimal, so
 * amounts keep their exact decimal digits.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * One page of BC 2 prices; crcid carries the currency symbol, crcId its id.
 */
data class PriceResponse(
    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("data")
    var data: List<ItemPriceData> = listOf()
) {
    /**
     * Each row holds three price tiers, each paired with a nullable discount expression string,
     * and a missing price key leaves BigDecimal.ZERO. The keys crcId and crcid are read as two
     * separate fields because Gson matches JSON names case-sensitively.
     */
    data class ItemPriceData(
        @SerializedName("itemId")
        var itemId: Int = -1,
        @SerializedName("pricelvlId")
        var pricelvlId: Int = -1,
        @SerializedName("crcId")
        var crcId: Int = -1,
        @SerializedName("crcid")
        var crcid: String = "",
        @SerializedName("price1")
        var price1: BigDecimal = BigDecimal.ZERO,
        @SerializedName("disc1exp")
        var disc1exp: String? = null,
        @SerializedName("price2")
        var price2: BigDecimal = BigDecimal.ZERO,
        @SerializedName("disc2exp")
        var disc2exp: String? = null,
        @SerializedName("price3")
        var price3: BigDecimal = BigDecimal.ZERO,
        @SerializedName("disc3exp")
        var disc3exp: String? = null
    )
}
