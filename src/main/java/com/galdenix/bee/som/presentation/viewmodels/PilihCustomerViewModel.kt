/*
 * Holds the state of a customer-picking screen. A search query, an optional coordinate pair and a
 * sort index are combined into one stream that feeds the recommended-customer use case. loadData
 * stores two privilege flags, chosen by back-end type, and the registration record in state.
 * checkSrepAlwl reads those fields, so its result depends on loadData having completed. It then
 * stores whether the customer's rep is blocked and emits SendBp.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.usecase.bp.GetRekomBpUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.QueryWithSort
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.PilihCustomerState
import com.galdenix.bee.som.utils.BCType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PilihCustomerViewModel @Inject constructor(private val getRekomBpUseCase: GetRekomBpUseCase
, private val getRegNewUseCase: GetRegNewUseCase, private val privilegeHelper: PrivilegeHelper, private val getSrepByIdUseCase: GetSrepByIdUseCase) :
    BaseViewModel<PilihCustomerState, PilihCustomerViewModel.UIEvent>() {
    private var currentQuery = MutableStateFlow("")
    private var mLat = MutableStateFlow<Double?>(null)
    private var mLong = MutableStateFlow<Double?>(null)

    var index = MutableStateFlow(0)
    /**
     * Every MutableStateFlow starts with a value, so combine emits at once with "", null, null and
     * 0; flatMapLatest cancels the previous use-case flow whenever any input changes.
     */
    val bpList = combine(currentQuery, mLat, mLong, index) { query, lat, lng, idx ->
            QueryWithSort(query = query, index = idx, mLat = lat, mLong = lng)
        }.flatMapLatest {
            getRekomBpUseCase.invoke(it.query, it.mLat, it.mLong, it.index)
        }

    init {
        // Both loadData and checkSrepAlwl build on state.copy, so an initial state must exist
        // before either runs.
        updateState(PilihCustomerState())
    }

    fun check(onChooseCust: Unit) {
    }
    fun setQuery(query: String) {
        currentQuery.value = query
    }
    fun onFilter(idx: Int) {
        index.value = idx
    }
    /**
     * The two assignments are separate, so combine may briefly run a query with the new latitude
     * and the old longitude before flatMapLatest replaces it.
     */
    fun setCoordinate(lat: Double?, lng: Double?) {
        mLat.value = lat
        mLong.value = lng
    }

    /**
     * On BC_2 the sale and SO flags come from two different codes; otherwise both flags come from
     * the same SOM_OUTLET_FREE check.
     */
    fun loadData() = viewModelScope.launch {
        val acsSrepAllw = if(RetrofitClient.BC_TYPE == BCType.BC_2)
            privilegeHelper.hasAccess(
                "815005", "SREPALLOWALL")
        else privilegeHelper.hasAccess("SOM-700",
            "SOM_OUTLET_FREE")
        val acsSrepAllwSo = if(RetrofitClient.BC_TYPE != BCType.BC_2) privilegeHelper.hasAccess("SOM-700", "SOM_OUTLET_FREE") else
        privilegeHelper.hasAccess(
            "815002", "SREPALLOWALL")

        val regNew = getRegNewUseCase().first()
        // The copy starts from the state read after waiting on regNew.
        updateState(state.copy(acsSrepAllw = acsSrepAllw, acsSrepAllwSo = acsSrepAllwSo, regNew = regNew))

    }

    fun checkSrepAlwl(bp: Bp, tipeTrans: TipeTransaksi) = viewModelScope.launch {
        // With no srepId the lookup is skipped and srep stays null.
        val srep  = bp.srepId?.let { getSrepByIdUseCase(it).first() }
        // Flag a customer whose sales rep differs from the registered one, unless the user may pick any rep
        val isStateChanged = bp.srepId != null && if(tipeTrans == TipeTransaksi.SALE) {
            // Example: a SALE without acsSrepAllw, with regNew.srepId 5 and srep.id 7, gives true;
            // a null bp.srepId always gives false.
            if(state.acsSrepAllw) {
                false
            } else state.regNew?.srepId != srep?.id
        } else {
            if(state.acsSrepAllwSo) {
                false
            } else state.regNew?.srepId != srep?.id
        }
        // State is updated before the event is sent, so a receiver of SendBp sees the matching
        // isBlockSrepall and srepBp.
        updateState(state.copy(isBlockSrepall = isStateChanged, srepBp = srep))
        eventChannel.send(UIEvent.SendBp(bp))
    }

    /**
     * SendBp is sent once through eventChannel, so the screen gets each chosen customer as a
     * one-off event rather than as lasting state.
     */
    sealed class UIEvent {
        data class SendBp(val bp: Bp): UIEvent()
    }

}
