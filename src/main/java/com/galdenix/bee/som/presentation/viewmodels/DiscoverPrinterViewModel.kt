/*
 * Collects printers found during discovery into a list held in state, with each address added at
 * most once. addDiscoverPrint copies the current list and appends a new PrinterDevice only when no
 * entry already has that address. It then publishes the copy as the new state. A repeated address
 * leaves the state untouched.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.PrinterDevice
import com.galdenix.bee.som.presentation.states.DiscoverPrinterState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverPrinterViewModel @Inject constructor(
) : BaseViewModel<DiscoverPrinterState, DiscoverPrinterViewModel.UIEvent>() {

    init {
        updateState(DiscoverPrinterState())
    }

    sealed class UIEvent {
        object RequestAddPrinter : UIEvent()
    }

    fun addDiscoverPrint(name: String?, address:String) = viewModelScope.launch {
        // A copy is built so the list already in state is not changed in place.
        val list  = ArrayList<PrinterDevice>()
        list.addAll(state.deviceList)
        val devices = list.find { f-> f.address == address }
        if (devices==null){
            // A null name is stored as an empty string, but the address is kept as given.
            list.add(PrinterDevice(name ?: "", address))
            updateState(state.copy(
                deviceList = list
            ))
        }
    }
}
