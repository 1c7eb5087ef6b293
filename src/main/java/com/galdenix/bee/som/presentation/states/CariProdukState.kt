/*
 * Holds an optional Bp, null by default, and isNew, default true.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp

data class CariProdukState(
    var bp: Bp? = null,
    var isNew: Boolean = true,
)
