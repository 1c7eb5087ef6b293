package com.galdenix.bee.som.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * View model with a screen state S, one-shot events E and text messages. viewStates() emits null
 * until the first updateState, then each new state that differs from the previous one.
 */
abstract class BaseViewModel<S, E> : ViewModel() {

    private val _viewStates = MutableStateFlow<S?>(null)

    /**
     * The latest state. Read it only after updateState has been called once.
     */
    @Suppress("UNCHECKED_CAST")
    val state: S get() = _viewStates.value as S

    /**
     * Events wait in the channel until the screen collects them; each goes to one collector.
     */
    val eventChannel = Channel<E>(Channel.BUFFERED)
    val event: Flow<E> = eventChannel.receiveAsFlow()

    val msgChannel = Channel<String>(Channel.BUFFERED)
    val msg: Flow<String> = msgChannel.receiveAsFlow()

    /**
     * Reports a failed coroutine to the screen as a message instead of crashing the app.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        viewModelScope.launch { sendMessage(throwable.message ?: "") }
    }

    fun viewStates(): Flow<S?> = _viewStates

    fun updateState(state: S) {
        _viewStates.value = state
    }

    suspend fun sendMessage(message: String) {
        msgChannel.send(message)
    }
}
