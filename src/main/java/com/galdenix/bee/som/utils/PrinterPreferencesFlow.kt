/*
 * Exposes stored preference snapshots as a flow of PrinterPreferences. Each collect call wraps the
 * caller's collector in a PrinterPreferencesCollector and then subscribes to the source.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PrinterPreferencesFlow (
    private val source: Flow<Preferences>
) : Flow<BeePreferenceManager.PrinterPreferences> {
    override suspend fun collect(collector: FlowCollector<BeePreferenceManager.PrinterPreferences>) {
        source.collect(PrinterPreferencesCollector(collector))
    }
}
