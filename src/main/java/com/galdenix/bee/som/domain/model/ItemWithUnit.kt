package com.galdenix.bee.som.domain.model

import java.math.BigDecimal

/**
 * An item as picked for a transaction line, with the chosen unit, PID, stock row and discount.
 */
data class ItemWithUnit(
    var item: Item,
    var unit: Unit?,
    var pid: String?,
    var stock: Stock?,
    var discExp: String,
    var discAmt: BigDecimal,
    var note: String
)
