/*
 * Drives the main screen. On creation it resets the view state and reads the active license, then
 * exposes license, token, company and outlet data to the UI. Each remote request (license check,
 * reactivation, BC3 license post, token refresh) turns a use-case Flow into LiveData and feeds it
 * into its own MediatorLiveData, which stays subscribed only until a non-loading result arrives.
 * loadData resolves the current user and copies stored credentials into RetrofitClient's static
 * fields before it derives the access flags, so anything that reads RetrofitClient.BC_TYPE depends
 * on it having run. Coordinates passed to onCoordinate feed dataList, and navigation or dialog
 * requests go out once each through eventChannel as UIEvent values.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.RefreshTokenResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.helper.LicenseHelper
import com.galdenix.bee.som.domain.helper.PrivilegeHelper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.domain.repository.CmpRepository
import com.galdenix.bee.som.domain.repository.UsrRepository
import com.galdenix.bee.som.domain.usecase.bp.GetRekomBpUseCase
import com.galdenix.bee.som.domain.usecase.common.AddLicenseBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.CheckLicenseUseCase
import com.galdenix.bee.som.domain.usecase.common.GetActiveLicenseUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.PostLicenseBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.PostLicenseUseCase
import com.galdenix.bee.som.domain.usecase.common.RefreshTokenBC3UseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.MainViewState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.getDateDiff
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val usrRepository: UsrRepository,
    private val beePreferenceManager: BeePreferenceManager,
    private val getRegNewUseCase: GetRegNewUseCase,
    private val checkLicenseUseCase: CheckLicenseUseCase,
    private val postLicenseUseCase: PostLicenseUseCase,
    private val getActiveLicenseUseCase: GetActiveLicenseUseCase,
    internal val getRekomBpUseCase: GetRekomBpUseCase,
    private val privilegeHelper: PrivilegeHelper,
    private val postLicenseBC3UseCase: PostLicenseBC3UseCase,
    private val refreshTokenBC3UseCase: RefreshTokenBC3UseCase,
    private val addLicenseBC3UseCase: AddLicenseBC3UseCase,
    private val cmpRepository: CmpRepository,
    private val licenseHelper: LicenseHelper,
    @ApplicationContext val context: Context
) : BaseViewModel<MainViewState, MainViewModel.UIEvent>() {

    /**
     * The initial state is set before validateLicense launches, because that coroutine copies
     * state when the license arrives.
     */
    init {
        updateState(MainViewState())
        validateLicense()
    }

    /**
     * One-shot requests to the screen, sent through eventChannel rather than kept in state, so
     * each is delivered once instead of being replayed as state.
     */
    sealed class UIEvent {
        object RequestOutlet : UIEvent()
        object RequestBack : UIEvent()
        object ShowDialogSrep : UIEvent()
        object ShowDialogTidakAdaAkses : UIEvent()
        object RequestValidateSession : UIEvent()
        data class NavigateToTrans(val bundle: Bundle) : UIEvent()
    }

    /**
     * Written only by checkLicense and read through observeLicense as plain LiveData, so observers
     * cannot push values into it.
     */
    private var checkLicenseResp = MediatorLiveData<Resource<List<License>>>()
    fun observeLicense(): LiveData<Resource<List<License>>> {
        return checkLicenseResp
    }

    private var reactiveLicenseResp = MediatorLiveData<Resource<License>>()
    fun observerReactiveLicense(): LiveData<Resource<License>> {
        return reactiveLicenseResp
    }

    private var licenseBC3Response = MediatorLiveData<Resource<CredsResponse>>()

    // Observes the BC3 license response
    fun observeLicenseBC3(): LiveData<Resource<CredsResponse>> {
        return licenseBC3Response
    }
    /**
     * Every call wraps a fresh Flow, so a new source is added each time. Loading values pass
     * through, and the source is dropped on the first non-loading or null value. Overlapping calls
     * both write into licenseBC3Response until each one finishes.
     */
    fun postLicenseBC3() : Job = viewModelScope.launch {
        val source = postLicenseBC3UseCase.invoke().asLiveData()
        licenseBC3Response.addSource(source) { list ->
            if (list != null) {
                licenseBC3Response.value = list
                if (list.status != Resource.Status.LOADING) {
                    licenseBC3Response.removeSource(source)
                }
            } else {
                licenseBC3Response.removeSource(source)
            }
        }
    }

    private var refreshTokenResponse =  MediatorLiveData<Resource<RefreshTokenResponse>>()
    fun observeRefreshToken(): LiveData<Resource<RefreshTokenResponse>> {
        return refreshTokenResponse
    }
    /**
     * Uses the same bridge as postLicenseBC3. The last value observers see is the first
     * non-loading resource, whether it is success or error.
     */
    fun refreshToken(): Job = viewModelScope.launch {
        val source = refreshTokenBC3UseCase.invoke().asLiveData()
        refreshTokenResponse.addSource(source) { resource ->
            if (resource != null) {
                refreshTokenResponse.value = resource
                if (resource.status != Resource.Status.LOADING) {
                    refreshTokenResponse.removeSource(source)
                }
            } else {
                refreshTokenResponse.removeSource(source)
            }
        }
    }
    /**
     * Only clientId and clientSecret are replaced in the stored credentials. copy keeps every
     * other field of the first stored value, such as tokens and email.
     */
    fun addLicense(data: CredsResponse.Data): Job = viewModelScope.launch {
        addLicenseBC3UseCase.invoke(data)
        val creds = beePreferenceManager.getCredsPreferences().first().copy(clientId = data.clientId, clientSecret = data.clientSecret)
        beePreferenceManager.updateCredsPreferences(creds)
    }

    /**
     * Both start at null. The filterNotNull calls in dataList skip that initial value, so no
     * lookup runs before the first onCoordinate.
     */
    private var mLat: MutableStateFlow<Double?> = MutableStateFlow(null)
    private var mLong: MutableStateFlow<Double?> = MutableStateFlow(null)

    /**
     * Both flows start at null; CombineFlow waits until each has a location, then looks up the
     * outlets near it. transformLatest cancels the previous lookup whenever a new pair arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val dataList: Flow<Resource<List<Bp>>> = CombineFlow(arrayOf(mLat.filterNotNull(), mLong.filterNotNull()))
        .transformLatest { FlatMapLatestTransform(this@MainViewModel)(this, it) }

    /**
     * The repository's result is exposed directly; it is not wrapped in a MediatorLiveData like
     * the request results above.
     */
    val cmp = cmpRepository.getCmp()

    /**
     * When there is no active license, the state is left unchanged. A null licExp is measured
     * against the current time, which gives a diff at or below 14, so isShowLicense becomes true.
     */
    fun validateLicense(): Job = viewModelScope.launch {
        // first() reads the active license once. A license that changes later does not update the
        // state until validateLicense is called again.
        getActiveLicenseUseCase.invoke().first()?.let {
            updateState(
                state.copy(
                    isShowLicense = (getDateDiff(Date(), it.licExp ?: Date()) <= 14),
                    activeLicense = it
                )
            )
        }
    }

    /**
     * Uses the same bridge as postLicenseBC3, keyed by the device info string passed in.
     */
    fun checkLicense(deviceInfo: String): Job = viewModelScope.launch {
        val source =
            checkLicenseUseCase.invoke(deviceInfo).asLiveData()
        checkLicenseResp.addSource(source) { list ->
            if (list != null) {
                checkLicenseResp.value = list
                if (list.status != Resource.Status.LOADING) {
                    checkLicenseResp.removeSource(source)
                }
            } else {
                checkLicenseResp.removeSource(source)
            }
        }
    }

    fun reactiveLicense(username: String, deviceInfo: String, version: String): Job =
        viewModelScope.launch {
            // The fourth argument is fixed to true, which separates this call from any other use
            // of postLicenseUseCase.
            val source = postLicenseUseCase.invoke(username, deviceInfo, version, true)
                .asLiveData()
            reactiveLicenseResp.addSource(source) { item ->
                if (item != null) {
                    reactiveLicenseResp.value = item
                    if (item.status != Resource.Status.LOADING) {
                        reactiveLicenseResp.removeSource(source)
                    }
                } else {
                    reactiveLicenseResp.removeSource(source)
                }
            }
        }

    fun loadData(): Job = viewModelScope.launch {
        var usr = usrRepository.getActiveUsr().first()
        // With no stored credentials the coroutine ends here, and neither the RetrofitClient
        // fields nor the access flags are touched.
        val credsPreferences = beePreferenceManager.getCredsPreferences().firstOrNull() ?: return@launch

        if (usr == null) {
            // Falls back to looking the user up by the stored email when no user is marked active.
            usr = usrRepository.getUsrByUsrname(credsPreferences.email).first()
        }
        if(usr != null) {
            // The empty default lets typeBC derive the type from the user's apikey the first time
            // and store the result.
            val type = BeePreferenceManager.getDataFromPreferences(context, context.getString(R.string.pref_bctype), "") as String
            // These are static fields, so every later request made through RetrofitClient uses the
            // type, tokens and key set here.
            RetrofitClient.BC_TYPE = usr.typeBC(type)
            RetrofitClient.REFRESH_TOKEN = credsPreferences.refreshToken
            RetrofitClient.API_KEY = credsPreferences.apiKey
            RetrofitClient.beePreferences = beePreferenceManager
            // The stored email is replaced with the resolved username, so the fallback lookup by
            // email matches this user next time.
            beePreferenceManager.updateCredsPreferences(credsPreferences.copy(email = usr.username))

            // Marks the user active so that the next loadData finds it through getActiveUsr and
            // skips the fallback.
            if (!usr.isactive) {
                usr.isactive = true
                usrRepository.updateUsr(usr)
            }
        }
        val currentState = state
        // Privilege codes differ between BC 2 and BC 3
        val bill = if (RetrofitClient.BC_TYPE == BCType.BC_2) privilegeHelper.hasAccess("715001", "ENB") else privilegeHelper.hasAccess("06030000", "ENB")
        // BC 3 has no new-order privilege here, so a new order is always allowed.
        val reqPic = if (RetrofitClient.BC_TYPE == BCType.BC_2) privilegeHelper.hasAccess("815002", "NEW") else true
        val printer = if (RetrofitClient.BC_TYPE == BCType.BC_2) privilegeHelper.hasAccess("815005", "NEW") else privilegeHelper.hasAccess("07050000", "NEW")
        // If no user was found, BC_TYPE keeps whatever value it last held, and all three flags are
        // computed for that type.
        updateState(
            currentState.copy(
                acsEnbBill = bill,
                acsNewSo = reqPic,
                acsNewSale = printer
            )
        )
    }

    /**
     * The preference keeps the value passed in; only when it is empty is it filled from apikey
     * before returning. The result follows the stored value, so the next call yields the same type.
     */
    private fun Usr.typeBC(type: String) : BCType {
        // Example: with type "" and an empty apikey, "BC 3" is saved and BC_3 is returned. With
        // type "" and a non-empty apikey, "BC 2" is saved and BC_2 is returned.
        BeePreferenceManager.saveToPreferences(context, context.getString(R.string.pref_bctype), if (type.isNotEmpty()) type else if(this.apikey.isEmpty()) "BC 3" else "BC 2")
        return when {
            type.isNotEmpty() -> {
                // Only the exact string "BC 3" selects BC_3. Any other non-empty value, for
                // example "bc 3", maps to BC_2.
                when (type) {
                    "BC 3" -> BCType.BC_3
                    else -> BCType.BC_2
                }
            }
            this.apikey.isEmpty() -> BCType.BC_3
            else -> BCType.BC_2
        }
    }


    /**
     * Latitude is emitted before longitude. A StateFlow skips a value equal to its current one, so
     * sending the same coordinate again emits nothing on that flow.
     */
    fun onCoordinate(lat: Double, long: Double): Job = viewModelScope.launch {
        mLat.emit(lat)
        mLong.emit(long)
    }

    /**
     * collectLatest cancels the handler still running for an older value when a newer one arrives.
     * Collection lasts until viewModelScope is cancelled.
     */
    fun refreshRegNew() = viewModelScope.launch {
        getRegNewUseCase.invoke()
            .collectLatest(RefreshRegNewCoroutine(this@MainViewModel)::invoke)
    }

    fun onClickOutlet() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestOutlet)
    }

    /**
     * A failed srep check sends RequestBack, and validateSrep has already asked for the srep
     * dialog. A passed check without bill access sends RequestBack and the access dialog.
     * Otherwise no event is sent.
     */
    fun onListTagihan() = viewModelScope.launch {
        if (!validateSrep()) {
            eventChannel.send(UIEvent.RequestBack)
        } else if (!state.acsEnbBill) {
            eventChannel.send(UIEvent.RequestBack)
            showDialogHakAkses()
        }
    }

    /**
     * Only the srep check applies here; no privilege flag is consulted.
     */
    fun onCheckIn() = viewModelScope.launch {
        if (!validateSrep()) {
            eventChannel.send(UIEvent.RequestBack)
        }
    }

    fun onClickTipeTrans(context: Context, data: String) = viewModelScope.launch {
        OnClickTipeTransCoroutine(data, context, this@MainViewModel)()
    }

    /**
     * Valid only when the first registration value exists and both srepId and whId are non-null.
     * On failure it launches the srep dialog event as its own coroutine before returning false.
     */
    suspend fun validateSrep(): Boolean {
        val r = getRegNewUseCase.invoke().first()
        val isValid = r != null && r.srepId != null && r.whId != null
        if (!isValid) showDialogSrep()
        return isValid
    }

    fun showDialogHakAkses() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogTidakAdaAkses)
    }

    fun showDialogSrep() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialogSrep)
    }

    /**
     * Only sends the request. The session check itself is left to whoever receives
     * RequestValidateSession.
     */
    fun doRefreshSession() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestValidateSession)
    }

    /**
     * Exposes the injected helper and the upload/download preferences so the screen can use them
     * without its own injection.
     */
    val licHelper = licenseHelper
    val uploadPreference = beePreferenceManager.getUploadDownloadPreferences()
}
