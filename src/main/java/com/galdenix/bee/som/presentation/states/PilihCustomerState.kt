/*
 * Holds optional latitude and longitude, three flags that default to true, and optional RegNew and
 * Srep values.
 */
package com.galdenix.bee.som.presentation.states

import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Srep

data class PilihCustomerState(
    val lat : Double? = null,
    val long : Double? = null,
    var acsSrepAllw : Boolean = true,
    var acsSrepAllwSo : Boolean = true,
    var regNew : RegNew? = null,
    var isBlockSrepall : Boolean = true,
    var srepBp :Srep? = null
)
