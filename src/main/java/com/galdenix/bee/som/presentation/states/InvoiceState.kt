/*
 * Holds invoice form values in one mutable data class, with a default for every field so it can be
 * built empty.
 */
package com.galdenix.bee.som.presentation.states

import java.math.BigDecimal
import java.util.Date

/**
 * Money fields are BigDecimal and start at zero, termType starts as "Cash", tanggal starts at
 * creation time, and the coordinates stay null until set.
 */
data class InvoiceState(
    var notaManual: String = "",
    var keterangan: String = "",
    var discExp: String = "",
    var discAmt: BigDecimal = BigDecimal.ZERO,
    var termType: String = "Cash",
    var nominal: BigDecimal = BigDecimal.ZERO,
    var tempo: Int = 0,
    var tanggal: Date = Date(),
    var latitude: Double? = null,
    var longitude: Double? = null,
    var isDiscNota: Boolean = false
)
