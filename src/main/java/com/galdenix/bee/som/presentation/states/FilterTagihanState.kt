/*
 * Holds mutable filter selections, and because it is a data class, copy() and equals() cover all
 * nine properties.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Srep
import java.util.Date

data class FilterTagihanState(
    var noPenjualan: String? = "",
    var bp: Bp? = null,
    var srep: Srep? = null,
    var branch: Branch? = null,
    var startDate: Date? = Date(),
    var endDate: Date? = Date(),
    var tipeJatuhTempo: Int = 0,
    var acsSrepAllw: Boolean = true,
    var branchList: List<Branch>? = null,
)
