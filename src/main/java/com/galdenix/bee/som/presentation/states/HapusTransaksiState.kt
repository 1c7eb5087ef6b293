/*
 * Pairs an optional Master with alasan text, and by default isCanVoid is true and tipeTransaksi is
 * SALE.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.model.TipeTransaksi

data class HapusTransaksiState(
    var master: Master? = null,
    var alasan: String = "",
    var isCanVoid: Boolean = true,
    var tipeTransaksi: TipeTransaksi = TipeTransaksi.SALE
)
