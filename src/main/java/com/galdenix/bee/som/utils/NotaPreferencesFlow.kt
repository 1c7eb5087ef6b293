/*
 * Exposes stored preference snapshots as a flow of NotaPreferences by wrapping each collector in a
 * NotaPreferencesCollector, which maps every source emission.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class NotaPreferencesFlow (
    private val source: Flow<Preferences>
) : Flow<BeePreferenceManager.NotaPreferences> {
    override suspend fun collect(collector: FlowCollector<BeePreferenceManager.NotaPreferences>) {
        source.collect(NotaPreferencesCollector(collector))
    }
}
