/*
 * Holds the state of one transaction: its master record and detail lines, the active branch,
 * optional Crc, Srep, So, Sale and RegNew objects, tax flags, edit mode and a discount message.
 */
package com.galdenix.bee.som.presentation.states

import androidx.compose.runtime.Immutable
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.model.Srep

@Immutable
data class TransaksiState(
    var crc: Crc? = null,
    var master: Master = Master(),
    var detailList: List<Detail> = mutableListOf(),
    var activeBranch: Branch? = null,
    var srepBp: Srep? = null,
    var isTaxed: Boolean = false,
    var isTaxInc: Boolean = false,
    var so: So? = null,
    var sale: Sale? = null,
    var isEdit: Boolean = false,
    var acsSrepAlw: Boolean = true,
    var regNew: RegNew? = null,
    var diskonMsg:String = ""
)
