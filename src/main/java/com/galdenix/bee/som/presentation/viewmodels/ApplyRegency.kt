/*
 * Sets the form's kota field to the name of the regency matching the first address's regency code.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.model.BpAddr
import kotlinx.coroutines.flow.first

suspend fun TambahBpViewModel.applyRegency(listBpAddr: List<BpAddr>) {
    if (listBpAddr.isEmpty()) return
    val regencyCode = listBpAddr[0].regencyCode ?: return
    // If no regency matches, state is left untouched.
    regencyRepository.getRegencyByCode(regencyCode).first()?.let { regency ->
        updateState(state.copy(kota = regency.name))
    }
}
