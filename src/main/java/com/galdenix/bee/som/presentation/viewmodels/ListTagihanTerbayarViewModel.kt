/*
 * Backs a screen that shows a paged list of bills from GetTagihanTerbayarUseCase, filtered by a
 * search text and a date period. Both inputs live in MutableStateFlow fields; billList combines
 * them and restarts the paged query whenever either changes. The on* and show* methods either
 * write those fields or send a UIEvent through the inherited eventChannel for the screen to act
 * on.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.printer.PrinterHelper
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.tagihan.GetTagihanTerbayarUseCase
import com.galdenix.bee.som.domain.usecase.tagihan.GetTagihanUseCase
import com.galdenix.bee.som.domain.usecase.tagihan.PostTagihanUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.TagihanState
import com.galdenix.bee.som.utils.FilterUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ListTagihanTerbayarViewModel @Inject constructor(
    private val getTagihanTerbayarUseCase: GetTagihanTerbayarUseCase,
    private val getTagihanUseCase: GetTagihanUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val postTagihanUseCase: PostTagihanUseCase,
    private val billRepository: BillRepository,
    private val printerHelper: PrinterHelper
): BaseViewModel<TagihanState, ListTagihanTerbayarViewModel.UIEvent>(){

    /**
     * The empty TagihanState is set first, so the screen has a state before any loading starts.
     */
    init{
        updateState(
            TagihanState()
        )
        loadDefautFilter()

    }

    /**
     * One-shot messages to the screen; each is sent on eventChannel, not kept in the state.
     */
    sealed class UIEvent(){
        data class NavigateDaftarPenagihan(val masterBill: MasterBill) : UIEvent()
        data class ShowLoading(val isShow: Boolean) : UIEvent()
        data class ShowError(val error: String): UIEvent()
        object NavigateSukses : UIEvent()
    }

    fun loadDefautFilter() = viewModelScope.launch {
        val rn = getRegNewUseCase.invoke().first()
    }

    /**
     * Writing either of these two flows makes billList reload.
     */
    var currentQuery = MutableStateFlow("")
    /**
     * onResetFilter restores this same starting value.
     */
    var filter = MutableStateFlow(FilterUtils.getFilterDateLog(0, "", false))

    /**
     * flatMapLatest cancels the paging flow for the old query or period as soon as a new pair
     * arrives. cachedIn keeps the loaded pages in viewModelScope, so a collector that stops and
     * starts again gets the cached pages instead of a fresh load.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val billList: Flow<PagingData<MasterBill>> = combine(
        currentQuery, filter
    ){ query, periode ->
        QueryWithSort(query, periode)
    }.flatMapLatest {
        // The period comes straight from filter, so the !! throws only if that flow holds null.
        getTagihanTerbayarUseCase.invoke(filterTagihan = it.periode!!, query = it.query)
    }.cachedIn(viewModelScope)


    /**
     * Pairs the current search text with the period so that combine can emit both as one value.
     */
    data class QueryWithSort(
        var query: String = "",
        val periode: FilterDate? = null
    )

    fun showLoading(isShow: Boolean) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowLoading(isShow))
    }

    fun showError(error: String) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowError(error))
    }

    fun onSukses() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateSukses)
    }



    /**
     * StateFlow ignores a value equal to its current one, so searching the same text again does
     * not reload the list.
     */
    fun onSearch(query: String) = viewModelScope.launch {
        currentQuery.value = query
    }

    fun onItemClick(masterBill: MasterBill) = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateDaftarPenagihan(masterBill))
    }

    fun onFilterPeriode(filters: FilterDate) = viewModelScope.launch{
        filter.value = filters
    }

    fun onResetFilter() = viewModelScope.launch{
        filter.value = FilterUtils.getFilterDateLog(0, "", false)
    }
}
