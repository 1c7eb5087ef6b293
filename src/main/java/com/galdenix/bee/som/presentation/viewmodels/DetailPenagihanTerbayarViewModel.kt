/*
 * Backs the detail screen for a paid bill. The state starts as a default DetailTransaksiState.
 * When a MasterBill is chosen, the default Crc is fetched once from the use case and copied into
 * the state. The bill is then published through activeMaster.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.usecase.common.GetDefaultCrcUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.DetailTransaksiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * for Default Crc
 */
@HiltViewModel
class DetailPenagihanTerbayarViewModel @Inject constructor(
    private val getDefaultCrcUseCase: GetDefaultCrcUseCase
) : BaseViewModel<DetailTransaksiState, DetailPenagihanTerbayarViewModel.UIEvent>() {

    private val _activeMaster = MutableStateFlow<MasterBill?>(null)
    val activeMaster = _activeMaster

    sealed class UIEvent {
        object NavigateList : UIEvent()
        data class RequestEdit(val master: Master) : UIEvent()
    }

    init {
        updateState(
            DetailTransaksiState()
        )
    }

    /**
     * Returns the Job launched in viewModelScope, so the work is cancelled with the view model.
     * Two quick calls run as separate jobs whose updates may land in either order.
     */
    fun setActiveMaster(master: MasterBill) = viewModelScope.launch {
        val currentState = state
        // first() suspends until the flow emits, then stops collecting. If the flow completes
        // empty, it throws and the bill is never published.
        val crc = getDefaultCrcUseCase().first()
        updateState(
            currentState.copy(crc = crc)
        )

        // Set after the state update, so collectors of activeMaster see the bill only once the Crc
        // is already in state.
        _activeMaster.value = master
    }

    private data class DetailTransaksi(
        val crc: Crc,
        val tipeTransaksi: TipeTransaksi,
        val activeMaster: Master?
    )

}
