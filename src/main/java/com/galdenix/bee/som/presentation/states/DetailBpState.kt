/*
 * Carries a Bp with its BpAddr, Regency and District, plus two flags.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.BpAddr
import com.galdenix.bee.som.domain.model.District
import com.galdenix.bee.som.domain.model.Regency

/**
 * isUpdate starts false while accessEdit starts true, and the four model fields start null.
 */
data class DetailBpState(
    val bp: Bp? = null,
    val bpAdddr: BpAddr? = null,
    val regency: Regency? = null,
    val district: District? = null,
    var isUpdate: Boolean = false,
    var accessEdit: Boolean = true
)
