/*
 * Copies all six auto upload and auto download settings, each flag with its type and time, from an
 * UploadDownloadPreferences object into the preferences being edited. Unlike SomPreferencesUpdate,
 * every key is written unconditionally, so one call replaces the whole group at once.
 */
package com.galdenix.bee.som.utils

import androidx.datastore.preferences.core.MutablePreferences

class UploadDownloadPreferencesUpdate(
        private val notaPreferences : BeePreferenceManager.UploadDownloadPreferences
    ) {
    suspend operator fun invoke(preferences: MutablePreferences){
        preferences[BeePreferenceManager.PreferenceKeys.IS_AUTO_UPLOAD] = notaPreferences.isAutoUpload
        preferences[BeePreferenceManager.PreferenceKeys.UPLOAD_TYPE] = notaPreferences.uploadType
        preferences[BeePreferenceManager.PreferenceKeys.UPLOAD_TIME] = notaPreferences.uploadTime
        preferences[BeePreferenceManager.PreferenceKeys.IS_AUTO_DOWNLOAD] = notaPreferences.isAutoDownload
        preferences[BeePreferenceManager.PreferenceKeys.DOWNLOAD_TYPE] = notaPreferences.downloadType
        preferences[BeePreferenceManager.PreferenceKeys.DOWNLOAD_TIME] = notaPreferences.downloadTime
    }
}
