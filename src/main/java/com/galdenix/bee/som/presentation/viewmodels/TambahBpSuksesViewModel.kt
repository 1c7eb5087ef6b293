/*
 * Forwards two user actions from a success screen as one-off UIEvent messages on the inherited
 * eventChannel, and sets a default state at creation.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.TambahBpSuksesState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class TambahBpSuksesViewModel @Inject constructor(
) : BaseViewModel<TambahBpSuksesState, TambahBpSuksesViewModel.UIEvent>() {

    /**
     * State is set once here and never changed elsewhere in this class.
     */
    init {
        updateState(TambahBpSuksesState())
    }

    sealed class UIEvent {
        data class RequestCheckin(val bp: Bp) : UIEvent()
        object ReqeustSettingUmum : UIEvent()
    }

    /**
     * The send happens inside a viewModelScope coroutine and hands back its Job, so callers may
     * join or cancel it.
     */
    fun onClickCheckin(bp: Bp): Job = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestCheckin(bp))
    }

    fun onSettingUmum(): Job = viewModelScope.launch {
        eventChannel.send(UIEvent.ReqeustSettingUmum)
    }

}
