/*
 * Removes every entry from the given MutablePreferences, for use as a suspend edit step.
 */
package com.galdenix.bee.som.utils

import androidx.datastore.preferences.core.MutablePreferences

internal object ClearPreferencesEditor : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences): Unit {
    preferences.clear()
  }
}
