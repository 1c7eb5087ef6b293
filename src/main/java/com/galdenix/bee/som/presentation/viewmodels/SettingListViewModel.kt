/*
 * Turns settings-screen taps into UIEvent values sent on the base class's eventChannel, and runs
 * logout against one of two backends chosen by RetrofitClient.BC_TYPE. For BC_2, the detach flow
 * is collected here; a successful response with a true status wipes the database and both
 * preference stores on defDispatcher before asking the view to finish. For the other type, the
 * refresh-token, device-login and license-post calls are exposed as MediatorLiveData for the view
 * to observe. doWorkDetach detaches using stored creds and falls back to postLicenseBC3 when the
 * server reports a false status, while updateAuth writes new client credentials back into
 * preferences.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.CredsResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DetachDevicePost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DeviceLoginResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.RefreshTokenResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.helper.LicenseHelper
import com.galdenix.bee.som.domain.repository.LicenseRepository
import com.galdenix.bee.som.domain.usecase.common.CheckNotUploadedUseCase
import com.galdenix.bee.som.domain.usecase.common.DetachLicenseUseCase
import com.galdenix.bee.som.domain.usecase.common.DeviceLoginBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.PostLicenseBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.RefreshTokenBC3UseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.SettingListState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

@HiltViewModel
class SettingListViewModel @Inject constructor(
    private val detachLicenseUseCase: DetachLicenseUseCase,
    val beePreferenceManager: BeePreferenceManager,
    @ApplicationContext val context: Context,
    val defDispatcher: CoroutineDispatcher,
    val dbHelper: DbHelper,
    private val checkNotUploadedUseCase: CheckNotUploadedUseCase,
    private val postLicenseBC3UseCase: PostLicenseBC3UseCase,
    private val deviceLoginBC3UseCase: DeviceLoginBC3UseCase,
    private val refreshTokenBC3UseCase: RefreshTokenBC3UseCase,
    private val licenseRepository: LicenseRepository,
    private val licenseHelper: LicenseHelper
) : BaseViewModel<SettingListState, SettingListViewModel.UIEvent>() {

    /**
     * Re-exposes the injected helper so the view can reach it through the view model.
     */
    val license = licenseHelper

    init {
        // Seeds the state with a default SettingListState so observers have a value before any
        // action runs.
        updateState(SettingListState())
    }

    fun onClickUmum() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestUmum)
    }

    fun onClickPrinter() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestPrinter)
    }

    fun onClickUploadDownload() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestUploadDownload)
    }

    fun onClickBantuan() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestBantuan)
    }

    fun onKeluarClick() = viewModelScope.launch {
        // When this check returns false, the check dialog event is sent; both logout methods
        // repeat the same check and return early in that case, so only the dialog results.
        if (!checkNotUploadedUseCase()) {
            eventChannel.send(UIEvent.ShowDialogCheck)
        }
        // Reads a global value on RetrofitClient at call time, so whichever backend type is set
        // then decides which logout runs.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            onLogoutBC2()
        } else {
            onLogoutBC3()
        }
    }

    fun onLogoutBC2() = viewModelScope.launch {
        if (!checkNotUploadedUseCase()) {
            return@launch
        }

        // collectLatest runs the block for each emission and cancels an unfinished block when a
        // newer value arrives.
        detachLicenseUseCase().collectLatest {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showDialog()
                }
                Resource.Status.SUCCESS -> {
                    dissmisDialog()
                    val response = it.data
                    // Null data or a false status only closes the dialog, leaving local data and
                    // preferences untouched.
                    response?.let {
                        if (response.status) {
                            // Tables are cleared first, then both preference stores, and
                            // RequestFinish is sent last, so the view closes only after local data
                            // is gone.
                            withContext(defDispatcher) {
                                dbHelper.clearAllTables()
                                BeePreferenceManager.clearAllPreferences(context)
                                beePreferenceManager.clearPreferences()
                                eventChannel.send(UIEvent.RequestFinish)
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    dissmisDialog()
                }
                Resource.Status.NOINTERNET -> {
                    dissmisDialog()
                }
                Resource.Status.UNAUTHORIZED -> {
                    TODO()
                }
                else -> {}
            }

        }
    }

    /**
     * Holds the latest refresh-token result; the view reads it only through observeRefreshToken as
     * read-only LiveData.
     */
    private val responseRefreshToken = MediatorLiveData<Resource<RefreshTokenResponse>>()

    fun observeRefreshToken(): LiveData<Resource<RefreshTokenResponse>> = responseRefreshToken

    fun onLogoutBC3() = viewModelScope.launch {
        if (!checkNotUploadedUseCase()) {
            return@launch
        }

        // Each call converts a fresh flow into its own LiveData source, so repeated calls each add
        // a separate source.
        val source = refreshTokenBC3UseCase().asLiveData()
        // Each value is forwarded, and the source is detached once a non-LOADING value arrives;
        // for example LOADING then SUCCESS reaches observers as both values, after which later
        // emissions are ignored.
        responseRefreshToken.addSource(source) {
            if (it != null) {
                responseRefreshToken.value = it
                if (it.status != Resource.Status.LOADING) {
                    responseRefreshToken.removeSource(source)
                }
            } else {
                // A null value also detaches the source, without being forwarded.
                responseRefreshToken.removeSource(source)
            }
        }
    }

    private val responseDeviceLogin = MediatorLiveData<Resource<DeviceLoginResponse>>()

    fun observeDeviceLogin(): LiveData<Resource<DeviceLoginResponse>> = responseDeviceLogin

    fun onDeviceLogin() = viewModelScope.launch {
        // Follows the same forward-then-detach pattern as onLogoutBC3, delivering values until the
        // first non-LOADING one.
        val source = deviceLoginBC3UseCase(true).asLiveData()
        responseDeviceLogin.addSource(source) {
            if (it != null) {
                responseDeviceLogin.value = it
                if (it.status != Resource.Status.LOADING) {
                    responseDeviceLogin.removeSource(source)
                }
            } else {
                responseDeviceLogin.removeSource(source)
            }
        }
    }

    private val licenseBC3Response = MediatorLiveData<Resource<CredsResponse>>()

    fun observeLicenseBC3(): LiveData<Resource<CredsResponse>> = licenseBC3Response

    fun postLicenseBC3() = viewModelScope.launch {
        // Same single-result pattern; its values reach the view through observeLicenseBC3,
        // including when doWorkDetach falls back to this call.
        val source = postLicenseBC3UseCase().asLiveData()
        licenseBC3Response.addSource(source) {
            if (it != null) {
                licenseBC3Response.value = it
                if (it.status != Resource.Status.LOADING) {
                    licenseBC3Response.removeSource(source)
                }
            } else {
                licenseBC3Response.removeSource(source)
            }
        }
    }

    fun doWorkDetach() = viewModelScope.launch {
        // first() reads the stored creds once at call time rather than observing later changes.
        val creds = beePreferenceManager.getCredsPreferences().first()
        val detachDevicePost = DetachDevicePost(
            creds.clientId,
            creds.clientSecret
        )

        // collect, unlike collectLatest above, runs each emission's block to completion before
        // taking the next.
        licenseRepository.detachDevice(detachDevicePost).collect { detachResponse ->
            when (detachResponse.status) {
                Resource.Status.LOADING -> {
                    showDialog()
                }
                Resource.Status.SUCCESS -> {
                    dissmisDialog()

                    val data = detachResponse.data
                    data?.let {
                        if (data.status) {
                            withContext(defDispatcher) {
                                dbHelper.clearAllTables()
                                BeePreferenceManager.clearAllPreferences(context)
                                beePreferenceManager.clearPreferences()
                                eventChannel.send(UIEvent.RequestFinish)
                            }
                        } else {
                            // A false status from detach falls back to posting the license instead
                            // of clearing local data.
                            postLicenseBC3()
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    dissmisDialog()
                }
                Resource.Status.NOINTERNET -> {
                    dissmisDialog()
                }
                // UNAUTHORIZED is ignored here, so any open dialog is left as is.
                Resource.Status.UNAUTHORIZED -> {

                }
                else -> {}
            }
        }
    }

    /**
     * Reads the current creds and replaces only clientId and clientSecret with the response
     * values; copy keeps every other stored field.
     */
    fun updateAuth(credsResponse: CredsResponse) = viewModelScope.launch {
        val creds = beePreferenceManager.getCredsPreferences().first()
        beePreferenceManager.updateCredsPreferences(
            creds.copy(
                clientId = credsResponse.data.clientId,
                clientSecret = credsResponse.data.clientSecret
            )
        )
    }

    /**
     * Each call launches its own coroutine, so the caller continues without waiting for the event
     * to be sent.
     */
    fun showDialog() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialog(true))
    }

    fun dissmisDialog() = viewModelScope.launch {
        eventChannel.send(UIEvent.ShowDialog(false))
    }

    /**
     * One-off signals to the view; ShowDialog carries a flag that shows (true) or hides (false)
     * the progress dialog.
     */
    sealed class UIEvent {
        object RequestUmum : UIEvent()
        object RequestPrinter : UIEvent()
        object RequestUploadDownload : UIEvent()
        object RequestFinish : UIEvent()
        object RequestBantuan : UIEvent()
        data class ShowDialog(val isShow: Boolean) : UIEvent()
        object ShowDialogCheck : UIEvent()
        object RequestUpload : UIEvent()
    }

    fun onClickUpload() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestUpload)
    }
}
