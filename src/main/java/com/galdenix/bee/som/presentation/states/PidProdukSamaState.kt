/*
 * Holds an optional Detail and a transaction type that defaults to SALE.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.presentation.model.TipeTransaksi

data class PidProdukSamaState (
    var detail: Detail? = null,
    var tipeTrans: TipeTransaksi = TipeTransaksi.SALE
)
