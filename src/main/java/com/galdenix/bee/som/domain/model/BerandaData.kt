/*
 * Holds summary totals and counts. Each defaults to zero, so an instance built with no arguments
 * needs no nulls; sums are BigDecimal and counts are Int.
 */
package com.galdenix.bee.som.domain.model

import java.math.BigDecimal

data class BerandaData(
    val totalAllNota : BigDecimal = BigDecimal.ZERO,
    val countAllNota : Int = 0,
    val countAllQty : BigDecimal = BigDecimal.ZERO,
    val totalOrder : BigDecimal = BigDecimal.ZERO,
    val countOrder : Int = 0,
    val totalSale : BigDecimal = BigDecimal.ZERO,
    val countSale : Int = 0,
    val totalBill : BigDecimal = BigDecimal.ZERO,
    val countBill : Int = 0,
    val countOutlet : Int = 0,
    val countCheckIn: Int = 0
)
