/*
 * Holds two optional Bp lists, optional latitude and longitude, and an access flag that defaults
 * to false.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp

data class RekomBpState(
    var listBp: List<Bp>? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var listRekomBp: List<Bp>? = null,
    var hasAccess : Boolean = false
)
