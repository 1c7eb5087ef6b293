/*
 * Holds a read-only list of PrinterDevice entries that starts empty rather than null.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.presentation.model.PrinterDevice

data class DiscoverPrinterState(
    val deviceList: List<PrinterDevice> = ArrayList()
)
