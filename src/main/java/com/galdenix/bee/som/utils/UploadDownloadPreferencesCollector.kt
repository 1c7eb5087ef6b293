/*
 * Builds an UploadDownloadPreferences object from each stored snapshot and forwards it to the
 * wrapped downstream collector, substituting defaults for any absent keys.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UploadDownloadPreferencesCollector (
    private val collector: FlowCollector<BeePreferenceManager.UploadDownloadPreferences>
) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // Automatic upload and download are enabled by default, but the default type differs
        // between the two directions.
        val isAutoUpload = preferences[BeePreferenceManager.PreferenceKeys.IS_AUTO_UPLOAD] ?: true
        val uploadType = preferences[BeePreferenceManager.PreferenceKeys.UPLOAD_TYPE] ?: "WiFi & Data Seluler"
        // Both time settings are stored as strings, so their default is the text "15" rather than
        // a number.
        val uploadTime = preferences[BeePreferenceManager.PreferenceKeys.UPLOAD_TIME] ?: "15"
        val isAutoDownload = preferences[BeePreferenceManager.PreferenceKeys.IS_AUTO_DOWNLOAD] ?: true
        val downloadType = preferences[BeePreferenceManager.PreferenceKeys.DOWNLOAD_TYPE] ?: "Data Seluler"
        val downloadTime = preferences[BeePreferenceManager.PreferenceKeys.DOWNLOAD_TIME] ?: "15"

        val uploadDownloadPreferences = BeePreferenceManager.UploadDownloadPreferences(isAutoUpload,uploadType,
            uploadTime, isAutoDownload,downloadType,downloadTime)
        collector.emit(uploadDownloadPreferences)
    }
}
