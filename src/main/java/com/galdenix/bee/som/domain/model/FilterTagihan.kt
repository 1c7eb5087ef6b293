package com.galdenix.bee.som.domain.model

import java.util.Date

/**
 * The filter of the open bills list. tipeJatuhTempo is the chosen entry of the due-date list.
 */
data class FilterTagihan(
    var bp: Bp? = null,
    var branch: Branch? = null,
    var srep: Srep? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var trxno: String? = null,
    var tipeJatuhTempo: Int = 0
)
