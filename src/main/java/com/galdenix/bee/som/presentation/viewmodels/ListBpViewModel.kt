package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.usecase.bp.GetListBpCoordinateUseCase
import com.galdenix.bee.som.domain.usecase.bp.GetListBpUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.ListBpState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * Outlet list shared by the list and the map of the outlet screen: one search text and one search
 * field (0 outlet, 1 owner, 2 address) drive both.
 */
@HiltViewModel
class ListBpViewModel @Inject constructor(
    private val getListBpUseCase: GetListBpUseCase,
    private val getListBpCoordinateUseCase: GetListBpCoordinateUseCase,
    private val getRegNewUseCase: GetRegNewUseCase
) : BaseViewModel<ListBpState, ListBpViewModel.UIEvent>() {

    sealed class UIEvent {
        object RequestFilter : UIEvent()
        data class RequestDetail(val bp: Bp) : UIEvent()
    }

    val currentQuery = MutableStateFlow("")
    val indx = MutableStateFlow(0)

    init {
        updateState(ListBpState())
    }

    /**
     * A new query or field cancels the previous paging stream.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val bpList: Flow<PagingData<Bp>> = combine(currentQuery, indx) { query, idx ->
        query to idx
    }.flatMapLatest { (query, idx) ->
        getListBpUseCase.invoke(query, idx)
    }.cachedIn(viewModelScope)

    /**
     * The outlets of the same search that have a location, for the map.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val bpCoordinateList: Flow<List<Bp>> = combine(currentQuery, indx) { query, idx ->
        query to idx
    }.flatMapLatest { (query, idx) ->
        getListBpCoordinateUseCase.invoke(query, idx)
    }

    fun onFilter(query: String, indx: Int) {
        currentQuery.value = query
        this.indx.value = indx
    }

    fun onRequestFilter() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestFilter)
    }

    fun onClickDetail(bp: Bp) = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestDetail(bp))
    }
}
