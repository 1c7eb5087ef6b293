/*
 * Fills the form's kota field from the city matching the first address's city code, reading one
 * emission of the lookup.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.model.BpAddr
import kotlinx.coroutines.flow.first

suspend fun TambahBpViewModel.applyKota(listBpAddr: List<BpAddr>) {
    if (listBpAddr.isEmpty()) return
    // An empty list or a missing code leaves state unchanged.
    val cityCode = listBpAddr[0].cityCode ?: return
    cityRepository.getCityByCode(cityCode).first()?.let { city ->
        updateState(state.copy(kota = city.name))
    }
}
