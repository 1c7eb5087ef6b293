/*
 * Checks stock before a detail line's quantity is increased: the plus handler either emits a
 * RequestPlus event for the screen to act on or sends a stock-unavailable message. The stock
 * lookup resolves the warehouse from the registration record, then queries stock by item,
 * warehouse and pid.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.PidProdukSamaState
import java.math.BigDecimal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class PidProdukSamaViewModel @Inject constructor(
    private val getRegNewUseCase: GetRegNewUseCase,
    private val cekAvailableStockUseCase: CekAvailableStockUseCase
) : BaseViewModel<PidProdukSamaState, PidProdukSamaViewModel.UIEvent>() {

    init {
        updateState(PidProdukSamaState())
    }

    fun onPlusClick(detail: Detail) = viewModelScope.launch {
        if (isHaveStock(detail)){
            // The quantity is not changed here; only the request is emitted.
            eventChannel.send(UIEvent.RequestPlus(detail))
        }
        else msgChannel.send("Stok tidak tersedia!")
    }

    suspend fun getStock(detail: Detail): Stock?{
        // Only the first emission of each flow is used; a missing record or warehouse id yields
        // null.
        val regnew = getRegNewUseCase().first() ?: return null
        val whid = regnew.whId ?: return null
        return cekAvailableStockUseCase(detail.itemId, whid, detail.pid).first()
    }

    // Only sales are limited by the stock available in the warehouse
    private suspend fun isHaveStock(detail: Detail): Boolean{
        if (state.tipeTrans != TipeTransaksi.SALE) return true

        // Null stock lets the increment through rather than blocking it.
        val stock = getStock(detail) ?: return true
        // Example: qty 2 with conv 12 gives (2+1)×12 = 36 base units, allowed only if stock qty is
        // at least 36; null stock qty counts as 0.
        val qty = detail.qty.plus(BigDecimal.ONE)
        val conv = detail.conv ?: BigDecimal.ONE
        val result = qty.multiply(conv)
        return result <= (stock.qty ?: "0").toBigDecimal()
    }

    sealed class UIEvent {
        data class RequestPlus(val detail: Detail) : UIEvent()
    }
}
