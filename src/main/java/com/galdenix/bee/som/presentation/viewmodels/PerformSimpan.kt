/*
 * Runs the save flow: an optional kota refresh, then validation with its errors pushed to state,
 * then a duplicate-phone check for new entries, then addBp.
 */
package com.galdenix.bee.som.presentation.viewmodels

import kotlinx.coroutines.flow.first

suspend fun TambahBpViewModel.performSimpan(isRefresh : Boolean) {
    if (isRefresh) {
        refreshKota()
    }

    val validation = validateInput()

    updateState(state.copy(
        errorNamaPerusahaan = validation.errorNamaPerusahaan,
        errorNamaPemilik = validation.errorNamaPemilik,
        errorNoTelp = validation.errorNoTelp,
        errorKota = validation.errorKota,
        errorAlamat = validation.errorAlamat,
        errorEmail = validation.errorEmail
    ))

    // Errors are written to state before this return, so invalid input stops here with its
    // messages visible.
    if (!validation.isValid) return

    try {
        // Warn when a Bp with the same phone number already exists

        val bp = getBpByPhoneUseCase(state.hp).first().firstOrNull()
        // A match blocks only new entries with a non-empty phone; edits save even when the number
        // is taken.
        if (bp != null){
            if (!state.isEdit){
                if (state.hp.isNotEmpty()){
                    eventChannel.send(TambahBpViewModel.UIEvent.ShowDialogBpExist(bp))
                    return
                }
            }
        }

        addBp()
    } catch (e: Exception) {
        e.printStackTrace()
        // Failures from the lookup or from addBp become an error message instead of propagating.
        showError(e.message.toString())
    }
}
