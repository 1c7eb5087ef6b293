/*
 * Drives the home screen: it holds the selected date period, loads the home data for that period,
 * and turns taps into one-shot navigation or dialog events sent through the inherited event
 * channel. `filterDate` feeds `getData`, so each new period restarts the load. Every navigation
 * event carries the period current at tap time. Order, sale, bill and outlet taps first require a
 * registered sales rep. Order and sale taps also record an open-access privilege in state before
 * navigating.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.BerandaData
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.usecase.beranda.GetDataBerandaUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.QueryWithSort
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.BerandaState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.FilterUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BerandaViewModel @Inject constructor(
    private val getDataBerandaUseCase: GetDataBerandaUseCase,
    private val beePreferenceManager: BeePreferenceManager,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val privilegeHelper: PrivilegeHelper
) : BaseViewModel<BerandaState, BerandaViewModel.UIEvent>() {

    /**
     * Sets an initial state so that `state.copy` in the click handlers always has a value to copy.
     */
    init {
        updateState(BerandaState())
    }

    val sistemPreferences = beePreferenceManager.sistemPreferences
    val somPrefrences = beePreferenceManager.getSomPreferences()

    /**
     * The current period; `setFilter` replaces it, which re-triggers `getData`.
     */
    var filterDate: MutableStateFlow<FilterDate> = MutableStateFlow(
        FilterUtils.getFilterDateLog(0, "", false)
    )

    fun setFilter(filter: FilterDate) {
        filterDate.value = filter
    }

    /**
     * `combine` over the single `filterDate` flow wraps each period in a `QueryWithSort`.
     * `transformLatest` cancels any load still running when a new period arrives, so stale results
     * are not emitted. `periode` is always set just above, so the `!!` holds. `isResetTrans` is
     * read once per period from the first preferences value, so a later change to it does not
     * reload until the period changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val getData: Flow<Resource<BerandaData>> = combine(
        flows = arrayOf(
            filterDate,
        )
    ) {
        val date = it[0] as FilterDate
        QueryWithSort(
            periode = date
        )
    }.transformLatest { sort ->
        emitAll(
            getDataBerandaUseCase(
                sort.periode!!.startDate,
                sort.periode.endDate,
                sistemPreferences.first().isResetTrans
            )
        )
    }

    fun onOrderClick() = viewModelScope.launch {
        val valid = validateSrep()
        if (!valid) return@launch

        // The privilege code depends on the backend type: "SOM-301" unless `BC_TYPE` is `BC_2`,
        // otherwise "815002". State is updated before the event is sent, so the state shows the
        // new flag when the navigation event is sent.
        updateState(
            state.copy(
                accOpnSo = privilegeHelper.hasAccess(
                    if (RetrofitClient.BC_TYPE != BCType.BC_2) "SOM-301" else "815002",
                    "OPN"
                ),
            )
        )
        eventChannel.send(
            UIEvent.NavigateListTransaksi(
                tipeTransaksi = TipeTransaksi.ORDER,
                filter = filterDate.value
            )
        )
    }

    fun onSaleClick() = viewModelScope.launch {
        val valid = validateSrep()
        if (!valid) return@launch

        // Same pattern as `onOrderClick`, but with the sale codes, stored in `accOpnSale`.
        updateState(
            state.copy(
                accOpnSale = privilegeHelper.hasAccess(
                    if (RetrofitClient.BC_TYPE != BCType.BC_2) "SOM-302" else "815005",
                    "OPN"
                )
            )
        )
        eventChannel.send(
            UIEvent.NavigateListTransaksi(
                tipeTransaksi = TipeTransaksi.SALE,
                filter = filterDate.value
            )
        )

    }

    fun onTagihanClick() = viewModelScope.launch {
        if (!validateSrep()) return@launch
        eventChannel.send(
            UIEvent.NavigateTagihan(
                filter = filterDate.value
            )
        )
    }

    fun onOutletClick() = viewModelScope.launch {
        if (!validateSrep()) return@launch
        eventChannel.send(
            UIEvent.NavigateNewBp(
                filter = filterDate.value
            )
        )
    }

    /**
     * Unlike the other navigation handlers, check-in skips the sales rep check.
     */
    fun onCheckIn() = viewModelScope.launch {
        eventChannel.send(
            UIEvent.NavigateCheckin(
                filter = filterDate.value
            )
        )
    }

    // A sales rep must be registered; otherwise the sales rep dialog is requested.
    suspend fun validateSrep(): Boolean {
        // Only the first emitted registration is checked; a null registration or a null `srepId`
        // both count as unregistered.
        val result = getRegNewUseCase().first()?.srepId != null
        if (!result) {
            eventChannel.send(UIEvent.ShowDialogSrep)
        }
        return result
    }

    fun onSettingUmum() = viewModelScope.launch {
        eventChannel.send(
            UIEvent.NavigateToSettingUmum
        )
    }

    /**
     * One-shot events for the screen; the data classes carry the period that the target screen
     * should open with.
     */
    sealed class UIEvent {
        data class NavigateListTransaksi(val tipeTransaksi: TipeTransaksi, val filter: FilterDate) :
            UIEvent()

        data class NavigateTagihan(val filter: FilterDate) : UIEvent()
        data class NavigateNewBp(val filter: FilterDate) : UIEvent()
        data class NavigateCheckin(val filter: FilterDate) : UIEvent()
        object ShowDialog : UIEvent()

        object ShowDialogSrep : UIEvent()
        object NavigateToSettingUmum : UIEvent()
    }
}
