package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp

/**
 * Both Bp lists and the coordinate pair start null, so readers must handle null.
 */
data class ListBpState(var listBp: List<Bp>? = null,
                       var bpBySrep: List<Bp>? = null,
                       var latitude: Double? = null,
                       var longatitude: Double? = null)
