/*
 * Maps each stored key-value snapshot to a PrinterPreferences object, filling absent keys with
 * defaults. It passes the result to the wrapped downstream collector, producing one output for
 * each input.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PrinterPreferencesCollector (
    private val collector: FlowCollector<BeePreferenceManager.PrinterPreferences>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // With no stored values, the printer flag, auto print and every print type are enabled.
        val isPrinter = preferences[BeePreferenceManager.PreferenceKeys.IS_PRINTER] ?: true
        val isAutoPrint = preferences[BeePreferenceManager.PreferenceKeys.IS_AUTO_PRINT] ?: true
        val isPrintOrder = preferences[BeePreferenceManager.PreferenceKeys.IS_PRINT_ORDER] ?: true
        // Each JMLH_ count defaults to 1 when unset, never to zero.
        val jmlhPrintOrder = preferences[BeePreferenceManager.PreferenceKeys.JMLH_PRINT_ORDER] ?: 1
        val isPrintSales = preferences[BeePreferenceManager.PreferenceKeys.IS_PRINT_SALES] ?: true
        val jmlhPrintSales = preferences[BeePreferenceManager.PreferenceKeys.JMLH_PRINT_SALES] ?: 1
        val isPrintPelunasan = preferences[BeePreferenceManager.PreferenceKeys.IS_PRINT_PELUNASAN] ?: true
        val jmlhPrintPelunasan = preferences[BeePreferenceManager.PreferenceKeys.JMLH_PRINT_PELUNASAN] ?: 1

        // The arguments are positional, so their order must match the PrinterPreferences
        // constructor.
        val printerPreferences = BeePreferenceManager.PrinterPreferences(isPrinter,isAutoPrint,isPrintOrder, jmlhPrintOrder,isPrintSales,
            jmlhPrintSales, isPrintPelunasan, jmlhPrintPelunasan)
        collector.emit(printerPreferences)
    }
}
