/*
 * Drives the transaction detail screen. It holds the selected transaction type and the active
 * master in state flows, and combines them with the default currency so that each change reloads
 * the detail rows for that master and writes the currency into screen state. User actions (edit,
 * void, print) check privileges whose codes depend on RetrofitClient.BC_TYPE. Each action then
 * updates state, prints a duplicate invoice through PrinterHelper, or sends a UIEvent for the
 * screen to handle. Printing reads the active master with !!, so a master must be set before print
 * is triggered.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.printer.PrinterHelper
import com.galdenix.bee.som.domain.usecase.common.GetDefaultCrcUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetDetailByMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetMasterByIdUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.VoidTransactionUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.DetailTransaksiState
import com.galdenix.bee.som.utils.BCType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DetailTransaksiViewModel @Inject constructor(
    private val getDetailByMasterUseCase: GetDetailByMasterUseCase,
    private val getMasterByIdUseCase: GetMasterByIdUseCase,
    private val getDefaultCrcUseCase: GetDefaultCrcUseCase,
    private val voidTransactionUseCase: VoidTransactionUseCase,
    private val printerHelper: PrinterHelper,
    private val privilegeHelper: PrivilegeHelper
) : BaseViewModel<DetailTransaksiState, DetailTransaksiViewModel.UIEvent>() {
    /**
     * Bundles the three combined inputs so that flatMapLatest receives them as one value.
     */
    private data class DetailTransaksi(
        val crc: Crc?,
        val tipeTransaksi: TipeTransaksi,
        val activeMaster: Master?
    )

    /**
     * One-off events sent through eventChannel for the screen to act on.
     */
    sealed class UIEvent {
        object NavigateToHapusTransaksi: UIEvent()
        object NavigateList: UIEvent()
        /**
         * Sent when a reprint privilege check fails.
         */
        object HakAkses: UIEvent()
        data class RequestEdit(val master: Master, val isEdit: Boolean): UIEvent()
    }

    private val _tipeTransaksi = MutableStateFlow<TipeTransaksi>(TipeTransaksi.ORDER)
    /**
     * Exposes the mutable flow itself, so callers can set the type directly, and detailList
     * reloads when they do.
     */
    val tipeTransaksi: MutableStateFlow<TipeTransaksi> get() = _tipeTransaksi

    private val _activeMaster = MutableStateFlow<Master?>(null)
    val activeMaster: MutableStateFlow<Master?> get() = _activeMaster

    init {
        updateState(DetailTransaksiState())
    }

    /**
     * An emission from the currency, the type or the master restarts the query. flatMapLatest
     * cancels the previous detail flow, so only rows for the newest master are emitted. The crc
     * state update runs on every input change, but only while detailList is being collected.
     */
    val detailList: Flow<List<Detail>> = combine(
        getDefaultCrcUseCase(),
        tipeTransaksi,
        activeMaster
    ) { crc, tipe, master ->
        DetailTransaksi(crc, tipe, master)
    }.flatMapLatest { transaksi ->
        updateState(state.copy(crc = transaksi.crc))
        // Falls back to id 1 when no master is selected yet
        val masterId = transaksi.activeMaster?.id ?: 1
        getDetailByMasterUseCase(
            tipeTransaksi = transaksi.tipeTransaksi,
            masterId = masterId
        )
    }

    fun refreshMasterData() = viewModelScope.launch {
        activeMaster.value?.let { current ->
            val tipe = tipeTransaksi.value
            // Re-reads the master by id for the current type and takes only the first emission. A
            // null result leaves the current master in place, and a master with a null id throws
            // here.
            val updated = getMasterByIdUseCase(tipe, current.id!!).first()
            if (updated != null) {
                setActiveMaster(updated)
            }
        }
    }

    /**
     * Stores the currency before assigning the master, so state already holds the crc when
     * detailList reloads for the new master.
     */
    fun setActiveMaster(master: Master) = viewModelScope.launch {
        val state = this@DetailTransaksiViewModel.state
        val crc = getDefaultCrcUseCase().first()
        updateState(state.copy(crc = crc))
        activeMaster.value = master
    }

    fun onEditClick(master: Master, isEdit: Boolean) = viewModelScope.launch {
        val state = this@DetailTransaksiViewModel.state
        // Builds other than BC_2 use the SOM codes, and BC_2 uses the numeric codes. The void
        // privilege becomes accessEditSale and the edit privilege becomes accessEditSo.
        val isVoid = if (RetrofitClient.BC_TYPE != BCType.BC_2) {
            privilegeHelper.hasAccess("SOM-302", "UPD")
        } else {
            privilegeHelper.hasAccess("815005", "UPD")
        }
        val isEditPrivilege = if (RetrofitClient.BC_TYPE != BCType.BC_2) {
            privilegeHelper.hasAccess("SOM-301", "UPD")
        } else {
            privilegeHelper.hasAccess("815002", "UPD")
        }

        updateState(
            state.copy(
                accessEditSale = isVoid,
                accessEditSo = isEditPrivilege
            )
        )

        // Sent after the state update, so the screen sees the new access flags when it handles
        // RequestEdit.
        eventChannel.send(UIEvent.RequestEdit(master, isEdit))
    }

    fun onVoidClick() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToHapusTransaksi)
    }

    /**
     * Only sends NavigateList, which returns the screen to the list.
     */
    fun void() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateList)
    }

    fun onClickPrint() = viewModelScope.launch {
        // Only ORDER and SALE print, and any other type does nothing.
        when (tipeTransaksi.value) {
            TipeTransaksi.ORDER -> onPrintSo()
            TipeTransaksi.SALE -> onPrintSale()
            else -> {

            }
        }
    }

    private fun onPrintSo() =
        viewModelScope.launch {
            suspend fun printInvoiceSo() {
                printerHelper.printDuplikatInvoiceSo(activeMaster.value!!.toSo())
            }

            // BC_2 prints without a privilege check. Other builds need REPRN on SOM-301, and
            // without it HakAkses is sent instead of printing.
            if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                printInvoiceSo()
                return@launch
            }

            when {
                privilegeHelper.hasAccess("SOM-301", "REPRN") -> {
                    printInvoiceSo()
                }

                else -> {
                    eventChannel.send(UIEvent.HakAkses)
                }
            }
        }

    private fun onPrintSale() =
        viewModelScope.launch {
            suspend fun printInvoiceSale() {
                printerHelper.printDuplikatInvoiceSale(activeMaster.value!!.toSale())
            }

            // Same rule as the order print, checked against SOM-302 for sales.
            if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                printInvoiceSale()
                return@launch
            }

            when {
                privilegeHelper.hasAccess("SOM-302", "REPRN") -> {
                    printInvoiceSale()
                }

                else -> {
                    eventChannel.send(UIEvent.HakAkses)
                }
            }
        }
}
