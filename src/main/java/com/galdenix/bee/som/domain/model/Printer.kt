package com.galdenix.bee.som.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved printer; every print flag defaults to true and every jmlh count to 1, as in
 * PrinterEntity.
 */
@Parcelize
data class Printer(
    var id: Int? = null,
    var printerName: String = "",
    var address: String = "",
    var tipe: Int = 0,
    var size: String = "",
    var isAutoPrint: Boolean = true,
    var isPrintOrder: Boolean = true,
    var jmlhPrintOrder: Int = 1,
    var isPrintSale: Boolean = true,
    var jmlhPrintSale: Int = 1,
    var isPrintPenerimaan: Boolean = true,
    var jmlhPrintPenerimaan: Int = 1
) : Parcelable
