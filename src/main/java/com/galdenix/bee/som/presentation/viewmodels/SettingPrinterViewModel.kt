/*
 * Hands the screen a printer list and, when the user asks to add a printer, sends it a one-off
 * event.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.usecase.printer.GetPrinterListUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.SettingPrinterState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingPrinterViewModel @Inject constructor(
    private val getPrinterListUseCase: GetPrinterListUseCase
) : BaseViewModel<SettingPrinterState, SettingPrinterViewModel.UIEvent>() {

    sealed class UIEvent {
        object RequestAddPrinter : UIEvent()
    }

    init {
        updateState(SettingPrinterState())
    }

    /**
     * The use case is called once, when the view model is built, so every reader of printList gets
     * this same Flow.
     */
    val printList: Flow<List<Printer>> = getPrinterListUseCase()

    /**
     * The send runs in viewModelScope, so it is cancelled when the view model is cleared; the
     * returned Job lets a caller cancel or wait for it.
     */
    fun onClickAddPrinter(): Job = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestAddPrinter)
    }
}
