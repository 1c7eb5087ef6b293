/*
 * Turns the three help-screen clicks into one-shot events. Each handler launches a coroutine in
 * viewModelScope and sends its matching UIEvent on eventChannel. State is only set once, to a
 * default SettingBantuanState.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.SettingBantuanState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SettingBantuanViewModel @Inject constructor(): BaseViewModel<SettingBantuanState, SettingBantuanViewModel.UIEvent>() {
    /**
     * The objects carry no data, so the receiver only learns which action was chosen.
     */
    sealed class UIEvent {
        object RequestLaporKendala : UIEvent()
        object RequestImportDb : UIEvent()
        object RequestInfoDevice : UIEvent()
    }

    init {
        updateState(SettingBantuanState())
    }
    /**
     * send can suspend, so each handler wraps it in a launched coroutine.
     */
    fun onClickLaporKendala() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestLaporKendala)
    }
    fun onClickImportDb() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestImportDb)
    }

    fun onClickInfoDevice() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestInfoDevice)
    }
}
