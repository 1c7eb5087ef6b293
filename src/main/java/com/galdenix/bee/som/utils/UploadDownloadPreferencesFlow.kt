/*
 * Exposes stored preference snapshots as a flow of UploadDownloadPreferences by routing each
 * collection through a new UploadDownloadPreferencesCollector, giving one output per source
 * emission.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UploadDownloadPreferencesFlow (
    private val source: Flow<Preferences>
) : Flow<BeePreferenceManager.UploadDownloadPreferences> {
    override suspend fun collect(collector: FlowCollector<BeePreferenceManager.UploadDownloadPreferences>) {
        source.collect(UploadDownloadPreferencesCollector(collector))
    }
}
