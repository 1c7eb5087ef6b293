/*
 * Holds mutable screen state with stock, item and result lists, each null until assigned.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock

data class LihatStokState (
    var stockList: List<Stock>? = null,
    var itemList: List<Item>? = null,
    var resultList: List<Item>? = null
)
