/*
 * Runs the company database step after login and publishes each network result through a LiveData
 * that the screen observes. The screen calls login to list the databases, then doValidateCreds for
 * the chosen one, which may first ask to clear another company's data through doClearData. postDb
 * opens the database, stores its session in the credential preferences and in RetrofitClient's
 * shared fields, and then starts the BC 2 or BC 3 licence request. The screen then calls
 * loginDevice or onSuccessLicense, and on BC 3 postDeviceLoginBC3 and onSuccesDeviceLogin, which
 * end in navigation events. The credentials in state, the stored credentials and isLicenseLoaded
 * are shared along this chain.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.usecase.common.AddLicenseBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.DeviceLoginBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.PostDbUseCase
import com.galdenix.bee.som.domain.usecase.common.PostLicenseBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.PostLicenseUseCase
import com.galdenix.bee.som.domain.usecase.login.LoginUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.PilihDbState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Company database choice after login: list the user's databases, open one, register the device
 * licence (BC 2) or the device credentials (BC 3), then download; BC 3 ends with a device login.
 */
@HiltViewModel
class PilihDbViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val postDbUseCase: PostDbUseCase,
    private val postLicenseUseCase: PostLicenseUseCase,
    private val addLicenseBC3UseCase: AddLicenseBC3UseCase,
    private val postLicenseBC3UseCase: PostLicenseBC3UseCase,
    private val deviceLoginBC3UseCase: DeviceLoginBC3UseCase,
    @ApplicationContext val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val beePreferenceManager: BeePreferenceManager,
    private val dbHelper: DbHelper,
    private val defDispatcher: CoroutineDispatcher
) : BaseViewModel<PilihDbState, PilihDbViewModel.UIEvent>() {

    /**
     * One-off instructions for the screen, sent on eventChannel. ShowConfirmDeleteDataDialog
     * carries the chosen database, so a confirmation can hand it back to doClearData.
     */
    sealed class UIEvent {
        data class ShowConfirmDeleteDataDialog(val db: LoginBC3Response.Data.Db) : UIEvent()
        object RequestDb : UIEvent()
        /**
         * msg defaults to empty, so hideDialog can send ShowLoading(false) without a text.
         */
        data class ShowLoading(val isShow: Boolean, val msg: String = "") : UIEvent()
        object NavigateToDownload : UIEvent()
        object NavigateToPilihMode : UIEvent()
        object ShowNoInternet : UIEvent()
        object ShowConfirmDialog : UIEvent()
        data class ShowErrorDialog(val msg: String) : UIEvent()
    }

    /**
     * Set once a licence result has been acted on, so a result delivered again (a new view
     * observing the same LiveData) is not handled twice.
     */
    var isLicenseLoaded = false

    /**
     * Missing arguments become empty strings, so login and postDb send empty credentials rather
     * than null.
     */
    init {
        // The navigation arguments of the screen, when it was opened with them.
        updateState(
            PilihDbState(
                inputEmail = savedStateHandle["username"] ?: "",
                inputPassword = savedStateHandle["password"] ?: ""
            )
        )
    }

    /**
     * Receives the login results. Each login call adds another source, and forward detaches it
     * once a result other than LOADING arrives.
     */
    private val loginResponse = MediatorLiveData<Resource<LoginBC3Response>>()

    fun observeLoginResponse(): LiveData<Resource<LoginBC3Response>> = loginResponse

    /**
     * Logs in again with the entered credentials to list the user's databases.
     */
    fun login() = viewModelScope.launch {
        forward(loginResponse, loginUseCase(state.inputEmail, state.inputPassword))
    }

    /**
     * Another company's data still on the device must be reset first, after confirmation.
     */
    fun doValidateCreds(db: LoginBC3Response.Data.Db) = viewModelScope.launch {
        // first() reads the stored credentials once; it does not keep observing them.
        val creds = beePreferenceManager.getCredsPreferences().first()
        // An empty stored dbName means no company data is kept, and an equal name means the data
        // already belongs to this database, so both go straight to postDb. For example, stored "A"
        // and chosen "B" asks first.
        if (creds.dbName.isNotEmpty() && creds.dbName != db.dbName) {
            eventChannel.send(UIEvent.ShowConfirmDeleteDataDialog(db))
        } else {
            postDb(db)
        }
    }

    fun doClearData(db: LoginBC3Response.Data.Db) = viewModelScope.launch {
        // withContext suspends until clearAllTables has finished on defDispatcher, so postDb
        // starts only once the tables are cleared.
        withContext(defDispatcher) {
            dbHelper.clearAllTables()
        }
        postDb(db)
    }

    /**
     * Opens the database; on success its session and host are stored, then the licence is asked
     * for. force ends a session that the account has on another device.
     */
    fun postDb(db: LoginBC3Response.Data.Db?, force: Boolean = false) = viewModelScope.launch {
        // A null database stops here and leaves state unchanged.
        if (db == null) return@launch
        // The choice is put in state before the request, so it stays recorded even if the request
        // fails.
        updateState(state.copy(db = db, dbName = db.dbName))
        // Reset so that the licence result of this attempt is acted on, even after an earlier
        // success.
        isLicenseLoaded = false
        // collect holds this coroutine until the flow completes, and each emitted status takes its
        // own branch.
        postDbUseCase(db, force, state.inputEmail, state.inputPassword).collect {
            when (it.status) {
                Resource.Status.LOADING -> showDialog("Memilih Database")
                Resource.Status.SUCCESS -> {
                    hideDialog()
                    // A success without a body only hides the dialog; return@collect skips just
                    // this value.
                    val response = it.data ?: return@collect
                    // A successful reply can still carry status false, and its message is then
                    // shown instead of continuing.
                    if (response.status) {
                        onSuccessPostDb(db, response)
                    } else {
                        showErrorDialog(response.message)
                    }
                }
                Resource.Status.NOINTERNET -> {
                    hideDialog()
                    eventChannel.send(UIEvent.ShowNoInternet)
                }
                else -> {
                    hideDialog()
                    showErrorDialog(it.message)
                }
            }
        }
    }

    /**
     * Builds on the stored credentials, so copy keeps fields such as clientId. It writes the new
     * session, puts the tokens on RetrofitClient, and only then starts the licence request.
     */
    private suspend fun onSuccessPostDb(db: LoginBC3Response.Data.Db, response: DbBC3Response) {
        val token = response.dataDb
        // A missing token gives an empty apiKey and refreshToken, and a missing serialNumber,
        // dbhost or jasperHost becomes an empty string.
        val creds = beePreferenceManager.getCredsPreferences().first().copy(
            apiKey = token?.access_token ?: "",
            refreshToken = token?.refresh_token ?: "",
            email = state.inputEmail,
            password = state.inputPassword,
            dbName = db.dbName,
            serialNumber = db.serialNumber ?: "",
            dbHost = db.dbhost ?: "",
            jasperHost = db.jasperHost ?: ""
        )
        beePreferenceManager.updateCredsPreferences(creds)
        // These fields are set on RetrofitClient itself, not on an instance, so the tokens are
        // shared with every reader of them.
        RetrofitClient.API_KEY = creds.apiKey
        RetrofitClient.REFRESH_TOKEN = creds.refreshToken
        RetrofitClient.beePreferences = beePreferenceManager
        // Any BC type other than BC_2 takes the BC 3 path.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            postLicense(creds.email)
        } else {
            postLicenseBC3()
        }
    }

    /**
     * BC 2 licence results, which the screen observes through observeLicense.
     */
    private val licenseResponse = MediatorLiveData<Resource<License>>()

    fun observeLicense(): LiveData<Resource<License>> = licenseResponse

    /**
     * BC 2: registers this device on the database's licence.
     */
    private fun postLicense(username: String) {
        // The device name comes from shared preferences and is empty when none is stored. The cast
        // expects a String value.
        val deviceName = BeePreferenceManager.getDataFromPreferences(
            context, context.getString(R.string.pref_nama_device), ""
        ) as String
        // The app's version name is sent with the licence request.
        forward(licenseResponse, postLicenseUseCase(username, deviceName, Utils.getVersionName(context)))
    }

    private val licenseBC3Response = MediatorLiveData<Resource<CredsResponse>>()

    fun observeLicenseBC3(): LiveData<Resource<CredsResponse>> = licenseBC3Response

    /**
     * BC 3: asks for the device credentials of a free licence.
     */
    private suspend fun postLicenseBC3() {
        // forward returns at once, and the results arrive on licenseBC3Response.
        forward(licenseBC3Response, postLicenseBC3UseCase())
    }

    /**
     * Stores the licence and the device credentials that BC 3 returned, then goes on as a licensed
     * device.
     */
    fun loginDevice(data: CredsResponse.Data) = viewModelScope.launch {
        // The licence is stored before the credentials, and onSuccessLicense runs only after both
        // writes.
        addLicenseBC3UseCase(data)
        val creds = beePreferenceManager.getCredsPreferences().first()
            .copy(clientId = data.clientId, clientSecret = data.clientSecret)
        beePreferenceManager.updateCredsPreferences(creds)
        // onSuccessLicense launches its own coroutine, so this one finishes without waiting for
        // the navigation event.
        onSuccessLicense()
    }

    private val deviceLoginResponse = MediatorLiveData<Resource<DeviceLoginResponse>>()

    fun observeDeviceLoginBc3(): LiveData<Resource<DeviceLoginResponse>> = deviceLoginResponse

    fun postDeviceLoginBC3() = viewModelScope.launch {
        // As with login, each call adds one more source to deviceLoginResponse.
        forward(deviceLoginResponse, deviceLoginBC3UseCase(true))
    }

    /**
     * The device session's tokens replace the database session's.
     */
    fun onSuccesDeviceLogin(data: DeviceLoginResponse.Data?) = viewModelScope.launch {
        // A null payload ends in an error dialog and no navigation.
        if (data == null) {
            showErrorDialog("Login perangkat gagal")
            return@launch
        }
        val creds = beePreferenceManager.getCredsPreferences().first()
            .copy(apiKey = data.accessToken, refreshToken = data.refreshToken)
        beePreferenceManager.updateCredsPreferences(creds)
        // RetrofitClient gets the same tokens as the preferences.
        RetrofitClient.API_KEY = data.accessToken
        RetrofitClient.REFRESH_TOKEN = data.refreshToken
        onSuccessDb()
    }

    fun onSuccessLicense() = viewModelScope.launch {
        // The flag is set before the event is sent, so an observer that gets the licence result
        // again can see it was already handled.
        isLicenseLoaded = true
        eventChannel.send(UIEvent.NavigateToDownload)
    }

    fun onSuccessDb() = viewModelScope.launch {
        eventChannel.send(UIEvent.NavigateToPilihMode)
    }

    /**
     * Each dialog helper launches its own coroutine and returns at once, so a caller inside
     * collect does not wait for the send.
     */
    fun showDialog(msg: String) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowLoading(true, msg))
    }

    fun hideDialog() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowLoading(false))
    }

    /**
     * A null message becomes an empty string.
     */
    fun showErrorDialog(msg: String?) = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowErrorDialog(msg ?: ""))
    }

    /**
     * Hands the flow's values to the LiveData until the first one that is not LOADING, as the
     * other screens' observe* members do.
     */
    private fun <T> forward(target: MediatorLiveData<Resource<T>>, flow: Flow<Resource<T>>) {
        // asLiveData runs the flow only while the source has an active observer, and
        // MediatorLiveData observes its sources only while target itself is observed.
        val source = flow.asLiveData()
        target.addSource(source) {
            // Each value is copied to target, and the first one that is not LOADING detaches the
            // source. For example, LOADING then SUCCESS gives target two values and then stops
            // listening.
            if (it != null) {
                target.value = it
                if (it.status != Resource.Status.LOADING) target.removeSource(source)
            } else {
                // A null value also detaches the source, and target keeps its last value.
                target.removeSource(source)
            }
        }
    }
}
