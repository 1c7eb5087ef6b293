/*
 * Works out which transaction types the current user may start and stores two privilege flags in
 * TipeTransState. getPrv picks each privilege code by the server type in RetrofitClient.BC_TYPE
 * and asks PrivilegeHelper for the ENB right on it.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.TipeTransState
import com.galdenix.bee.som.utils.BCType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TipeTransViewModel @Inject constructor(
    private val privilegeHelper: PrivilegeHelper,
): BaseViewModel<TipeTransState,TipeTransViewModel.UIEvent>() {

    // Privilege codes differ between BC_2 servers and the others
    fun getPrv() = viewModelScope.launch {
        // BC_TYPE is read each time getPrv runs, so a later call picks up a changed server type.
        updateState(
            state.copy(
                accessEnbSale = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                    privilegeHelper.hasAccess("815005", "ENB")
                } else {
                    privilegeHelper.hasAccess("SOM-302", "ENB")
                },
                accessEnbSo = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                    privilegeHelper.hasAccess("815002", "ENB")
                } else {
                    privilegeHelper.hasAccess("SOM-301", "ENB")
                },
            )
        )
    }
    init {
        // The default state is set before getPrv, so the copy in getPrv builds on a fresh
        // TipeTransState.
        updateState(TipeTransState())
        getPrv()
    }

    sealed class UIEvent() {

    }
}
