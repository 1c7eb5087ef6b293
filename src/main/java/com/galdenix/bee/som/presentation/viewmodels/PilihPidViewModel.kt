/*
 * Lists Stock entries for the item held in state, filtered by a search query, and checks a chosen
 * entry before sending a navigation or message event. Queries go from onSearch into currentQuery
 * and on to pidList, which restarts the use case on each new text. getPidItem instead fetches once
 * with the current query into LiveData. onItemClick reads state.item, runs cekPidStock and sends
 * NavigateToAddItem or ShowMsg on eventChannel.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetPidByItemUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.PilihPidState
import java.math.BigDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PilihPidViewModel @Inject constructor(
    private val getPidByItemUseCase: GetPidByItemUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val cekAvailableStockUseCase: CekAvailableStockUseCase,
) :
    BaseViewModel<PilihPidState, PilihPidViewModel.UIEvent>() {

    /**
     * Starts empty, so pidList first requests with an empty query; MutableStateFlow drops a value
     * equal to the current one, so repeating a search sends no new request.
     */
    var currentQuery = MutableStateFlow("")

    init {
        updateState(PilihPidState())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val pidList: Flow<Resource<List<Stock>>> = combine(currentQuery) {
        QueryWithSort(it[0])
    }.flatMapLatest {
        getPidByItemUseCase.invoke(state.item, it.query)
    }

    sealed class UIEvent {
        data class NavigateToAddItem(val item: Item, val stock: Stock) : UIEvent()
        object ShowMsg : UIEvent()
    }

    private var pidItemResponse = MediatorLiveData<Resource<List<Stock>>>()
    fun observePidItem(): LiveData<Resource<List<Stock>>> = pidItemResponse

    fun getPidItem() = viewModelScope.launch {
        val data = getPidByItemUseCase.invoke(state.item, currentQuery.value).asLiveData()
        // Each call adds a fresh source, removed on the first non-LOADING or null response, so the
        // mediator stops listening after the final result.
        pidItemResponse.addSource(data) { response ->
            response?.let {
                pidItemResponse.value = it

                if (it.status != Resource.Status.LOADING) {
                    pidItemResponse.removeSource(data)
                }
            } ?: pidItemResponse.removeSource(data)
        }
    }


    fun onItemClick(stock: Stock, tipeTrans: TipeTransaksi) =
        viewModelScope.launch {
            // Without an item no event is sent.
            val item = state.item ?: return@launch

            val valid = cekPidStock(item, stock, tipeTrans)
            if (valid)
                eventChannel.send(UIEvent.NavigateToAddItem(item, stock))
            else
                eventChannel.send(UIEvent.ShowMsg)
        }

    fun onSearch(query: String) {
        currentQuery.value = query
    }

    // region ***** Private Method *****

    private suspend fun cekPidStock(item: Item, pid: Stock, tipeTrans: TipeTransaksi): Boolean {
        // ORDER skips the stock check entirely.
        if (tipeTrans == TipeTransaksi.ORDER) return true

        // A missing record or warehouse id accepts the selection, while a missing stock result
        // rejects it.
        val rn = getRegNewUseCase().first() ?: return true
        val whId = rn.whId ?: return true
        val stockResult = cekAvailableStockUseCase.invoke(item.id, whId, pid.pid).first() ?: return false
        // compareTo ignores scale, so "0.00" counts as zero. Only a positive quantity passes,
        // and a null qty counts as zero.
        return BigDecimal(stockResult.qty ?: "0").compareTo(BigDecimal.ZERO) > 0
    }


    // endregion

    data class QueryWithSort(val query: String)
}
