/*
 * Serves a list of recommended Bp records for the most recent coordinates and checks privilege
 * before a new Bp is created. setCoordinate feeds two state flows, and dataList merges them and
 * re-runs the use case. onCreateBp stores the access result in state before it sends its event.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.usecase.bp.GetRekomBpUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.QueryWithSort
import com.galdenix.bee.som.presentation.states.RekomBpState
import com.galdenix.bee.som.utils.BCType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RekomBpViewModel @Inject constructor(
    private val getRekomBpUseCase: GetRekomBpUseCase,
    private val  privilegeHelper: PrivilegeHelper
): BaseViewModel<RekomBpState,RekomBpViewModel.UIEvent>() {

    sealed class UIEvent{
        object OnCreateBp : UIEvent()
    }

    init {
        updateState(RekomBpState())
    }

    private var mLat = MutableStateFlow<Double?>(null)
    private var mLong = MutableStateFlow<Double?>(null)

    /**
     * Both flows start at null, so the use case first runs with null coordinates. flatMapLatest
     * cancels the running request on each new pair. setCoordinate writes the two values one after
     * the other, so a short-lived pair of new latitude and old longitude can be issued and then
     * dropped.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val dataList: Flow<Resource<List<Bp>>> = combine(
        mLat, mLong,
        ) { (lat, long) ->
        QueryWithSort(
            mLat = lat,
            mLong = long)
    }.flatMapLatest {
        getRekomBpUseCase(it.query, it.mLat, it.mLong)
    }

    fun onCreateBp() = viewModelScope.launch {
        val currState = state
        // The privilege code for creating a Bp depends on the BC type
        val hasAccess = if ( RetrofitClient.BC_TYPE != BCType.BC_2) privilegeHelper.hasAccess("SOM-601", "NEW") else  privilegeHelper.hasAccess("110001", "NEW")

        // State is updated before the event is sent, so the handler of OnCreateBp can read
        // hasAccess from the current state.
        updateState(currState.copy(hasAccess = hasAccess))

        eventChannel.send(UIEvent.OnCreateBp)
    }


    /**
     * Passing the same values again does not re-query, because a state flow ignores equal values.
     */
    fun setCoordinate(lat: Double?, long: Double?) {
        mLat.value = lat
        mLong.value = long
    }
}
