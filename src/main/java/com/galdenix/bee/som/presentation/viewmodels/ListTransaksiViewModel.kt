/*
 * Supplies a transaction list screen with a paged list of Master records, a total amount and a
 * count. The transaction type, the search text and the date period are held in MutableStateFlows.
 * Each public flow combines some of them into a QueryWithSort and uses transformLatest to switch
 * to a fresh use-case flow whenever an input changes, cancelling the previous one. Only the paged
 * list reacts to the search text. The on… methods only write new values into these flows, and that
 * is what triggers every reload.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.usecase.transaksi.GetCountMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetLatestMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetTotalMasterUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.QueryWithSort
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.FilterUtils
import java.math.BigDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ListTransaksiViewModel @Inject constructor(
    private val getLatestMasterUseCase: GetLatestMasterUseCase,
    private val getCountMasterUseCase: GetCountMasterUseCase,
    private val getTotalMasterUseCase: GetTotalMasterUseCase
) : BaseViewModel<Any, ListTransaksiViewModel.UIEvent>() {

    sealed class UIEvent

    private val _tipeTransaksi = MutableStateFlow(TipeTransaksi.ORDER)
    /**
     * Exposes the backing flow itself rather than a read-only view, so callers can switch the type
     * directly.
     */
    val tipeTransaksi: MutableStateFlow<TipeTransaksi> = _tipeTransaksi

    var currentQuery = MutableStateFlow("")
    /**
     * The initial period comes from the same FilterUtils call that onResetFilter repeats, so a
     * reset returns to the startup range.
     */
    var filterDate = MutableStateFlow(
        FilterUtils.getFilterDateLog(
            0,
            "",
            false
        )
    )

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors that start later reuse them
     * instead of querying again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val saleList: Flow<PagingData<Master>> =
        combine(
            tipeTransaksi,
            currentQuery,
            filterDate
        ) { transaksi, query, periode ->
            QueryWithSort(
                query = query,
                tipeTransaksi = transaksi,
                periode = periode
            )
        }.transformLatest {
            // The combine above always fills both tipeTransaksi and periode, which the !! rely on.
            emitAll(
                getLatestMasterUseCase(
                    it.tipeTransaksi!!,
                    it.query,
                    it.periode!!.startDate,
                    it.periode!!.endDate
                )
            )
        }.cachedIn(viewModelScope)

    @OptIn(ExperimentalCoroutinesApi::class)
    val totalTrans: Flow<BigDecimal> = combine(
        tipeTransaksi,
        filterDate
    ) { transaksi, periode ->
        QueryWithSort(
            tipeTransaksi = transaksi,
            periode = periode
        )
    }.transformLatest {
        // The result is not cached, so each collector starts its own use-case flow.
        emitAll(getTotalMasterUseCase(it.tipeTransaksi!!, it.periode!!.startDate, it.periode!!.endDate))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val countTrans: Flow<Int> = combine(
        tipeTransaksi,
        filterDate
    ) { transaksi, periode ->
        QueryWithSort(
            tipeTransaksi = transaksi,
            periode = periode
        )
    }.transformLatest {
        emitAll(getCountMasterUseCase(it.tipeTransaksi!!, it.periode!!.startDate, it.periode!!.endDate))
    }


    /**
     * StateFlow ignores a value equal to the current one, so resubmitting the same filter causes
     * no reload.
     */
    fun onFilterPeriode(filter: FilterDate) = viewModelScope.launch {
        filterDate.value = filter
    }

    fun onSearch(query: String) = viewModelScope.launch {
        currentQuery.value = query
    }

    fun onResetFilter() = viewModelScope.launch {
        filterDate.value = FilterUtils.getFilterDateLog(
            0, "", false
        )
    }

}
