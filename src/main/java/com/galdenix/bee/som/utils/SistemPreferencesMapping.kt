/*
 * Turns each Preferences emitted by the wrapped flow into a SistemPreferences holding the
 * RESET_TRANS flag.
 */
package com.galdenix.bee.som.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SistemPreferencesMapping(
  private val source: Flow<Preferences>
) : Flow<BeePreferenceManager.SistemPreferences> {
  /**
   * One result is emitted per upstream value, in order, and a missing RESET_TRANS key yields
   * false.
   */
  override suspend fun collect(collector: FlowCollector<BeePreferenceManager.SistemPreferences>): Unit = source.collect { value -> 
    val result = BeePreferenceManager.SistemPreferences(
      value[BeePreferenceManager.PreferenceKeys.RESET_TRANS] ?: false
    )
    collector.emit(result)
  }
}
