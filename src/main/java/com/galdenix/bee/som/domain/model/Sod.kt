package com.galdenix.bee.som.domain.model

import java.math.BigDecimal

/**
 * One line of an order (So). unit is the unit's name, filled in from the unit table; it is not
 * stored with the line.
 */
data class Sod(
    var id: Int? = null,
    var itemId: Int,
    var itemCode: String,
    var name: String,
    var qty: BigDecimal,
    var listPrice: BigDecimal,
    var disc: BigDecimal,
    var tax: BigDecimal,
    var discExp: String,
    var discAmt: BigDecimal,
    var disc2Amt: BigDecimal,
    var taxAmt: BigDecimal,
    var basePrice: BigDecimal,
    var taxableAmt: BigDecimal,
    var subtotal: BigDecimal,
    var soId: Int,
    var dno: Int,
    var totalDiscAmt: BigDecimal,
    var totalDisc2Amt: BigDecimal,
    var totalTaxAmt: BigDecimal,
    var dNotes: String,
    var crcId: Int?,
    var unitId: Int?,
    var conv: BigDecimal?,
    var pid: String?,
    var taxCode: String?,
    var unit: String? = null
)
