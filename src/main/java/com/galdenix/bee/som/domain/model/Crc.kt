package com.galdenix.bee.som.domain.model

import java.math.BigDecimal

/**
 * A currency with its exchange and fiscal rates.
 */
data class Crc(
    var id: Int?,
    var code: String,
    var name: String,
    var symbol: String,
    var isDefault: Boolean,
    var excRate: BigDecimal,
    var fisRate: BigDecimal,
    var rateType: String,
    var active: Boolean
)
