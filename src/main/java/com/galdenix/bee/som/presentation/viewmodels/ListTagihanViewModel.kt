package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.domain.model.FilterTagihan
import com.galdenix.bee.som.domain.printer.PrinterHelper
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.tagihan.AddTagihanUseCase
import com.galdenix.bee.som.domain.usecase.tagihan.GetTagihanUseCase
import com.galdenix.bee.som.domain.usecase.tagihan.PostTagihanUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.TagihanState
import com.galdenix.bee.som.utils.FilterUtils
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Open bills (online) with search, filter and a selection that is paid in one go. Shared by the
 * bill list, the payment list, the amount dialog and the filter dialog of one activity.
 */
@HiltViewModel
class ListTagihanViewModel @Inject constructor(
    private val getTagihanUseCase: GetTagihanUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val postTagihanUseCase: PostTagihanUseCase,
    private val addTagihanUseCase: AddTagihanUseCase,
    private val printerHelper: PrinterHelper,
    private val privilegeHelper: PrivilegeHelper
) : BaseViewModel<TagihanState, ListTagihanViewModel.UIEvent>() {

    sealed class UIEvent {
        data class ShowLoading(val isShow: Boolean) : UIEvent()
        object NavigateDaftarPenagihan : UIEvent()
        object NavigateSukses : UIEvent()
        data class ShowError(val error: String?) : UIEvent()
        object ShowUnAuthorized : UIEvent()
        object ShowNoInternet : UIEvent()
    }

    init {
        updateState(TagihanState())
    }

    val currentQuery = MutableStateFlow("")

    /**
     * The period chosen on the list; it starts at "1 Bulan Terakhir", the one the reset hides at.
     */
    val filterDate = MutableStateFlow(defaultFilterDate())
    val filter = MutableStateFlow(filterOf(filterDate.value))
    val selectedBillList = MutableStateFlow<List<Bill>>(emptyList())

    private var latLng: LatLng? = null

    /**
     * A new search or filter cancels the running load.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val billList: Flow<Resource<List<Bill>>> = combine(currentQuery, filter) { query, filter ->
        query to filter
    }.flatMapLatest { (query, filter) ->
        getTagihanUseCase.invoke(filter, query)
    }

    fun onSearch(query: String) {
        currentQuery.value = query
    }

    /**
     * The period keeps the other filter fields.
     */
    fun onFilterDate(filterDate: FilterDate) {
        this.filterDate.value = filterDate
        filter.value = filter.value.copy(
            startDate = Date(filterDate.startDate),
            endDate = Date(filterDate.endDate)
        )
    }

    fun onFilterPeriode(filterTagihan: FilterTagihan) {
        filter.value = filterTagihan
    }

    fun onResetFilter() {
        filterDate.value = defaultFilterDate()
        filter.value = filterOf(filterDate.value)
    }

    /**
     * Back to the first visit: no search, default filter, nothing selected.
     */
    fun resetState() {
        currentQuery.value = ""
        onResetFilter()
        selectedBillList.value = emptyList()
        updateState(TagihanState())
    }

    /**
     * Selects the bill, or unselects it when it is already selected.
     */
    fun onItemClick(bill: Bill) {
        val selected = selectedBillList.value
        selectedBillList.value = if (selected.any { it.isSame(bill) }) {
            selected.filterNot { it.isSame(bill) }
        } else {
            selected + bill
        }
    }

    /**
     * With a selection it clears it; without one it selects every loaded bill.
     */
    fun onPilihSemuaClick() {
        selectedBillList.value = if (selectedBillList.value.isNotEmpty()) emptyList() else state.billList
    }

    fun onBayarClick() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateDaftarPenagihan)
    }

    fun onCoordinateUpdate(latLng: LatLng) {
        this.latLng = latLng
    }

    /**
     * The amount typed in the change dialog must be a number above zero.
     */
    fun validate() {
        val nominal = state.nominalBayar?.toBigDecimalOrNull()
        updateState(state.copy(isValidate = nominal != null && nominal > BigDecimal.ZERO))
    }

    /**
     * Pays the selected bills; the use case builds the BC 2 or BC 3 payment. A paid selection is
     * stored with the current location (a check-in) before the success screen.
     */
    fun postBillPayPost() = viewModelScope.launch {
        val bills = selectedBillList.value
        if (bills.isEmpty()) return@launch
        postTagihanUseCase.invoke(bills).collect {
            when (it.status) {
                Resource.Status.LOADING -> eventChannel.send(UIEvent.ShowLoading(true))
                Resource.Status.SUCCESS -> {
                    // The back office answers a refused payment with status false and its reason.
                    val reply = it.data?.string()?.let { body -> runCatching { JSONObject(body) }.getOrNull() }
                    eventChannel.send(UIEvent.ShowLoading(false))
                    if (reply != null && !reply.optBoolean("status", true)) {
                        eventChannel.send(UIEvent.ShowError(reply.optString("message")))
                    } else {
                        addTagihanUseCase(bills, latLng)
                        eventChannel.send(UIEvent.NavigateSukses)
                    }
                }
                Resource.Status.ERROR -> {
                    eventChannel.send(UIEvent.ShowLoading(false))
                    eventChannel.send(UIEvent.ShowError(it.message))
                }
                Resource.Status.NOINTERNET -> {
                    eventChannel.send(UIEvent.ShowLoading(false))
                    eventChannel.send(UIEvent.ShowNoInternet)
                }
                Resource.Status.UNAUTHORIZED -> {
                    eventChannel.send(UIEvent.ShowLoading(false))
                    eventChannel.send(UIEvent.ShowUnAuthorized)
                }
                else -> eventChannel.send(UIEvent.ShowLoading(false))
            }
        }
    }

    fun billPayBC3Post() = postBillPayPost()

    private fun Bill.isSame(other: Bill) = id == other.id && trxNo == other.trxNo

    private fun defaultFilterDate() = FilterUtils.getFilterDateLog(3, "", false)

    private fun filterOf(filterDate: FilterDate) =
        FilterTagihan(startDate = Date(filterDate.startDate), endDate = Date(filterDate.endDate))
}
