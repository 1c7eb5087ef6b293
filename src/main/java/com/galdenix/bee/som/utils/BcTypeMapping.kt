package com.galdenix.bee.som.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one BCType per upstream snapshot, repeats of the same type included.
 */
internal class BcTypeMapping(
  private val source: Flow<Preferences>
) : Flow<BCType> {
  override suspend fun collect(collector: FlowCollector<BCType>): Unit = source.collect { value -> 
    // Anything other than "BC 2", including a missing value, is treated as BC 3
    val result = value[BeePreferenceManager.PreferenceKeys.BC_TYPE].let {
                // The match is exact and case-sensitive, so "bc 2" or "BC2" map to BC_3.
                if (it == "BC 2") BCType.BC_2 else BCType.BC_3
            }
    collector.emit(result)
  }
}
