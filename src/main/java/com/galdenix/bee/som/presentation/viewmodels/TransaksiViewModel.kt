/*
 * Drives a screen that builds an order or a sale: a shared MasterTrans object holds the working
 * header and detail lines, and each change is applied there first and then pushed to
 * TransaksiState by deployData as copied snapshots. Choosing a business partner sets the tax flags
 * and currency, and for a new sale also the term type. Submitting validates the header, sends
 * header and details through the order or sale use case chosen by tipeTransaksi, then prints and
 * emits SuccessSubmit. resetState clears everything for the next transaction.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.ItemWithUnit
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.printer.PrinterHelper
import com.galdenix.bee.som.domain.repository.CrcRepository
import com.galdenix.bee.som.domain.trans.MasterTrans
import com.galdenix.bee.som.domain.usecase.bp.GetBpByIdUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetDetailByMasterUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.SubmitOrderUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.SubmitSaleUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.TransaksiState
import java.math.BigDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class TransaksiViewModel @Inject constructor(
    val masterTrans: MasterTrans,
    private val crcRepository: CrcRepository,
    private val submitOrderUseCase: SubmitOrderUseCase,
    private val submitSaleUseCase: SubmitSaleUseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val getDetailByMasterUseCase: GetDetailByMasterUseCase,
    private val getBpByIdUseCase: GetBpByIdUseCase,
    private val printerHelper: PrinterHelper,

    ) : BaseViewModel<TransaksiState, TransaksiViewModel.UIEvent>() {
    /**
     * Null until setActiveBp runs and again after resetState.
     */
    private val _activeBp: MutableStateFlow<Bp?> = MutableStateFlow(null)
    /**
     * Starts as ORDER and nothing in this class changes it, so callers must set it before loading
     * or submitting.
     */
    private val _tipeTransaksi: MutableStateFlow<TipeTransaksi> =
        MutableStateFlow(TipeTransaksi.ORDER)

    /**
     * These getters return the MutableStateFlow objects themselves, which lets callers write to
     * them.
     */
    val activeBp get() = _activeBp
    val tipeTransaksi get() = _tipeTransaksi

    init {
        updateState(TransaksiState())
    }

    fun setActiveBp(bp: Bp, isReloadPrice: Boolean) = viewModelScope.launch {
        _activeBp.value = bp
        masterTrans.setBp(bp, isReloadPrice)
        // Only new sales take the term type from the first account, so an edited sale keeps its
        // stored term type; with no accounts it falls back to "C".
        if (tipeTransaksi.value == TipeTransaksi.SALE && !state.isEdit) {
            masterTrans.master.termType = bp.bpAccList.firstOrNull()?.saleTermType ?: "C"
        }
        // These fields are changed in place on the current state; the next deployData copy carries
        // them into the emitted state.
        state.isTaxed = bp.taxedOnSale
        state.isTaxInc = bp.taxIncOnSale
        // Uses the account marked default, or currency id 1 when none is marked, and suspends
        // until the repository flow emits once.
        state.crc = crcRepository.getCrcById(bp.bpAccList.firstOrNull { it.isDefault }?.crcId ?: 1).first()
        deployData()
    }

    /**
     * Sums the last deployed snapshot, not masterTrans, and gives zero for an empty list.
     */
    fun sumQtyDetail() = state.detailList.fold(BigDecimal.valueOf(0)) { acc, d ->
        acc.add(d.qty)
    }

    fun setNotaManual(string: String) {
        masterTrans.updateNotaManual(string)

        deployData()
    }

    fun setKeterangan(note: String) {
        masterTrans.updateNote(note)

        deployData()
    }

    /**
     * If updateDiskonMaster throws, its message is kept in diskonMsg, and submit refuses to run
     * until a later valid discount clears it.
     */
    fun setDiskonMaster(diskon: String) = viewModelScope.launch {
        try {
            masterTrans.updateDiskonMaster(diskon)
            deployData()
            updateState(state.copy(diskonMsg = ""))
        } catch (e: Exception) {
            updateState(state.copy(diskonMsg = e.message ?: ""))
            msgChannel.send(e.message ?: "")
        }
    }

    fun setTax(isTaxed: Boolean, isTaxinc: Boolean) = viewModelScope.launch {

        state.isTaxed = isTaxed
        state.isTaxInc = isTaxinc
        masterTrans.updateTax(isTaxed, isTaxinc)

        deployData()
    }

    fun setDueDays(value: Int) = viewModelScope.launch {

        masterTrans.updateDueDays(value)

        deployData()
    }

    fun setNominal(value: BigDecimal) = viewModelScope.launch {
        masterTrans.master.paidAmt = value

        deployData()
    }

    /**
     * For "C" the due days are cleared; any other term resets paidAmt to zero and makes sure a
     * due-days value is set.
     */
    fun setTermType(value: String) = viewModelScope.launch {
        masterTrans.master.termType = value
        if (value == "C") {
            masterTrans.master.dueDays = null
        } else {
            val activeBp = activeBp.value
            masterTrans.master.paidAmt = BigDecimal.ZERO
            if (masterTrans.master.dueDays == null || setDueDays(masterTrans.master.dueDays!!) == null) {
                // With no due days stored, the partner's arDueDays is used, e.g. "30" gives
                // setDueDays(30); an empty or null value gives 0. setDueDays runs in its own
                // coroutine, so it may finish after this one.
                activeBp?.let { bp ->
                    val dueDays = if (!bp.arDueDays.isNullOrEmpty()) {
                        bp.arDueDays?.toInt() ?: 0
                    } else 0
                    setDueDays(dueDays)
                }
            }
        }
        deployData()
    }

    fun loadEdit(master: Master) = viewModelScope.launch {
        // isEdit is set before setActiveBp runs below, so the loaded term type is not overwritten.
        // master.id must not be null.
        state.isEdit = true
        val listDetail =
            getDetailByMasterUseCase(tipeTransaksi.value, master.id!!).first()
        masterTrans.loadTrans(master, listDetail.toMutableList())

        // Passes false for isReloadPrice, unlike a fresh selection where the caller chooses.
        getBpByIdUseCase(master.bpId).first()?.let { setActiveBp(it, false) }

        deployData()
    }

    /**
     * Errors from masterTrans go to the base class exceptionHandler rather than cancelling
     * silently.
     */
    fun onAddDetail(item: ItemWithUnit) = viewModelScope.launch(exceptionHandler) {
        masterTrans.addDetail(item)

        deployData()
    }

    fun onEditDetail(detail: Detail) = viewModelScope.launch(exceptionHandler) {
        masterTrans.editDetail(detail)

        deployData()
    }

    fun onDeleteDetail(detail: Detail) = viewModelScope.launch(exceptionHandler) {
        masterTrans.deleteDetail(detail)

        deployData()
    }

    /**
     * Blocks a second submit while one is running; it is reset after the try, so a failed submit
     * can be retried.
     */
    var isSubmited = false
    /**
     * Runs on Main, so the flag is always read and written on one thread.
     */
    fun onSubmitTransaction(lat: Double?, longat: Double?) = viewModelScope.launch(Dispatchers.Main) {
        if (isSubmited) return@launch
        isSubmited = true
        try {
            //Validation Submit
            if (masterTrans.master.total < BigDecimal.ZERO) throw Exception("Total tidak boleh minus!")
            if (state.diskonMsg.isNotEmpty()) throw Exception(state.diskonMsg)

            // With term "C" the full total counts as paid before sending.
            if (masterTrans.master.termType == "C") masterTrans.master.paidAmt =
                masterTrans.master.total

            //Submit Data
            when (tipeTransaksi.value) {
                TipeTransaksi.ORDER -> {
                    // Missing coordinates are sent as 0.0; isEdit tells the use case whether to
                    // update or create.
                    val _so = submitOrderUseCase(
                        masterTrans.master.toSo(),
                        masterTrans.listDetail.map { it.toSod() },
                        lat ?: 0.0,
                        longat ?: 0.0,
                        state.isEdit,
                    )
                    // Stored before printing because printTransaction reads state.so.
                    state.so = _so

                    printTransaction()
                    onSuccessTrans()
                }
                TipeTransaksi.SALE -> {
                    masterTrans.master.termType = masterTrans.master.termType

                    val _sale = submitSaleUseCase(
                        masterTrans.master.toSale(),
                        masterTrans.listDetail.map { it.toSaled() },
                        lat ?: 0.0,
                        longat ?: 0.0,
                        state.isEdit
                    )
                    state.sale = _sale

                    printTransaction()
                    onSuccessTrans()
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            sendMessage(e.message ?: "")
        }
        // Not reached if the coroutine is cancelled mid-submit, which would leave the flag set.
        isSubmited = false
    }

    fun onSuccessTrans() = viewModelScope.launch {
        eventChannel.send(UIEvent.SuccessSubmit)
    }

    /**
     * Needs state.so or state.sale set by a submit of the matching type, otherwise the !! throws.
     */
    fun printTransaction() = viewModelScope.launch {
        when (tipeTransaksi.value) {
            TipeTransaksi.ORDER -> printerHelper.printInvoiceSo(state.so!!)
            TipeTransaksi.SALE -> printerHelper.printInvoiceSale(state.sale!!)
            else -> {}
        }
    }

    /**
     * Copies the header and each detail so later changes inside masterTrans do not mutate objects
     * already handed to the UI.
     */
    private fun deployData() {
        val master = masterTrans.master.copy()
        val listDetail = masterTrans.listDetail.map { it.copy() }.toMutableList()
        updateState(
            state.copy(
                master = master,
                detailList = listDetail
            )
        )
    }

    fun resetState() {
        // Also clears isEdit, so the next setActiveBp may again set the term type for a sale.
        _activeBp.value = null
        masterTrans.newTrans()

        state.isTaxed = false
        state.isTaxInc = false
        state.isEdit = false
        deployData()
    }

    /**
     * One-off events sent on eventChannel, separate from the persistent state.
     */
    sealed class UIEvent {
        object SuccessSubmit : UIEvent()
    }
}
