/*
 * Holds screen state for adding a printer: its name, MAC address and type, an error text for the
 * name and the address, an optional Printer, and print settings.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Printer

/**
 * Fields start empty with no Printer, "58 mm" paper, every Boolean true, and each copy count at 1.
 */
data class AddPrinterState(
    var namaPrinter: String = "",
    var macAddress: String = "",
    var tipePrinter: String = "",
    var errorName: String = "",
    var errorAddress: String = "",
    var mPrinter: Printer? =null,
    val isPrinter : Boolean = true,
    val ukuranKertas : String = "58 mm",
    val isAutoPrint: Boolean = true,
    val isPrintOrder: Boolean = true,
    val jmlPrintOrder: Int = 1,
    val isPrintSales: Boolean = true,
    val jmlPrintSales: Int = 1,
    val isPrintPelunasan: Boolean = true,
    val jmlPrintPelunasan: Int = 1,
    val acsPrintSo: Boolean = true,
    val acsPrintSale: Boolean = true
)
