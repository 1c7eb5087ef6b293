package com.galdenix.bee.som.domain.model

/**
 * One stock amount shown per unit: unit is "<amount> <unit name>".
 */
data class ConvStok(
    var id: Int? = null,
    var unit: String = ""
)
