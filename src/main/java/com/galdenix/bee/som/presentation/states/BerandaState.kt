/*
 * Holds two Boolean flags for the Beranda screen, both false by default.
 */
package com.galdenix.bee.som.presentation.states

data class BerandaState(
    var accOpnSale: Boolean = false,
    var accOpnSo: Boolean = false,
)
