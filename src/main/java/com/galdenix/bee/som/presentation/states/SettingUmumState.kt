/*
 * Bundles the values of one settings screen: print and reset flags, the chosen Wh, Branch, Srep
 * and Cash with their lists, and header and footer text with their switches.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Cash
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh

/**
 * Every property has a default, and all but whList are var, so fields can change in place without
 * copy().
 */
data class SettingUmumState(
    var isPrintLogo: Boolean = false,
    var loadLogo: Boolean = false,
    var wh: Wh? = null,
    var branch: Branch? = null,
    var srep: Srep? = null,
    var isResetTrans: Boolean = false,
    var cash: Cash? = null,
    val whList: List<Wh>? = null,
    var branchList: List<Branch>? = null,
    var cashList: List<Cash>? = null,
    var header: String = "",
    var footer: String = "",
    var isHeader: Boolean = false,
    var isFooter: Boolean = false
)
