/*
 * Stores the given string under the BC_TYPE key of the preferences being edited, which replaces
 * any earlier value.
 */
package com.galdenix.bee.som.utils

import androidx.datastore.preferences.core.MutablePreferences

class TypeBcPreferencesUpdate(
    private val value: String
)
{
    suspend operator fun invoke(preferences: MutablePreferences){
        preferences[BeePreferenceManager.PreferenceKeys.BC_TYPE] = value
    }
}
