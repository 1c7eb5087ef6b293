/*
 * Exposes a paged list of Bp records that follows a search text and a date range, and sends detail
 * and create requests to the screen as events. The search and filter calls only write into two
 * state flows. bpList combines those flows and switches to a new paging flow from GetNewBpUseCase
 * whenever either one changes. Creating a record first stores the create privilege in the state,
 * then sends the create event.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.usecase.bp.GetNewBpUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.BpState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.FilterUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class BpViewModel @Inject constructor(
    private val getNewBpUseCase: GetNewBpUseCase,
    private val privilegeHelper: PrivilegeHelper
) : BaseViewModel<BpState, BpViewModel.UIEvent>() {

    val currentQuery = MutableStateFlow("")
    /**
     * Starts from the same default that onResetFilter restores, so a reset returns to the initial
     * range.
     */
    var currentFilter = MutableStateFlow(FilterUtils.getFilterDateLog(0, "", false))

    init {
        updateState(BpState())
    }

    /**
     * combine emits once both flows have a value, then again on every change. flatMapLatest
     * cancels the previous paging flow, so a new query or range restarts paging, and cachedIn
     * keeps loaded pages in viewModelScope so they survive re-collection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val bpList: Flow<PagingData<Bp>> = combine(
        currentQuery,
        currentFilter
    ) { query, filterDate ->
        QueryWithSort(query, filterDate)
    }.flatMapLatest { (query, filterDate) ->
        getNewBpUseCase.invoke(query, filterDate.startDate, filterDate.endDate)
            .cachedIn(viewModelScope)
    }

    fun onClickDetail(bp: Bp) = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestDetail(bp))
    }

    fun onSearch(query: String) = viewModelScope.launch {
        currentQuery.value = query
    }

    fun onFilterPeriode(filter: FilterDate) = viewModelScope.launch {
        currentFilter.value = filter
    }

    fun onResetFilter() = viewModelScope.launch {
        currentFilter.value = FilterUtils.getFilterDateLog(0, "", false)
    }

    fun onCreateNew() = viewModelScope.launch {
        // Captured before the privilege check and copied with only acsNewBp changed, so the other
        // state fields keep their values.
        val current = state

        // The privilege code for creating a BP depends on the backend type
        val hasAccess = when {
            RetrofitClient.BC_TYPE != BCType.BC_2 -> privilegeHelper.hasAccess("SOM-601", "NEW")
            else -> privilegeHelper.hasAccess("110001", "NEW")
        }

        updateState(current.copy(acsNewBp = hasAccess))
        // Sent whatever hasAccess is; the receiver must check acsNewBp, which is updated
        // first so it is already set when this event arrives.
        eventChannel.send(UIEvent.RequestCreate)
    }

    sealed class UIEvent {
        data class RequestDetail(val bp: Bp) : UIEvent()
        object RequestCreate : UIEvent()
    }

    /**
     * Pairs the query and the range so the lambda in bpList can destructure both.
     */
    data class QueryWithSort(
        val query: String,
        val filterDate: FilterDate
    )
}
