/*
 * Holds one Stock and a list of Stock, both mutable and null by default.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Stock

data class DetailStokPidState(
    var stock: Stock? = null,
    var listStock: List<Stock>? = null,
)
