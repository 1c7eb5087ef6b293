/*
 * Holds a Crc and the accessEditSale and accessEditSo flags, which both default to false.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Crc

data class DetailTransaksiState (
    var crc: Crc? = null,
    var accessEditSale: Boolean = false,
    var accessEditSo: Boolean = false
)
