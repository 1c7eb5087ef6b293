/*
 * Wraps one License, which stays null until a value is assigned.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.License

data class InfoPerangkatState(
    var lisensi: License? = null,
)
