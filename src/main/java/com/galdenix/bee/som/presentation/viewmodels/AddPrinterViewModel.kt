/*
 * Backs a screen that edits one printer record kept in AddPrinterState.mPrinter. The toggle, count
 * and size handlers each copy that printer with one field changed and push a new state. The other
 * click handlers send one-shot UIEvent values over eventChannel for the screen to act on. doSave
 * validates and then saves, onClickDelete deletes and disconnects, and loadData stores two print
 * privileges in state. Until mPrinter holds a printer, the setters keep it null, and save and
 * delete return without doing anything.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.printer.PrinterFactory
import com.galdenix.bee.som.domain.usecase.printer.DeletePrinterUseCase
import com.galdenix.bee.som.domain.usecase.printer.SavePrinterUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.AddPrinterState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AddPrinterViewModel @Inject constructor(
    private val beePreferenceManager: BeePreferenceManager,
    private val savePrinterUseCase: SavePrinterUseCase,
    private val deletePrinterUseCase: DeletePrinterUseCase,
    private val printerFactory: PrinterFactory,
    private val privilegeHelper: PrivilegeHelper
) : BaseViewModel<AddPrinterState, AddPrinterViewModel.UIEvent>(){

    init {
        // Sets an initial AddPrinterState before any handler reads `state`.
        updateState(AddPrinterState())
    }

    sealed class UIEvent{
        object RequestUkuranKertas: UIEvent()
        object RequestJumlahOrder: UIEvent()
        object RequestJumlahSales : UIEvent()
        object RequestJumlahPelunasan : UIEvent()
        object RequestTipePrinter: UIEvent()
        object NavigateBack: UIEvent()
        object NavigateDiscoverBluetooth: UIEvent()
        object RequestTesPrint: UIEvent()
    }

    /**
     * The printer is deleted, then disconnected, and only then is NavigateBack sent. With no
     * printer, nothing runs, not even navigation.
     */
    fun onClickDelete() = viewModelScope.launch {
        val printer = state.mPrinter ?: return@launch
        deletePrinterUseCase(printer)
        printerFactory.disconnect()
        eventChannel.send(UIEvent.NavigateBack)
    }

    /**
     * Both checks run before any early return so that both messages can show together. For
     * example, an empty name with a filled address sets errorName and leaves errorAddress as "",
     * and nothing is saved.
     */
    fun doSave() = viewModelScope.launch {
        val printer = state.mPrinter ?: return@launch
        val printerError = if(printer.printerName.isEmpty()) "Nama printer tidak boleh kosong!" else ""
        val macAddressError = if(printer.address.isEmpty()) "Mac Address tidak boleh kosong!" else ""
        val isValid = printerError.isEmpty() && macAddressError.isEmpty()
        updateState(
            state.copy(
                errorName = printerError,
                errorAddress = macAddressError
            )
        )
        // The state update above runs before this return, so a valid save also clears errors left
        // from an earlier failed attempt.
        if(!isValid) return@launch
        savePrinterUseCase(printer)
        eventChannel.send(UIEvent.NavigateBack)
    }

    fun onClickShowPrinter() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestTipePrinter)
    }

    /**
     * Each launched coroutine reads `state` when it runs, not when the click happens. A null
     * mPrinter stays null, so the flag is dropped.
     */
    fun onClickAutoPrint(value: Boolean) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(isAutoPrint = value)
            )
        )
    }

    fun onClickPrintOrder(value: Boolean) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(isPrintOrder = value)
            )
        )
    }

    fun onClickPrintSales(value: Boolean) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(isPrintSale = value)
            )
        )
    }

    fun onClickPrintPelunasan(value: Boolean) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(isPrintPenerimaan = value)
            )
        )
    }

    /**
     * Prints directly through printerFactory rather than sending RequestTesPrint. With no printer,
     * the text is "Tes Print " followed by an empty name.
     */
    fun onClickTesPrint() = viewModelScope.launch {
        val printer = state.mPrinter
        printerFactory.print("Tes Print ${printer?.printerName ?: ""}")
    }

    fun onClickJumlahOrder() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestJumlahOrder)
    }

    fun onClickJumlahSales() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestJumlahSales)
    }

    fun onClickJumlahPelunasan() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestJumlahPelunasan)
    }

    /**
     * The count is stored as passed; there is no range or zero check here.
     */
    fun onSuccessJmlOrder(value: Int) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(jmlhPrintOrder = value)
            )
        )
    }

    fun onSuccessJmlSales(value: Int) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(jmlhPrintSale = value)
            )
        )
    }

    fun onSuccessJmlPelunasan(value: Int) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(jmlhPrintPenerimaan = value)
            )
        )
    }

    /**
     * The size string goes into the printer unchanged, with no check against a fixed set of
     * values.
     */
    fun onClickRadio(value: String) = viewModelScope.launch {
        val printer = state.mPrinter
        updateState(
            state.copy(
                mPrinter = printer?.copy(size = value)
            )
        )
    }

    fun onBluetoothType() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateDiscoverBluetooth)
    }

    private fun onUpdatePrinterPreferences(notePreferences: BeePreferenceManager.PrinterPreferences) = viewModelScope.launch {
        beePreferenceManager.updatePrinterPreferences(notePreferences)
    }

    /**
     * Awaits privilegeHelper.hasAccess for both privileges before the single state update below,
     * so the two flags always change together.
     */
    fun loadData() = viewModelScope.launch {
        // Privilege codes differ between BC_2 and other backends
        val bPrintOrder = if (RetrofitClient.BC_TYPE == BCType.BC_2)
            // Both backends check the "PRN" access; only the privilege code is chosen by
            // RetrofitClient.BC_TYPE.
            privilegeHelper.hasAccess("815002", "PRN")
        else privilegeHelper.hasAccess("SOM-301", "PRN")
        val bPrintSales = if (RetrofitClient.BC_TYPE == BCType.BC_2)
            privilegeHelper.hasAccess("815005", "PRN")
        else privilegeHelper.hasAccess("SOM-302", "PRN")
        // Only the two access flags change; mPrinter and the error fields are carried over by
        // copy.
        updateState(
            state.copy(
                acsPrintSo = bPrintOrder,
                acsPrintSale = bPrintSales
            )
        )
    }
}
