/*
 * Copies a non-null RegNew into the view model state as regNew; a null argument leaves the state
 * unchanged.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.model.RegNew

class RefreshRegNewCoroutine(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(rn : RegNew?){
        rn?.let {  registeredNewCustomer ->
            viewModel.updateState(viewModel.state.copy(
                regNew = registeredNewCustomer
            ))
        }
    }
}
