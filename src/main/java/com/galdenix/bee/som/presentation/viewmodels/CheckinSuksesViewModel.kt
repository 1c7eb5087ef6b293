/*
 * Hilt-injected view model for the check-in success screen that only forwards a close request:
 * onClose sends UIEvent.onClose into the eventChannel from BaseViewModel, inside a viewModelScope
 * coroutine.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.CheckinSuksesState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CheckinSuksesViewModel @Inject constructor() :
    BaseViewModel<CheckinSuksesState, CheckinSuksesViewModel.UIEvent>() {


    sealed class UIEvent {
        object onClose : UIEvent()
    }

    fun onClose() = viewModelScope.launch {
        eventChannel.send(UIEvent.onClose)
    }
}
