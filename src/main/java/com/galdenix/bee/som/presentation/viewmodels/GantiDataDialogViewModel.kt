/*
 * Drives a dialog that swaps one customer, salesman, product, branch or warehouse record for
 * another. The screen picks a data type, and setData loads the record named by state.id, marks it
 * inactive and stores its display name as dataAwal. onShowDialogChoose asks the UI for the
 * matching picker, and onChooseData keeps the pick as dataBaru only if its name differs. onSubmit
 * then checks the pick and the terms checkbox before calling the use case for that type. Results
 * reach the UI as UIEvent values on eventChannel and as text on msgChannel.
 */
package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.BranchRepository
import com.galdenix.bee.som.domain.repository.ItemRepository
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.repository.WhRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.UpdateUsrSetUseCase
import com.galdenix.bee.som.domain.usecase.upload.PostUsrSetBC3UseCase
import com.galdenix.bee.som.domain.usecase.upload.UpdateTransBpNotFoundUseCase
import com.galdenix.bee.som.domain.usecase.upload.UpdateTransItemNotFoundUseCase
import com.galdenix.bee.som.domain.usecase.upload.UpdateTransSrepNotFoundUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.GantiDataDialogState
import com.galdenix.bee.som.utils.DataType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The UI state is a GantiDataDialogState held by BaseViewModel; every change goes through
 * updateState with a copy of the current state.
 */
