/*
 * Turns actions on a detail screen for a Bp into one-off UIEvent values sent through eventChannel,
 * which the screen consumes to open dialogs or navigate. Check-in first reads the Bp's check-in
 * records, delete first asks whether transactions exist, and edit first stores the privilege
 * result in DetailBpState. Other clicks are forwarded as events unchanged.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.usecase.bp.CheckTransactionUseCase
import com.galdenix.bee.som.domain.usecase.bp.DeleteBpUseCase
import com.galdenix.bee.som.domain.usecase.checkin.GetCheckinByBpUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.DetailBpState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.DateFormatUtils
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DetailBpViewModel @Inject constructor(
    val getCheckinByBpUseCase: GetCheckinByBpUseCase,
    val checkTransactionUseCase: CheckTransactionUseCase,
    val deleteBpUseCase: DeleteBpUseCase,
    private val privilegeHelper: PrivilegeHelper,
) : BaseViewModel<DetailBpState, DetailBpViewModel.UIEvent>() {
    sealed class UIEvent {
        data class RequstCheckin(val bp: Bp) : UIEvent()
        data class RequstDetailTrans(val master: Master, val type: TipeTransaksi) : UIEvent()
        object RequestEdit : UIEvent()
        object RequestDelete : UIEvent()
        data class DialogExistCheckin(val bp: Bp) : UIEvent()
        object DoDelete : UIEvent()
        object WarningDelete : UIEvent()
        object NavigateToSettingUmum : UIEvent()
    }
    init {
        // Sets a default state at construction so that onClickEdit always has a state to copy
        // from.
        updateState(DetailBpState())
    }

    fun onClickCheckin(bp: Bp) = viewModelScope.launch {
        // The `!!` throws if the Bp has no id. Each list the flow emits is handled and sends its
        // own event.
        getCheckinByBpUseCase(bp.id!!).collect { result ->
            val item = result.firstOrNull()
            if (item == null) {
                eventChannel.send(UIEvent.RequstCheckin(bp))
            } else {
                // Only the day is compared. A check-in at 09:00 and a click at 17:00 on the same
                // date give equal strings, so the dialog is shown. A check-in on any other day
                // gives a new check-in request.
                val checkinTime = DateFormatUtils.formatDateToString("dd/MM/yyyy", item.time)
                val timeNow = DateFormatUtils.formatDateToString("dd/MM/yyyy", Date())
                // Already checked in today: ask the user instead of checking in again
                if (checkinTime == timeNow) {
                    eventChannel.send(UIEvent.DialogExistCheckin(bp))
                } else {
                    eventChannel.send(UIEvent.RequstCheckin(bp))
                }
            }
        }
    }

    fun onDoDelete(bp: Bp) = viewModelScope.launch {
        // If existing transactions are found, deletion is refused and a warning is sent. DoDelete
        // is sent only after deleteBpUseCase has returned.
        val result = checkTransactionUseCase(bp)
        if (result) {
            eventChannel.send(UIEvent.WarningDelete)
        } else {
            deleteBpUseCase(bp)
            eventChannel.send(UIEvent.DoDelete)
        }
    }

    /**
     * The state is updated before RequestEdit is sent, so whoever handles the event reads the
     * current accessEdit value.
     */
    fun onClickEdit() = viewModelScope.launch {
        // The edit privilege key depends on the backend type
        updateState(
            state.copy(
                accessEdit = if (RetrofitClient.BC_TYPE != BCType.BC_2) {
                    // Any backend type other than BC_2 checks the SOM-601 key.
                    privilegeHelper.hasAccess("SOM-601", "UPD")
                } else {
                    privilegeHelper.hasAccess("110001", "UPD")
                }
            )
        )
        eventChannel.send(UIEvent.RequestEdit)
    }

    fun onClickDelete() = viewModelScope.launch {
        // Sends the request only. The actual deletion happens in onDoDelete.
        eventChannel.send(UIEvent.RequestDelete)
    }

    fun onItemClick(master: Master, type: TipeTransaksi) = viewModelScope.launch {
        eventChannel.send(UIEvent.RequstDetailTrans(master, type))
    }

    fun onSettingUmum() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToSettingUmum)
    }
}
