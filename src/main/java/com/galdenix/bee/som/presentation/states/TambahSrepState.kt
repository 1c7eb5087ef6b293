/*
 * Holds the input fields, the name error text and the optional city and regency lists for one
 * form.
 */
package com.galdenix.bee.som.presentation.states

import androidx.compose.runtime.Immutable
import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.domain.model.Regency

/**
 * Both lists default to null rather than empty, and cityCode is nullable.
 */
@Immutable
data class TambahSrepState(
    var nama:String = "",
    var noHp:String = "",
    var cityList: List<City>? = null,
    var address:String = "",
    var cityCode: String? = "",
    var errorNama: String = "",
    var regencyList: List<Regency>? = null,
    var isSetUsr: Boolean = true

)
