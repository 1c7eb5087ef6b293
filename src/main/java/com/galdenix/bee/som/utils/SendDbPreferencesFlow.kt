/*
 * Presents stored snapshots as a flow of SendDbPreferences. Collection subscribes to the source
 * through a fresh SendDbPreferencesCollector, so emissions match the source one for one.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SendDbPreferencesFlow (
    private val source: Flow<Preferences>
) : Flow<BeePreferenceManager.SendDbPreferences> {
    override suspend fun collect(collector: FlowCollector<BeePreferenceManager.SendDbPreferences>) {
        source.collect(SendDbPreferencesCollector(collector))
    }
}
