/*
 * Copies lastDownload, lastUpload and lastCekStok from a SomPrefrences object into preferences
 * that are being edited. Each key is written only when its value is non-null, so a null leaves the
 * stored value unchanged instead of clearing it.
 */
package com.galdenix.bee.som.utils

import androidx.datastore.preferences.core.MutablePreferences

class SomPreferencesUpdate(
    private val notaPreferences: BeePreferenceManager.SomPrefrences
) {
    suspend operator fun invoke(preferences: MutablePreferences){
        notaPreferences.lastDownload?.let { value ->
            preferences[BeePreferenceManager.PreferenceKeys.LAST_DOWNLOAD] = value
        }
        notaPreferences.lastUpload?. let { value ->
            preferences[BeePreferenceManager.PreferenceKeys.LAST_UPLOAD] = value
        }
        notaPreferences.lastCekStok?. let { value ->
            preferences[BeePreferenceManager.PreferenceKeys.LAST_CEK_STOK] = value
        }
    }

}
