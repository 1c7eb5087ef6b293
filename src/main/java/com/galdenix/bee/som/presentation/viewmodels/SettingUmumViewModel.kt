package com.galdenix.bee.som.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetPostResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Branch
import com.galdenix.bee.som.domain.model.Cash
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.domain.repository.RegNewRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveBranchListUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.download.GetLatestUsrSetUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetListCashUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetSrepUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetWhByIdUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.GetWhUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.PostUsrSetUseCase
import com.galdenix.bee.som.domain.usecase.setting.umum.UpdateUsrSetUseCase
import com.galdenix.bee.som.domain.usecase.upload.PostUsrSetBC3UseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.SettingUmumState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A view model for general setting menu fragment
 * @property getWhUseCase Get list gudang or warehouse
 * @property getSrepUseCase Get list sales
 * @property getActiveBranchListUseCase Get list branch
 * @property getListCashUseCase Get list cash account
 * @property beePreferenceManager Single source of Bee Preferences truth
 * @property postUsrSetUseCase Post user setting data
 * @property getRegNewUseCase Get list registration data
 */

@HiltViewModel
class SettingUmumViewModel @Inject constructor(
    private val getWhUseCase: GetWhUseCase,
    private val getSrepUseCase: GetSrepUseCase,
    private val getActiveBranchListUseCase: GetActiveBranchListUseCase,
    private val getListCashUseCase: GetListCashUseCase,
    private val beePreferenceManager: BeePreferenceManager,
    val postUsrSetUseCase: PostUsrSetUseCase,
    val getRegNewUseCase: GetRegNewUseCase,
    val getWhByIdUseCase: GetWhByIdUseCase,
    private val getLatestUsrSetUseCase: GetLatestUsrSetUseCase,
    private val postUsrSetBC3UseCase: PostUsrSetBC3UseCase,
    private val regNewRepository: RegNewRepository,
    private val updateUsrSetUseCase: UpdateUsrSetUseCase
) : BaseViewModel<SettingUmumState, SettingUmumViewModel.UIEvent>() {

    /**
     * Flow for listen values of sistem preferences
     */
    val sistemPreferences: Flow<BeePreferenceManager.SistemPreferences> =
        beePreferenceManager.sistemPreferences

    /**
     * Flow for listen values of note preferences
     */
    val notaPreferences: Flow<BeePreferenceManager.NotaPreferences> =
        beePreferenceManager.notaPreferences

    /**
     * Serializes the header and footer read-copy-write updates of the note preferences
     */
    private val notaMutex = Mutex()


    /**
     * Gives state a starting value before any handler below calls state.copy on it.
     */
    init {
        updateState(SettingUmumState())
    }

    /**
     * Flow for listen list sales data
     */
    val dataSrep = getSrepUseCase()

    /**
     * Load list of gudang, cabang and kas
     */
    fun loadData() = viewModelScope.launch {
        // Each collect suspends until its flow completes, so the branch list is only loaded after
        // the warehouse flow ends, and the cash list after the branch flow ends. If a flow never
        // completes, the steps after it never run.
        getWhUseCase().map { it.toDomain() }.collect(LoadDataWhCollector(this@SettingUmumViewModel))
        getActiveBranchListUseCase().collect(LoadDataBranchCollector(this@SettingUmumViewModel))
        getListCashUseCase().collect(LoadDataCashCollector(this@SettingUmumViewModel))
    }

    /**
     * Function on click for choose WH/ gudang
     */
    fun onClickGudang() = viewModelScope.launch {
        // The picker is only requested while no warehouse is chosen. Once one is set, only a
        // message is shown.
        if (state.wh == null) {
            eventChannel.send(UIEvent.RequestAturGudang)
        } else {
            sendMessage("Gudang sudah dipilih!")
        }

    }

    /**
     * Function on click for choose salesman
     */
    fun onClickSales() = viewModelScope.launch {
        if (state.srep == null) {
            eventChannel.send(UIEvent.RequestAturSales)
        } else {
            sendMessage("Salesman sudah dipilih!")
        }
    }

    /**
     * Function on click for choose branch
     */
    fun onClickCabang() = viewModelScope.launch {
        if (state.branch == null) {
            eventChannel.send(UIEvent.RequestAturCabang)
        } else {
            sendMessage("Cabang sudah dipilih!")
        }
    }

    /**
     * Function on click for choose cash
     */
    fun onClickKas() = viewModelScope.launch {
        if (state.cash == null) {
            eventChannel.send(UIEvent.RequestAturKas)
        } else {
            sendMessage("Kas sudah dipilih!")
        }
    }

    /**
     * Function for save print logo with value true /false
     */
    fun onPrintLogo(value: Boolean) = viewModelScope.launch {
        // Reads the current snapshot and copies it, so only isUseLogo changes and every other nota
        // field keeps its stored value. The handlers below follow the same pattern.
        val old = notaPreferences.first()
        val new = old.copy(
            isUseLogo = value
        )
        // Launches a separate coroutine, so this handler returns without waiting for the write to
        // finish.
        onUpdateNotaPreferences(new)

    }

    /**
     * Function for save load logo with value true /false
     */
    fun onLoadLogo(value: Boolean, logoPath: String) = viewModelScope.launch {
        val old = notaPreferences.first()
        val new = old.copy(
            isLoadLogo = value,
            logoPath = logoPath,
        )
        onUpdateNotaPreferences(new)
    }

    /**
     * Function for save reset value true /false
     */
    fun onReset(value: Boolean) = viewModelScope.launch {
        // Copies the current system preferences, so only the reset flag changes.
        val old = sistemPreferences.first()
        val new = old.copy(
            isResetTrans = value
        )
        onUpdateSistemPreferences(new)
    }

    /**
     * Function on click for set header
     */
    fun onClickAturHeader() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestAturHeader)
    }

    /**
     * Function on click for set footer
     */
    fun onClickAturFooter() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestAturFooter)
    }

    /**
     * Function on click for save header with value true /false
     */
    fun onClickHeader(value: Boolean) = viewModelScope.launch {
        notaMutex.withLock {
            val old = notaPreferences.first()
            val new = old.copy(
                isHeader = value
            )
            beePreferenceManager.updateNotaPreferences(new)
        }

    }

    /**
     * Function on click for save footer with value true /false
     */
    fun onClickFooter(value: Boolean) = viewModelScope.launch {
        notaMutex.withLock {
            val old = notaPreferences.first()
            val new = old.copy(
                isFooter = value
            )
            beePreferenceManager.updateNotaPreferences(new)
        }

    }

    /**
     * Function on success set footer text
     */
    fun onSuccessFooter(value: String) = viewModelScope.launch {
        val old = notaPreferences.first()
        val new = old.copy(
            footer = value
        )
        onUpdateNotaPreferences(new)

    }

    /**
     * Function on success set header text
     */
    fun onSuccessHeader(value: String) = viewModelScope.launch {
        val old = notaPreferences.first()
        val new = old.copy(
            header = value
        )
        onUpdateNotaPreferences(new)

    }

    /**
     * Private function for update system preferences
     */
    private fun onUpdateSistemPreferences(sistemPreferences: BeePreferenceManager.SistemPreferences) =
        viewModelScope.launch {
            beePreferenceManager.updateSistemPreferences(sistemPreferences)
        }

    /**
     * Private function for update note preferences
     */
    private fun onUpdateNotaPreferences(notePreferences: BeePreferenceManager.NotaPreferences) =
        viewModelScope.launch {
            beePreferenceManager.updateNotaPreferences(notePreferences)
        }

    /**
     * Function for set parameters
     */
    fun updateUsrSet(
        srep: Srep? = null, branch: Branch? = null,
        cash: Cash? = null, wh: Wh? = null
    ) = viewModelScope.launch {

        // BC_3 sends every given value in one use case call, then emits one Finish event for each
        // argument that is not null.
        if (RetrofitClient.BC_TYPE == BCType.BC_3) {

            // Events are only sent after this call returns.
            updateUsrSetUseCase(srep,branch,cash, wh)
            // The values go to the back office as the user's settings too.
            postUsrSetBC3(srep?.id, branch?.id, cash?.id, wh?.id)
            srep?.let {
                eventChannel.send(UIEvent.FinishUpdateRegSrep(it))
            }

            wh?.let {
                eventChannel.send(UIEvent.FinishUpdateRegWh(it))
            }

            branch?.let {
                eventChannel.send(UIEvent.FinishUpdateRegBranch(it))
            }

            cash?.let {
                eventChannel.send(UIEvent.FinishUpdateRegCash(it))
            }

        } else {
            // On other backends, each non-null value goes out as its own postUsrSet call. Each
            // call launches independently, so the posts can run at the same time, and each success
            // triggers its own download.
            srep?.let {
                // The Srep id must be non-null, or this throws. The Cash id below has the same
                // rule.
                postUsrSet("Srep",it.id!!.toString())
            }

            wh?.let {
                postUsrSet("Wh", it.id.toString())
            }

            branch?.let {
                postUsrSet("Branch", it.id.toString())
            }

            cash?.let {
                postUsrSet("Cash", it.id!!.toString())
            }
        }
    }

    /**
     * Function for set parameters
     */
    fun postUsrSet(
        elements: String,
        id: String
    ) = viewModelScope.launch {
        val response: Flow<Resource<UsrSetPostResponse>> =
            postUsrSetUseCase.invoke(
                elements, id
            )
        // Success refreshes the user setting from the server. The other statuses are forwarded
        // to the UI.
        response.collect(PostUsrSetCollector(this@SettingUmumViewModel))
    }

    /**
     * Function for download user set data
     */
    internal suspend fun downloadUsrSet() = viewModelScope.launch(Dispatchers.Main) {
        // Runs on the Main dispatcher in a new coroutine launched on viewModelScope.
        val response: Flow<Resource<List<RegNew>>> =
            getLatestUsrSetUseCase.invoke()
        response.collect(DownloadUsrSetCollector(this@SettingUmumViewModel))
    }

    /**
     * Function for set data user
     */
    fun setDataUsr(
        regNew: RegNew
    ) = viewModelScope.launch {
        // whId must be non-null. Only the warehouse is set, whichever element was posted.
        getWhByIdUseCase.invoke(regNew.whId!!).collect(SetDataUsrWhCollector(this@SettingUmumViewModel))
    }

    /**
     * Function for set BC 3 user set parameter
     */
    fun postUsrSetBC3(srepId : Int? = null, branchId : Int? = null,
        cashId : Int? = null, whId : Int? = null) = viewModelScope.launch {

        // Success emits one event for each of the stored srep, wh, branch and cash.
        postUsrSetBC3UseCase.invoke(srepId, branchId, cashId, whId).collect(PostUsrSetBc3Collector(this@SettingUmumViewModel))
    }

    /**
     * Emit loading value
     */
    fun showLoading(isLoading: Boolean) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowLoading(isLoading))
    }

    /**
     * Emit Unauthorized state value
     */
    fun showUnauthorized() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowUnauthorized)
    }

    /**
     * Emit No internet state value
     */
    fun showNoInternet() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowNoInternet)
    }

    /**
     * Emit error message
     */
    fun showError(msg: String) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowError(msg))
    }

    /**
     * Class for UI Event
     */
    sealed class UIEvent {
        /**
         * The Request events ask the view to open a picker or editor. The four Finish events carry
         * the value that was saved.
         */
        object RequestAturGudang : UIEvent()
        object RequestAturSales : UIEvent()
        object RequestAturCabang : UIEvent()
        object RequestAturKas : UIEvent()
        object RequestAturHeader : UIEvent()
        object RequestAturFooter : UIEvent()
        data class FinishUpdateRegSrep(val srep : Srep?) : UIEvent()
        data class FinishUpdateRegWh(val wh : Wh?) : UIEvent()
        data class FinishUpdateRegBranch(val branch : Branch?) : UIEvent()
        data class FinishUpdateRegCash(val cash : Cash?) : UIEvent()
        data class ShowLoading(val isLoading: Boolean) : UIEvent()
        /**
         * Carries the text to display. Here it is either an errorType from a failed Resource or a
         * message passed to showError.
         */
        data class ShowError(val msg: String) : UIEvent()
        object ShowUnauthorized : UIEvent()
        object ShowNoInternet : UIEvent()
    }
}

/**
 * The warehouses that exist; null entries are dropped.
 */
private fun List<Wh?>.toDomain(): List<Wh> = filterNotNull()
