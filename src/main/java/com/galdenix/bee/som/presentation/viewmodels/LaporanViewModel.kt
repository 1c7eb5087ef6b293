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
        // Every handler copies from state, so it must be set before any click arrives.
        updateState(LaporanState())
    }

    /**
     * Each flag is inverted on its own, so a mixed selection stays mixed (checked become unchecked
     * and vice versa) instead of all turning on.
     */
    fun onClickPilihSemua(): Job = viewModelScope.launch {
        updateState(state.copy(
            isTotalOrder = !state.isTotalOrder,
            isTotalPenjualan = !state.isTotalPenjualan,
            isDaftarOrder = !state.isDaftarOrder,
            isDaftarPenjualan = !state.isDaftarPenjualan,
            isDaftarPenerimaan = !state.isDaftarPenerimaan
        ))
    }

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

    /**
     * Five Booleans are passed by position, so swapping their order here or in printLaporan
     * changes which sections print without any compile error.
     */
    fun onClickPrint(): Job = viewModelScope.launch {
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
