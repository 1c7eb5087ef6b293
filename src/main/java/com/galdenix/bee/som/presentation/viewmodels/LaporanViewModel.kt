/*
 * Keeps the on/off choices for five report sections, plus a report date, in a LaporanState and
 * hands them to the printer helper. Each click handler launches a coroutine in viewModelScope that
 * copies the current state with changed flags and passes the copy to updateState, so the UI always
 * gets a new state object.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.printer.PrinterHelper
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.LaporanState
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class LaporanViewModel @Inject constructor(
    private val beePreferenceManager: BeePreferenceManager,
    private val printerHelper: PrinterHelper
) : BaseViewModel<LaporanState, LaporanViewModel.UIEvent>() {

    init {
        // Seeds the default state so the handlers' state.copy calls have a starting value.
        updateState(LaporanState())
    }

    /**
     * If every section is already checked, all are unchecked; otherwise all sections are checked.
     */
    fun onClickPilihSemua(): Job = viewModelScope.launch {
        // Example: with four flags true and one false, pilih is true and all five become true;
        // pilih is false only when all five were already true.
        val pilih = !(state.isTotalOrder && state.isTotalPenjualan && state.isDaftarOrder &&
            state.isDaftarPenjualan && state.isDaftarPenerimaan)
        updateState(state.copy(
            isTotalOrder = pilih,
            isTotalPenjualan = pilih,
            isDaftarOrder = pilih,
            isDaftarPenjualan = pilih,
            isDaftarPenerimaan = pilih
        ))
    }

    /**
     * Each toggle flips only its own flag and keeps the date and the other flags as they were.
     */
    fun onClickTotalOrder(): Job = viewModelScope.launch {
        updateState(state.copy(isTotalOrder = !state.isTotalOrder))
    }

    fun onClickTotalPenjualan(): Job = viewModelScope.launch {
        updateState(state.copy(isTotalPenjualan = !state.isTotalPenjualan))
    }

    fun onClickDaftarOrder(): Job = viewModelScope.launch {
        updateState(state.copy(isDaftarOrder = !state.isDaftarOrder))
    }

    fun onClickDaftarPenjualan(): Job = viewModelScope.launch {
        updateState(state.copy(isDaftarPenjualan = !state.isDaftarPenjualan))
    }

    fun onClickDaftarPenerimaan(): Job = viewModelScope.launch {
        updateState(state.copy(isDaftarPenerimaan = !state.isDaftarPenerimaan))
    }

    fun onClickPrint(): Job = viewModelScope.launch {
        // Sends the flags in this fixed order, matching printLaporan's parameters; no handler here
        // changes the date.
        printerHelper.printLaporan(
            state.date,
            state.isTotalOrder,
            state.isTotalPenjualan,
            state.isDaftarOrder,
            state.isDaftarPenjualan,
            state.isDaftarPenerimaan
        )
    }

    sealed class UIEvent
}
