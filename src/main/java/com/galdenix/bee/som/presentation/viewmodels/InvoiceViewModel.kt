/*
 * Holds invoice screen state, starting from a default InvoiceState. A term change is copied into
 * state. A discount-nota focus works out whether the discount is allowed from the backend type and
 * the transaction type, stores the result as isDiscNota and then sends NavigateHakAkses through
 * eventChannel. onSuccess sends NavigateSuccess.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.InvoiceState
import com.galdenix.bee.som.utils.BCType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    private val privilegeHelper: PrivilegeHelper
) : BaseViewModel<InvoiceState, InvoiceViewModel.UIEvent>(){
    /**
     * Sets the initial state first, because each handler builds its update by copying the current
     * state.
     */
    init { updateState(InvoiceState()) }

    fun onTermTypeChange(term: String) = viewModelScope.launch {
        updateState(state.copy(termType = term))
    }

    fun onSuccess() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateSuccess)
    }

    fun onDiscNotaFocus(value: TipeTransaksi) = viewModelScope.launch {
        val currentState = state
        // The privilege code depends on the backend type; non-sale transactions outside BC_2 always allow discounts
        val isDiscAllowed = when(RetrofitClient.BC_TYPE){
            BCType.BC_2 -> {
                // Example: under BC_2 a SALE checks code 815005 and any other type checks 815002,
                // both against DISC_MASTER.
                privilegeHelper.hasAccess(if (value == TipeTransaksi.SALE) "815005" else "815002", "DISC_MASTER")
                        }else -> {
                when(value){
                    TipeTransaksi.SALE -> {
                        // Outside BC_2 only SALE needs a privilege, code SOM-302.
                        privilegeHelper.hasAccess("SOM-302", "DISC_MASTER")
                    }
                    else -> true
                }
            }
        }
        // Copies the snapshot taken when the coroutine started, not a fresh read of state.
        updateState(currentState.copy(isDiscNota = isDiscAllowed))
        // Sent only after the state update, so whoever handles this event reads the new
        // isDiscNota value.
        eventChannel.send(UIEvent.NavigateHakAkses)
    }

    fun loadPrv() = viewModelScope.launch {

    }

    sealed class UIEvent {
        object NavigateSuccess: UIEvent()
        object NavigateHakAkses: UIEvent()
    }
}
