/*
 * Backs a menu screen whose handlers each launch a coroutine in viewModelScope and push a one-off
 * UIEvent through the inherited eventChannel; the screen collects these events to navigate or open
 * dialogs. The state is set to a default LainnyaState at construction. A flow of BPs not yet
 * uploaded is exposed for the screen to observe. checkStatusSrepWh reads the registration record
 * to report an inactive sales rep or warehouse.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetWhByIdUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.LainnyaState
import com.galdenix.bee.som.utils.DataType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class LainnyaViewModel @Inject constructor(
    private val bpRepository: BpRepository,
    private val getSrepByIdUseCase: GetSrepByIdUseCase,
    private val getWhByIdUseCase: GetWhByIdUseCase,
    private val getRegNewUseCase: GetRegNewUseCase
) : BaseViewModel<LainnyaState, LainnyaViewModel.UIEvent>() {

    /**
     * Assigned once in init from the repository; the screen must collect it to receive the
     * not-uploaded BPs.
     */
    val bpIsuplaoded: Flow<List<Bp>>

    init {
        updateState(LainnyaState())
        bpIsuplaoded = bpRepository.getBpNotUploaded()
    }

    // Sends the registered sales rep and warehouse only when they are inactive
    fun checkStatusSrepWh() = viewModelScope.launch {
        // first() suspends until the first emission and throws if the flow completes without one;
        // a null value skips both lookups.
        val rn = getRegNewUseCase().first()
        var srep: Srep? = null
        var wh: Wh? = null

        rn?.let {
            it.srepId?.let { id ->
                val s = getSrepByIdUseCase(id).firstOrNull()
                // active != true counts both false and a null flag as inactive, so active = null
                // still sets srep; a missing record leaves srep null.
                if(s != null && s.active != true){
                    srep = s
                }
            }
            it.whId?.let { id ->
                val w = getWhByIdUseCase(id).firstOrNull()
                if(w != null && w.active != true){
                    wh = w
                }
            }
        }

        // Sent even when both values are null, so the screen always gets a reply and must read
        // CheckSrepWh(null, null) as nothing to report.
        eventChannel.send(UIEvent.CheckSrepWh(srep, wh))
    }

    /**
     * bpId is forwarded unchanged, null included.
     */
    fun onGantiData(bpId: Int?, dataType: DataType) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogChangeData(bpId, dataType))
    }

    fun onOutlet() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToOutlet)
    }

    fun onCekStok() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToCekStok)
    }

    fun onRiwayat() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToRiwayat)
    }

    fun onSetting() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToPengaturan)
    }

    fun onUpload() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToUpload)
    }

    fun onLaporan() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToLaporan)
    }

    fun onSettingUmum() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToSettingUmum)
    }

    sealed class UIEvent {
        object NavigateToOutlet : UIEvent()
        object NavigateToCekStok : UIEvent()
        object NavigateToRiwayat : UIEvent()
        object NavigateToPengaturan : UIEvent()
        object NavigateToDownload : UIEvent()
        object NavigateToUpload : UIEvent()
        object NavigateToLaporan : UIEvent()
        object NavigateToSettingUmum : UIEvent()
        /**
         * Each field is null when its record is active, not found, or has no id in the
         * registration.
         */
        data class CheckSrepWh(val srep: Srep?, val wh: Wh?) : UIEvent()
        data class ShowDialogChangeData(val id: Int?, val type: DataType) : UIEvent()
    }

}
