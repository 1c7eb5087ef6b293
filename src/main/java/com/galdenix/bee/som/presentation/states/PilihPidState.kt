/*
 * Holds an optional Item, a Stock list that starts empty, and a loading flag that starts false.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock

data class PilihPidState (
    var item: Item? = null,
    var stockList: List<Stock> = mutableListOf(),
    var isLoading: Boolean = false
)
