/*
 * Holds the log screen's filters as state flows and turns them into a paged log stream. Whenever
 * filterDate or filterType changes, the stream asks GetListLogdUseCase for fresh pages, and the
 * pages are cached in viewModelScope. Dialog requests go out as UIEvent values through
 * eventChannel, and the screen feeds the chosen values back through onFilterPeriode and
 * onFilterType.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.domain.usecase.logd.GetListLogdUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.LogState
import com.galdenix.bee.som.utils.FilterUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class LogViewModel @Inject constructor(
    private val getListLogdUseCase: GetListLogdUseCase
) : BaseViewModel<LogState, LogViewModel.UIEvent>() {

    sealed class UIEvent {
        object RequestDialogDate : UIEvent()
        object RequestDialogType : UIEvent()
    }

    val currentQuery = MutableStateFlow("")
    val filterDate = MutableStateFlow(FilterUtils.getFilterDateLog(0, "", false))
    /**
     * All four log types start selected, so the first query covers every type.
     */
    val filterType = MutableStateFlow<List<String>>(mutableListOf("CHECKIN", "ORDER", "SALE", "NEW OUTLET"))

    init {
        updateState(LogState())
    }

    /**
     * combine emits once both flows hold a value, which they do from the start. flatMapLatest
     * cancels the previous paging flow whenever either filter changes.
     */
    val logList: Flow<PagingData<Logd>> = combine(
        filterDate, filterType
    ) { date, type ->
        QueryWithSort(date, type)
    }.flatMapLatest { sort ->
        getListLogdUseCase.invoke(sort.fiterdate, sort.filterType).cachedIn(viewModelScope)
    }

    fun onRequestDialog(): Job = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestDialogDate)
    }

    fun onRequestDialogTipe(): Job = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestDialogType)
    }

    /**
     * MutableStateFlow skips a value equal to the current one, so re-selecting the same period
     * triggers no reload.
     */
    fun onFilterPeriode(filterDate: FilterDate) {
        this.filterDate.value = filterDate
    }

    fun onFilterType(typeList: List<String>) {
        filterType.value = typeList
    }

    data class QueryWithSort(val fiterdate: FilterDate, val filterType: List<String>)

}
