/*
 * Checks whether the user may void a transaction, then validates the entered alasan and voids
 * state.master through VoidTransactionUseCase. Call loadData before doVoid, because doVoid reads
 * isCanVoid and that flag keeps its HapusTransaksiState() default until loadData stores the
 * privilege result. The view learns the outcome from messages or from UIEvent values on
 * eventChannel.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.usecase.transaksi.VoidTransactionUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.HapusTransaksiState
import com.galdenix.bee.som.utils.BCType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HapusTransaksiViewModel @Inject
constructor(
    private val privilegeHelper: PrivilegeHelper,
    private val voidTransactionUseCase: VoidTransactionUseCase,
) : BaseViewModel<HapusTransaksiState, HapusTransaksiViewModel.UIEvent>() {

    init {
        updateState(HapusTransaksiState())
    }

    fun loadData() = viewModelScope.launch {
        val state = this@HapusTransaksiViewModel.state
        // The privilege code depends on BC_TYPE and the transaction type. Under BC_2, a SALE
        // checks 815005 and any other type checks 815002; otherwise the codes are SOM-302 or
        // SOM-301. Every case checks DEL access.
        val canVoid = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            val priv = if (state.tipeTransaksi == TipeTransaksi.SALE) {
                "815005"
            } else {
                "815002"
            }

            privilegeHelper.hasAccess(priv, "DEL")
        } else {
            val priv = if (state.tipeTransaksi == TipeTransaksi.SALE) {
                "SOM-302"
            } else {
                "SOM-301"
            }
            privilegeHelper.hasAccess(priv, "DEL")
        }
        updateState(state.copy(isCanVoid = canVoid))
    }

    fun onClickHapus() = viewModelScope.launch {
        doVoid()
    }

    fun doVoid() = viewModelScope.launch {
        // Checks run in a fixed order: empty alasan, then length, then permission. For example,
        // "abc" has length 3 and gets the minimum-length message without the permission check.
        if (state.alasan.isEmpty()) {
            sendMessage("Alasan hapus wajib diisi!")
        } else if (state.alasan.length < 5) {
            sendMessage("Alasan harus terdiri dari minimal 5 karakter!")
        } else if (!state.isCanVoid) {
            eventChannel.send(UIEvent.NavigateToHakAkses)
        } else {
            // With a null master, nothing is sent to the view.
            state.master?.let {
                it.voidNote = state.alasan
                try {
                    voidTransactionUseCase(state.tipeTransaksi, it)
                    // isVoid is set only after the use case returns normally. If the use case
                    // throws, voidNote still holds the alasan.
                    it.isVoid = true
                    eventChannel.send(UIEvent.SuccessVoid)
                } catch (e: Exception) {
                    // a failed void is reported to the user
                    sendMessage(e.message ?: "Gagal menghapus transaksi!")
                }
            }
        }


    }

    sealed class UIEvent {
        object NavigateToHakAkses : UIEvent()
        object SuccessVoid : UIEvent()
    }
}
