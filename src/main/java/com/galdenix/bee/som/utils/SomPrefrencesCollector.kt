/*
 * Converts each stored snapshot into a SomPrefrences object and emits it to the wrapped collector.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SomPrefrencesCollector (
    private val collector: FlowCollector<BeePreferenceManager.SomPrefrences>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // These three values have no defaults, so any unset key reaches SomPrefrences as null.
        val lastUpload = preferences[BeePreferenceManager.PreferenceKeys.LAST_UPLOAD]
        val lastDownload = preferences[BeePreferenceManager.PreferenceKeys.LAST_DOWNLOAD]
        val lastCekStok = preferences[BeePreferenceManager.PreferenceKeys.LAST_CEK_STOK]
        val prefrences = BeePreferenceManager.SomPrefrences(lastDownload,lastUpload,lastCekStok)
        collector.emit(prefrences)
    }
}
