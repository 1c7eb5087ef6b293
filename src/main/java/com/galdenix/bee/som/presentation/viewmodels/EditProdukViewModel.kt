/*
 * Backs a screen for editing one transaction line, either an existing detail or a new item,
 * holding all input in an EditItemState swapped through updateState. loadData fills the unit list,
 * price and discount edit flags and stock, then the input handlers keep price, discount, quantity
 * and unit consistent. Screen actions go out on eventChannel and user messages on msgChannel. The
 * item, detail, bp and pid fields are read here but never assigned by this class. onClickSubmit
 * validates everything and emits either the updated detail or a new ItemWithUnit.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.ItemWithUnit
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.usecase.common.GetPriceUnitUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetUnitItemUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.EditItemState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.CalcUtils
import com.galdenix.bee.som.utils.removeSymbol
import java.math.BigDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class EditProdukViewModel @Inject constructor(
    private val getUnitItemUseCase: GetUnitItemUseCase,
    internal val privilegeHelper: PrivilegeHelper,
    private val getPriceUnitUseCase: GetPriceUnitUseCase,
    private val beePreferenceManager: BeePreferenceManager,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val cekAvailableStockUseCase: CekAvailableStockUseCase,
    private val saledRepository: SaledRepository
) : BaseViewModel<EditItemState, EditProdukViewModel.UIEvent>(){

    init {
        // Starts from an empty state so handlers can read state before loadData runs.
        updateState(EditItemState())
    }

    /**
     * One-shot actions for the screen, kept apart from the message strings sent on msgChannel.
     */
    sealed class UIEvent{
        data class RequestSubmit(val saled: Detail) : UIEvent()
        data class RequestAdd(val itemWithUnit: ItemWithUnit) : UIEvent()
        data class RequestPriceChange(val price: BigDecimal, val discExp: String) : UIEvent()
        object DisableField : UIEvent()
        data class NavigateToHakAkses(val accType: String) : UIEvent()
        object ValidateDelete: UIEvent()
    }

    /**
     * With unit null or at most 0, the first loaded unit is chosen; otherwise the unit with that
     * id, or null if none matches. For example, unit 7 with ids [3, 7] picks id 7. The default
     * pick comes from the unfiltered list, while unitList drops entries with an empty unit name.
     */
    fun loadData(tipeTrans: TipeTransaksi, id: Int, unit: Int? = -1) = viewModelScope.launch {
        // tipeTrans is stored first because isHaveStock, called during the collect, reads it from
        // state.
        updateState(state.copy(tipeTrans = tipeTrans))

        // Each emission recomputes the units, both privilege flags and a fresh stock lookup.
        getUnitItemUseCase(id).collect {
            updateState(state.copy(
                unitList = it.filter { el -> el.unit.isNotEmpty() },
                unit = if (it.isNotEmpty())
                    if(unit == null || unit <= 0)
                        it[0]
                    else it.firstOrNull { el -> el.id == unit } else null,
                isEditPrice = if(RetrofitClient.BC_TYPE == BCType.BC_2){
                    // With BC_2, sale and non-sale lines check different numeric privilege codes.
                    privilegeHelper.hasAccess(
                        if(tipeTrans == TipeTransaksi.SALE) "815005"
                        else "815002", "PRICE_EDIT")
                }else{
                    // Outside BC_2, only sales need a privilege check; other transaction types may
                    // always edit the price.
                    if(tipeTrans == TipeTransaksi.SALE)
                        privilegeHelper.hasAccess("SOM-302", "PRICE_EDIT")
                    else true
                },
                isEditDisc = if(RetrofitClient.BC_TYPE != BCType.BC_2){
                    if(tipeTrans == TipeTransaksi.SALE)
                        privilegeHelper.hasAccess("SOM-302", "DISC")
                    else true
                }else{
                    privilegeHelper.hasAccess(
                        if(tipeTrans == TipeTransaksi.SALE) "815005"
                        else "815002", "DISC")
                },
                isHaveStock = isHaveStock(),
                stock = getStock(),
                tipeTrans = tipeTrans
            ))
        }

        // collect suspends until the unit flow completes, so this stock check runs only after
        // that.
        if(tipeTrans != TipeTransaksi.SALE) return@launch

        if(!isHaveStock()) eventChannel.send(UIEvent.DisableField)

    }

    /**
     * Focusing a locked field sends the user to the access screen, naming the privilege that is
     * missing.
     */
    fun onPriceFocus() = viewModelScope.launch {
        if(!state.isEditPrice){
            eventChannel.send(UIEvent.NavigateToHakAkses("PRICE_EDIT"))
        }
    }

    fun onDiscFocus() = viewModelScope.launch {
        if(!state.isEditDisc){
            eventChannel.send(UIEvent.NavigateToHakAkses("DISC"))
        }
    }

    /**
     * An empty price becomes zero with a warning. Either way the current discount expression is
     * then recomputed against the new price. Text that is still not numeric after removeSymbol
     * makes the BigDecimal constructor throw.
     */
    fun onPriceChange(price: String) = viewModelScope.launch {
        if(price.isEmpty()){
            updateState(state.copy(
                listPrice = BigDecimal.ZERO
            ))
            msgChannel.send("Harga tidak boleh kosong!")
        }else{
            updateState(state.copy(
                listPrice = BigDecimal(price.removeSymbol())
            ))
        }
        onDiscChange(state.diskon)
    }

    /**
     * A parse failure from getDiscAmt is kept in diskonMsg, which blocks submit, and a later
     * successful parse clears it.
     */
    fun onDiscChange(disc: String) = viewModelScope.launch {
        try{
            val dpamt = CalcUtils.getDiscAmt(disc, state.listPrice)
            updateState(state.copy(
                diskon = disc,
                discAmt = dpamt,
                diskonMsg = ""
            ))
        }catch (e: Exception){
            msgChannel.send(e.message?:"")
            updateState(state.copy(
                diskonMsg = e.message?:""
            ))
        }
    }

    /**
     * Empty input only warns, so the previous qty stays in state.
     */
    fun onQtyChange(qtyInput: String) = viewModelScope.launch {
        if(qtyInput.isEmpty()){
            msgChannel.send("Qty tidak boleh kosong!")
        }else{
            val qty = BigDecimal(qtyInput.removeSymbol())
            updateState(state.copy(
                qty = qty
            ))
        }
    }

    /**
     * pos indexes the filtered unitList. Picking the current unit returns early so its price is
     * not reloaded. The item id falls back from item to detail to 1, and bp must already be set.
     */
    fun onUnitChange(pos: Int) = viewModelScope.launch {
        if(state.unit?.id == state.unitList[pos].id) return@launch
        val pl = getPriceUnitUseCase(state.item?.id?:state.detail?.itemId?:1, state.bp?.prclvlId?:1, state.bp!!, pos)
        updateState(state.copy(
            listPrice = pl.price,
            diskon = pl.discExp,
            unit = state.unitList[pos]
        ))
        // Hands the new price and discount expression to the screen's fields, then recomputes the
        // discount amount against the new price.
        eventChannel.send(UIEvent.RequestPriceChange(state.listPrice, pl.discExp))
        onDiscChange(state.diskon)
    }

    /**
     * A sale of a unique-PID item is capped at 1, so qty 1 is refused while qty 0 still rises to
     * 1.
     */
    fun onClickPlus() = viewModelScope.launch {
        if(state.tipeTrans == TipeTransaksi.SALE && (state.item?.uniquePid == true
                    || state.detail?.item?.uniquePid == true) && state.qty >= BigDecimal.ONE){
            msgChannel.send("Jumlah qty PID unik tidak bisa lebih dari 1!")
            return@launch
        }

        updateState(state.copy(
            qty = state.qty.add(BigDecimal.ONE)
        ))
    }

    /**
     * qty never drops below 1 here. At 1, an existing detail asks for delete confirmation and a
     * new item stays unchanged; a qty below 1 is left alone.
     */
    fun onClickMinus() = viewModelScope.launch {
        if(state.qty == BigDecimal.ONE){
            if(state.detail != null) eventChannel.send(UIEvent.ValidateDelete)
        }else if(state.qty > BigDecimal.ONE){
            updateState(state.copy(
                qty = state.qty.subtract(BigDecimal.ONE)
            ))
        }
    }

    /**
     * Every check runs and each failure sends its own message, so several can appear together. A
     * result is emitted only if all of them pass.
     */
    fun onClickSubmit() = viewModelScope.launch {
        var valid = true

        if(state.tipeTrans == TipeTransaksi.SALE){
            if (!isHaveStock()) {
                msgChannel.send("Stok produk kosong!")
                valid = false
            }
        }

        // For example, a price of 10000 with a discount amount of 12000 is rejected.
        if(state.discAmt > state.listPrice){
            msgChannel.send("Diskon tidak boleh melebihi harga produk!")
            valid = false
        }

        if(state.diskonMsg.isNotEmpty()){
            msgChannel.send("Format diskon yang anda masukkan salah!")
            valid = false
        }

        if(state.qty <= BigDecimal.ZERO){
            msgChannel.send("Qty tidak boleh kosong!")
            valid = false
        }

        if(!validatePrice()){
            msgChannel.send("Harga tidak boleh kurang dari HPP!")
            valid = false
        }

        if(valid){
            // When both are present, the detail wins. It is changed in place and then sent back.
            if(state.detail != null){
                state.detail!!.qty = state.qty
                state.detail!!.discExp = state.diskon
                state.detail!!.listPrice = state.listPrice
                state.detail!!.discExp = state.diskon
                state.detail!!.discAmt = state.discAmt
                state.detail!!.dNotes = state.note
                state.detail!!.unitId = state.unit?.id
                state.detail!!.unit = state.unit?.unit
                eventChannel.send(UIEvent.RequestSubmit(state.detail!!))
            }else if(state.item != null){
                // A new item gets its qty and price written onto it, and the unit, pid, stock,
                // discount and note are packed alongside it.
                state.item?.qty = state.qty
                state.item?.price = state.listPrice
                eventChannel.send(
                    UIEvent.RequestAdd(ItemWithUnit(state.item!!, state.unit, state.pid,
                    state.stock, state.diskon, state.discAmt, state.note)))
            }
        }
    }

    /**
     * Repeats the stock check from the end of loadData, disabling input when a sale has no stock.
     */
    fun getRegNew() = viewModelScope.launch {
        if(state.tipeTrans != TipeTransaksi.SALE) return@launch

        if(!isHaveStock()) eventChannel.send(UIEvent.DisableField)
    }

    /**
     * The warehouse comes from the first reg-new emission; no record or no whId gives null. The
     * item id comes from item, else detail, which then must be non-null.
     */
    suspend fun getStock(): Stock?{
        val rn = getRegNewUseCase().first()?: return null
        val whId = rn.whId?: return null
        return cekAvailableStockUseCase(state.item?.id?:state.detail!!.itemId,
            whId, state.pid).first()
    }

    /**
     * For example, a sale with stock qty 0 returns false and one with qty 5 returns true.
     */
    internal suspend fun isHaveStock(): Boolean{
        if(state.tipeTrans != TipeTransaksi.SALE) return true

        // Unknown stock (null) counts as available. A quantity of zero or less blocks the sale.
        val avaStock = getStock()
        if (avaStock != null && avaStock.qty?.toBigDecimal()?.let { it <= BigDecimal.ZERO } == true) {
            return false
        }

        return true
    }

    /**
     * The below-cost privilege code depends on BC type, just as the edit privileges in loadData
     * do.
     */
    private suspend fun validatePrice(): Boolean{
        // Users allowed to sell below cost skip the HPP check
        val cekPrice = if(RetrofitClient.BC_TYPE != BCType.BC_2){
            privilegeHelper.hasAccess("SOM-700", "SLBLW")
        }else{
            privilegeHelper.hasAccess("BIZRULE", "SLBLW")
        }
        if(cekPrice){
            return true
        }

        val stock = getStock()
        // Missing stock or avgcost counts as a cost of zero. With avgcost 5000, a price of 4500
        // fails and 5000 passes.
        val hpp = stock?.avgcost?.toBigDecimal()?: BigDecimal.ZERO
        if(state.listPrice < hpp){
            return false
        }

        return true
    }
}
