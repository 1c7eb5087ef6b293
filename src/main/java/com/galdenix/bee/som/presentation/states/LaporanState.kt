/*
 * Holds read-only report options: date is epoch milliseconds taken at creation, isBeritaAcara
 * starts on, and the other five flags start off.
 */
package com.galdenix.bee.som.presentation.states

import java.util.Date

data class LaporanState(
    val date: Long = Date().time,
    val isBeritaAcara: Boolean = true,
    val isTotalOrder: Boolean = false,
    val isTotalPenjualan: Boolean = false,
    val isDaftarOrder: Boolean = false,
    val isDaftarPenjualan: Boolean = false,
    val isDaftarPenerimaan: Boolean = false
)
