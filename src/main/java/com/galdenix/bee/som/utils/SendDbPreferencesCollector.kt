/*
 * Maps each stored snapshot to a SendDbPreferences object and forwards it downstream.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SendDbPreferencesCollector (
    private val collector: FlowCollector<BeePreferenceManager.SendDbPreferences>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // No defaults are applied here, so a missing key yields null, and the SendDbPreferences
        // constructor receives that null as is.
        val lastSendDb = preferences[BeePreferenceManager.PreferenceKeys.LAST_SEND_DB]
        val counter = preferences[BeePreferenceManager.PreferenceKeys.COUNTER]
        val sendDbPreferences = BeePreferenceManager.SendDbPreferences(lastSendDb,counter)
        collector.emit(sendDbPreferences)
    }
}
