package com.galdenix.bee.som.utils

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal object PrinterPreferencesErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
    // Only an IOException is logged and answered with empty preferences; any other error is rethrown.
    when (e) {
      is IOException -> {
        Log.e("BeePreferenceManager", "Error reading preferences", e)
        collector.emit(emptyPreferences())
      }
      else -> throw e
    }
  }
}
