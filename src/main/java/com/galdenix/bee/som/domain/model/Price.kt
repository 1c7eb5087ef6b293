package com.galdenix.bee.som.domain.model

import java.math.BigDecimal

/**
 * The three prices of an item at one price level. pricLvlName is filled in from the price level
 * for display; it is not stored.
 */
data class Price(
    var id: Int,
    var itemId: Int,
    var priceLvlId: Int,
    var crcId: Int,
    var price1: BigDecimal,
    var discExp1: String?,
    var price2: BigDecimal,
    var discExp2: String?,
    var price3: BigDecimal,
    var discExp3: String?,
    var crcSymbol: String,
    var pricLvlName: String = ""
)
