/*
 * Holds an optional list of PrinterEntity records and one separate optional PrinterEntity.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.data.data_source.local.model.PrinterEntity

data class SettingPrinterState(
    var mlistPrinter: List<PrinterEntity>? = null,
    var mPrinter: PrinterEntity? = null
)
