/*
 * Holds the screen state for building a transaction and turns user taps into one-shot navigation
 * events. loadData fills the state with the partner's sales rep and registry settings. The click
 * handlers only push UIEvent values through eventChannel for the screen to act on. The state
 * starts as an empty TransaksiState set in init, and loadData later replaces two of its fields.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.TransaksiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class TambahTransaksiViewModel @Inject constructor(
   private val privilegeHelper: PrivilegeHelper,
   private val getSrepByIdUseCase: GetSrepByIdUseCase,
   private val getRegNewUseCase: GetRegNewUseCase
): BaseViewModel<TransaksiState,TambahTransaksiViewModel.UIEvent>() {

    // Loads the sales rep and registry settings; does nothing when the partner has no sales rep
    fun loadData(bp: Bp) = viewModelScope.launch {
        // first() takes only the first emission, so the registry read starts only after the sales
        // rep has arrived.
        val srep = getSrepByIdUseCase(bp.srepId ?: return@launch).first()
        val rn = getRegNewUseCase().first()
        // Both results go into one copy, so the screen never sees the sales rep without the
        // registry settings.
        updateState(
            state.copy(
                srepBp = srep,
                regNew = rn
            )
        )
    }

    fun onClickBp(value : TipeTransaksi) = viewModelScope.launch {
        // The chosen TipeTransaksi is carried inside the event for whichever screen handles it.
        eventChannel.send(UIEvent.NavigateToPilihCustomer(value))
    }

    fun onClickAddItem() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToCariItem)
    }

    fun onClickSubtotal() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToInvoice)
    }


    init {
        updateState(TransaksiState())
    }

    sealed class UIEvent(){
        data class NavigateToPilihCustomer(val tipe : TipeTransaksi) : UIEvent()
        data object NavigateToCariItem: UIEvent()
        data object NavigateToInvoice : UIEvent()
    }


}
