/*
 * Creates the stock screen's view model with an empty LihatStokState and exposes the stock use
 * case and preference manager as public properties; nothing in this code loads stock on its own.
 */
package com.galdenix.bee.som.presentation.viewmodels

import com.galdenix.bee.som.domain.usecase.stock.GetItemStockUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.LihatStokState
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the stock screen's lists; the online stock comes from getItemStockUseCase.
 */
@HiltViewModel
class LihatStokViewModel @Inject constructor(
    val getItemStockUseCase: GetItemStockUseCase,
    val beePreferenceManager: BeePreferenceManager
) : BaseViewModel<LihatStokState, Any>() {

    init {
        updateState(LihatStokState())
    }
}