@HiltViewModel
class GantiDataDialogViewModel @Inject constructor(
    private val itemRepository: ItemRepository,
    private val srepRepository: SrepRepository,
    private val whRepository: WhRepository,
    private val branchRepository: BranchRepository,
    private val bpRepository: BpRepository,
    private val updateTransBpNotFoundUseCase: UpdateTransBpNotFoundUseCase,
    private val updateTransItemNotFoundUseCase: UpdateTransItemNotFoundUseCase,
    private val updateTransSrepNotFoundUseCase: UpdateTransSrepNotFoundUseCase,
    private val postUsrSetBC3UseCase: PostUsrSetBC3UseCase,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val updateUsrSetUseCase: UpdateUsrSetUseCase,
): BaseViewModel<GantiDataDialogState, GantiDataDialogViewModel.UIEvent>(){

    /**
     * Selects which branch every `when` in this class takes; it starts as CUSTOMER until
     * setDataType is called.
     */
    val dataType = MutableStateFlow(DataType.CUSTOMER)
    val currentQuery = MutableStateFlow("")
    /**
     * Must be true before onSubmit does any work.
     */
    val isSyaratChecked = MutableStateFlow(false)

    /**
     * Starts from an empty state, so id, type, dataAwal and dataBaru hold the state class's
     * defaults until set.
     */
    init {
        updateState(GantiDataDialogState())
    }

    /**
     * Needs state.id to be set first; for a null id, or an id with no stored record, the state is
     * left as it is.
     */
    fun setData() = viewModelScope.launch {
        when(dataType.value) {
            DataType.CUSTOMER -> {
                val id = state.id ?: return@launch
                bpRepository.getBpById(id).firstOrNull()?.also {
                    // The old record is flagged inactive and saved before any replacement is
                    // chosen or submitted.
                    it.active = false
                    bpRepository.updateBp(it)
                    updateState(state.copy(type = "Outlet", dataAwal = it.cmpName))
                }
            }
            DataType.SALESMAN -> {
                val id = state.id ?: return@launch
                srepRepository.getSrepById(id).firstOrNull()?.also {
                    it.active = false
                    srepRepository.updateSrep(it)
                    updateState(state.copy(type = "Salesman", dataAwal = it.name))
                }
            }
            DataType.ITEM -> {
                val id = state.id ?: return@launch
                itemRepository.getItemById(id).firstOrNull()?.also {
                    it.active = false
                    itemRepository.addUpdateItem(it)
                    updateState(state.copy(type = "Produk", dataAwal = it.name))
                }
            }
            DataType.BRANCH -> {
                val id = state.id ?: return@launch
                branchRepository.getBranchById(id).firstOrNull()?.also {
                    it.active = false
                    branchRepository.updateActiveBranch(it)
                    // Both type and dataAwal are set here, as for the other data types.
                    updateState(state.copy(type = "Cabang", dataAwal = it.name))
                }
            }
            DataType.WH -> {
                val id = state.id ?: return@launch
                whRepository.getWhById(id).firstOrNull()?.also {
                    it.active = false
                    whRepository.updateWh(it)
                    updateState(state.copy(type = "Gudang", dataAwal = it.name))
                }
            }
            else -> {}
        }
    }

    /**
     * Call this before setData, onShowDialogChoose, onChooseData and onSubmit, since each reads
     * the current value.
     */
    fun setDataType(type: DataType) {
        dataType.value = type
    }

    fun setSyaratChecked(isChecked: Boolean) {
        isSyaratChecked.value = isChecked
    }

    fun onShowDialogChoose() = viewModelScope.launch {
        when(dataType.value) {
            DataType.CUSTOMER -> eventChannel.send(UIEvent.ShowDialogChooseBp)
            DataType.SALESMAN -> eventChannel.send(UIEvent.ShowDialogChooseSrep)
            DataType.ITEM -> eventChannel.send(UIEvent.ShowDialogChooseItem)
            DataType.BRANCH -> eventChannel.send(UIEvent.ShowDialogChooseBranch)
            DataType.WH -> eventChannel.send(UIEvent.ShowDialogChooseWh)
            else -> {}
        }
    }

    /**
     * `data` must be the model class for the current type, or the cast throws ClassCastException
     * inside the coroutine.
     */
    fun onChooseData(data: Any) = viewModelScope.launch {
        // For types outside the five listed, the `else` branch yields Unit, which never equals a
        // String dataAwal, so the pick is stored.
        val cmpName = when(dataType.value) {
            DataType.CUSTOMER -> (data as Bp).cmpName
            DataType.SALESMAN -> (data as Srep).name
            DataType.ITEM -> (data as Item).name
            DataType.BRANCH -> (data as Branch).name
            DataType.WH -> (data as Wh).name
            else -> {}
        }
        // Compares by name only; picking a Bp whose cmpName is "A" while dataAwal is "A" sends the
        // message and leaves dataBaru as it was.
        if(cmpName != state.dataAwal)
        updateState(state.copy(dataBaru = data))
        else
            msgChannel.send("Data yang anda pilih sama!")
    }

    /**
     * Checks run in order, so a missing pick is reported before an unchecked terms box, and
     * nothing is changed unless both pass.
     */
    fun onSubmit() = viewModelScope.launch {
        if(state.dataBaru == null) {
            msgChannel.send("Anda belum memilih data ${state.type}!")
            return@launch
        }

        if(!isSyaratChecked.value) {
            msgChannel.send("Anda belum menyetujui syarat dan ketentuan!")
            return@launch
        }

        when(dataType.value) {
            DataType.CUSTOMER -> {
                // state.id!! throws if no id was set, as in the SALESMAN and ITEM branches.
                updateTransBpNotFoundUseCase(state.id!!, state.dataBaru as Bp)
            }
            DataType.SALESMAN -> {
                // Only the first value of the flow is read; if it is null, no salesman change is
                // made, yet SuccessChangeData is still sent below.
                val reg = getRegNewUseCase().first()
                if(reg != null) {
                    updateTransSrepNotFoundUseCase(state.id!!, state.dataBaru as Srep)
                    // When the replaced salesman is the registered one, the new id is also posted
                    // through postUsrSetBC3, which runs in its own coroutine and sends
                    // SuccessChangeData again on success.
                    if(state.id == reg.srepId) {
                        postUsrSetBC3((state.dataBaru as Srep).id)
                    }
                }
            }
            DataType.ITEM -> {
                updateTransItemNotFoundUseCase(state.id!!, state.dataBaru as Item)
            }
            DataType.BRANCH -> {
                // BRANCH returns right after this call, so no SuccessChangeData is sent for it.
                updateUsrSetUseCase(branch = state.dataBaru as Branch)
                return@launch
            }
            DataType.WH -> {
                updateUsrSetUseCase(wh = state.dataBaru as Wh)
            }
            else -> return@launch
        }

        // Reached for CUSTOMER, SALESMAN, ITEM and WH; unknown types and BRANCH return before it.
        eventChannel.send(UIEvent.SuccessChangeData)
    }

    /**
     * Each argument left null is passed to the use case as null.
     */
    fun postUsrSetBC3(
        srepId: Int? = null,
        branchId: Int? = null,
        cashId: Int? = null,
        whId: Int? = null
    ) = viewModelScope.launch {
        // Each emitted Resource is mapped to UI events: LOADING shows the loading dialog, and
        // every final status hides it before reporting its result.
        postUsrSetBC3UseCase(srepId, branchId, cashId, whId).collect { resource ->
            when(resource.status) {
                Resource.Status.LOADING -> showLoading(true)
                Resource.Status.SUCCESS -> {
                    showLoading(false)
                    eventChannel.send(UIEvent.SuccessChangeData)
                }
                Resource.Status.ERROR -> {
                    showLoading(false)
                    // A null message is shown as an empty string.
                    showError(resource.message ?: "")
                }
                Resource.Status.NOINTERNET -> {
                    showLoading(false)
                    showNoInternet()
                }
                Resource.Status.UNAUTHORIZED -> {
                    showLoading(false)
                    showUnauthorized()
                }
                else -> {}
            }
        }
    }

    /**
     * Each of these helpers launches its own coroutine just to send one event, so a caller does
     * not suspend.
     */
    fun showLoading(isShow: Boolean) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogLoading(isShow))
    }

    fun showError(msg: String) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogError(msg))
    }

    fun showUnauthorized() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogUnauthorized)
    }

    fun showNoInternet() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogNoInternet)
    }

    /**
     * Events the dialog's UI reacts to; the ShowDialogChoose events open a picker whose result
     * comes back through onChooseData.
     */
    sealed class UIEvent {
        data class ShowDialogLoading(val isLoading: Boolean): UIEvent()
        data class ShowDialogError(val msg: String): UIEvent()
        object ShowDialogUnauthorized: UIEvent()
        object ShowDialogNoInternet: UIEvent()
        object ShowDialogChooseBp: UIEvent()
        object ShowDialogChooseItem: UIEvent()
        object ShowDialogChooseSrep: UIEvent()
        object ShowDialogChooseWh: UIEvent()
        object ShowDialogChooseBranch: UIEvent()
        object SuccessChangeData: UIEvent()

    }
}
