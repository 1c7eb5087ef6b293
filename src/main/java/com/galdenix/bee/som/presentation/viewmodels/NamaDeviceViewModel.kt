package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.NamaDeviceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the device-name form (email, password and the name given to this device) for its screen.
 */
@HiltViewModel
class NamaDeviceViewModel @Inject constructor() : BaseViewModel<NamaDeviceState, Any>() {

    init {
        updateState(NamaDeviceState())
    }
}
