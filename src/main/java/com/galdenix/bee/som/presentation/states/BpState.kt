/*
 * Holds an optional Bp list, null by default, and acsNewBp, default true.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp

data class BpState(
    var listBp: List<Bp>? = null,
    var acsNewBp: Boolean = true
)
