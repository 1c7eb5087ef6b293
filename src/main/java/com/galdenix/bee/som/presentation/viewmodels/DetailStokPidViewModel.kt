/*
 * Supplies the stock PID detail screen. It starts from a default DetailStokPidState and exposes
 * the price and PID item use cases for callers to invoke directly. It also passes the SOM
 * preferences flow from BeePreferenceManager through unchanged.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.usecase.stock.GetPidItemUseCase
import com.galdenix.bee.som.domain.usecase.stock.GetPriceByItemlist
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.DetailStokPidState
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class DetailStokPidViewModel @Inject constructor(
    val getPriceByItemlist: GetPriceByItemlist,
    val getPidItemUseCase: GetPidItemUseCase,
    private val beePreferenceManager: BeePreferenceManager
) : BaseViewModel<DetailStokPidState, DetailStokPidViewModel.UiEvent>() {

    init {
        updateState(DetailStokPidState())
    }

    sealed class UiEvent {

    }

    /**
     * getSomPreferences() is called once at construction, and every collector receives that same
     * flow's emissions.
     */
    val somPreferenceManager: Flow<BeePreferenceManager.SomPrefrences> = beePreferenceManager.getSomPreferences()
}
