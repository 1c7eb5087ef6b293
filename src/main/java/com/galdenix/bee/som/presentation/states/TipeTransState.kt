/*
 * Holds two access flags for sales and SO, both off by default.
 */
package com.galdenix.bee.som.presentation.states

import androidx.compose.runtime.Immutable

@Immutable
data class TipeTransState(
    var accessEnbSale : Boolean = false,
    var accessEnbSo : Boolean = false
)
