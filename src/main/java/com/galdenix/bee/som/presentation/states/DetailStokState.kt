/*
 * Holds a Stock, a ConvStok list and a price-access flag that defaults to false.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.ConvStok
import com.galdenix.bee.som.domain.model.Stock

data class DetailStokState(
    var stok: Stock? = null,
    var listConv: List<ConvStok>? = null,
    var hasAccessPrice: Boolean = false


)
