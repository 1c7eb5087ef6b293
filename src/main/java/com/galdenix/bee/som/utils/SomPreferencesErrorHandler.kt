package com.galdenix.bee.som.utils

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal object SomPreferencesErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
    // Only an IOException is logged and swallowed, emitting nothing; any other error is rethrown.
    when (e) {
      is IOException -> Log.e("BeePreferenceManager", "Error reading preferences", e)
      else -> throw e
    }
  }
}
