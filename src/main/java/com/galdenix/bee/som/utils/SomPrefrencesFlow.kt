/*
 * Wraps a source of stored snapshots as a flow of SomPrefrences, mapping every emission through a
 * SomPrefrencesCollector created for each collect call.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SomPrefrencesFlow (
    private val source: Flow<Preferences>
) : Flow<BeePreferenceManager.SomPrefrences> {
    override suspend fun collect(collector: FlowCollector<BeePreferenceManager.SomPrefrences>) {
        source.collect(SomPrefrencesCollector(collector))
    }
}
