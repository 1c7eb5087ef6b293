/*
 * On construction, starts a coroutine in viewModelScope that takes the first active user from the
 * use case's flow; its state type is InitialState and its UIEvent type defines a single Request
 * event.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.InitialState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class InitialViewModel @Inject constructor(
    private val getActiveUserUseCase: GetActiveUserUseCase
) : BaseViewModel<InitialState, InitialViewModel.UIEvent>() {
    init {
        test()
    }

    // Reads the active user once; the result is not used.
    fun test() = viewModelScope.launch {
        // first() suspends until the flow emits once and then stops collecting; clearing the view
        // model cancels the wait.
        getActiveUserUseCase().first()
    }

    sealed class UIEvent {
        object Request: UIEvent()
    }
}
