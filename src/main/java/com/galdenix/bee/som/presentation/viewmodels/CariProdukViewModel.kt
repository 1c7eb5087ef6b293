/*
 * Drives a product search screen for building a transaction: a query typed by the user feeds a
 * paged list of active items, and tapping an item decides whether to add it, offer a quantity
 * merge with an existing line, or show a message. Search text lives in currentQuery and is
 * mirrored into savedStateHandle under "query". Tap outcomes leave through eventChannel as UIEvent
 * values, and they depend on masterTrans.listDetail and a stock lookup.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Reg
import com.galdenix.bee.som.domain.trans.MasterTrans
import com.galdenix.bee.som.domain.usecase.common.GetActiveItemUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.CariProdukState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CariProdukViewModel @Inject constructor(
    private val getActiveItemUseCase: GetActiveItemUseCase,
    val masterTrans: MasterTrans,
    private val getRegUseCase: GetRegUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val cekAvailableStockUseCase: CekAvailableStockUseCase,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel<CariProdukState, CariProdukViewModel.UIEvent>() {
    init {
        updateState(CariProdukState())
    }

    sealed class UIEvent {
        data class RequestItem(val item: Item) : UIEvent()
        object NavigateInvoice : UIEvent()
        data class CheckAllowQtyMerge(val item: Item, val detail: Detail, val reg: Reg?) : UIEvent()
        object ShowMsg : UIEvent()
    }

    fun onScan(query: String) = viewModelScope.launch {

    }

    /**
     * The custom setter runs only when the whole MutableStateFlow is replaced; changing its value
     * does not trigger it, which is why onSearch writes the saved state itself.
     */
    var currentQuery = MutableStateFlow("")
        set(value) {
            field = value
            savedStateHandle["query"] = value
        }

    fun onSearch(query: String) {
        currentQuery.value = query
        savedStateHandle["query"] = query
    }

    data class QueryWithSort(
        val query: String
    )

    /**
     * flatMapLatest cancels the paging flow for the previous query when a new one arrives.
     * state.bp is read each time a new query is mapped.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchItemFlow: Flow<PagingData<Item>> = combine(
        currentQuery
    ) { (query) -> QueryWithSort(query) }.flatMapLatest { sort ->
        getActiveItemUseCase(state.bp, sort.query)
    }

    /**
     * The MERGE_QTY_POS registry value is fetched first so that it can travel with any
     * CheckAllowQtyMerge event.
     */
    fun onClickRetail(item: Item, tipe: TipeTransaksi) = viewModelScope.launch {
        val reg = getRegUseCase("MERGE_QTY_POS").first()
        val listDetail = masterTrans.listDetail
        if (listDetail.isEmpty()) {
            if (checkStock(item, tipe)) {
                eventChannel.send(UIEvent.RequestItem(item))
            } else {
                eventChannel.send(UIEvent.ShowMsg)
            }
            return@launch
        }

        // An item already in the transaction is offered for quantity merge instead of being added again
        var added = false
        // One CheckAllowQtyMerge event is sent for each detail line matching the item id, so
        // duplicate lines produce several events.
        listDetail.forEach { detail ->
            if (detail.itemId == item.id) {
                // A merge is offered when the item does not use a PID, or when the type is ORDER
                // and the item has uniquePid set.
                if (!item.usePid || tipe == TipeTransaksi.SALE && !item.usePid || tipe == TipeTransaksi.ORDER && item.uniquePid) {
                    eventChannel.send(UIEvent.CheckAllowQtyMerge(item, detail, reg))
                    added = true
                }
            }
        }

        // Items that were not offered for merging fall through to the same stock check used for an
        // empty transaction.
        if (!added) {
            if (checkStock(item, tipe)) {
                eventChannel.send(UIEvent.RequestItem(item))
            } else {
                eventChannel.send(UIEvent.ShowMsg)
            }

        }
    }


    /**
     * ORDER skips the stock check entirely. Any other type needs a positive stock quantity, so a
     * quantity of 0 returns false and 2.5 returns true.
     */
    private suspend fun checkStock(item: Item, tipe: TipeTransaksi?): Boolean {
        return if (tipe == TipeTransaksi.ORDER) {
            true
        } else {
            // If there is no registry entry or no warehouse id, no stock can be checked, so the
            // item is treated as unavailable.
            val whId = getRegNewUseCase().first()?.whId ?: return false
            val stock = cekAvailableStockUseCase(itemId = item.id, whId = whId).first() ?: return false
            val qty = BigDecimal(stock.qty)
            qty.compareTo(BigDecimal.ZERO) > 0
        }
    }

}
