/*
 * Bundles query text, sort index, descending flag, and optional period, transaction type and
 * coordinates.
 */
package com.galdenix.bee.som.presentation.model

import com.galdenix.bee.som.domain.model.FilterDate

data class QueryWithSort(
    var query: String = "",
    var index: Int = 0,
    var isDesc: Boolean = false,
    val periode: FilterDate? = null,
    var tipeTransaksi: TipeTransaksi? = null,
    var mLat: Double? = null,
    var mLong: Double? = null
)
