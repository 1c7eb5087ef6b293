package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.usecase.common.GetActiveLicenseUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.InfoPerangkatState
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InfoPerangkatViewModel @Inject
constructor(private val getActiveLicenseUseCase: GetActiveLicenseUseCase) :
    BaseViewModel<InfoPerangkatState, InfoPerangkatViewModel.UIEvent>() {

    init {
        updateState(InfoPerangkatState())
    }

    fun getLicense() = viewModelScope.launch {
        // Only the first emission is read. With no active license the coroutine throws, and
        // lisensi keeps its default from InfoPerangkatState().
        val license = getActiveLicenseUseCase().first() ?: throw Exception("No active license !!")
        updateState(state.copy(lisensi = license))

    }

    sealed class UIEvent {

    }
}
