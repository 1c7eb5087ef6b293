/*
 * Restores a BC3 API session for a screen by choosing between a token refresh, a device login,
 * license registration and database selection, and copies any new tokens into the stored
 * credentials and RetrofitClient's shared fields. doValidateSession starts the path. checkSession
 * refreshes the token and falls back to deviceLogin, which on failure offers showTokenExpired.
 * Accepting that dialog runs postLicenseBC3, which saves client credentials and then calls
 * deviceLogin again; on UNAUTHORIZED it goes through choseDb, which calls postLicenseBC3 in turn.
 * handleError routes error results by code to dialogs or retries. Both dialogs share the isShowed
 * flag and read the context field, so doValidateSession must have set context before any dialog
 * opens.
 */
package com.galdenix.bee.som.domain.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.LoginRepository
import com.galdenix.bee.som.domain.usecase.common.AddLicenseBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.DeviceLoginBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.PostLicenseBC3UseCase
import com.galdenix.bee.som.domain.usecase.common.RefreshTokenBC3UseCase
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showToast
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Holds the use cases and repositories that each step calls, plus two pieces of mutable state
 * (isShowed and context) that every path through the class reads.
 */
class LicenseHelper @Inject constructor(
    private val deviceLoginBC3UseCase: DeviceLoginBC3UseCase,
    private val beePreferenceManager: BeePreferenceManager,
    private val refreshTokenBC3UseCase: RefreshTokenBC3UseCase,
    private val postLicenseBC3UseCase: PostLicenseBC3UseCase,
    private val addLicenseBC3UseCase: AddLicenseBC3UseCase,
    private val loginRepository: LoginRepository
) {
    /**
     * Guard shared by showDialogValidate and showTokenExpired, so only one of the two dialogs is
     * open at a time. Only their buttons reset it, because both dialogs are made non-cancelable.
     */
    var isShowed = false

    /**
     * Assigned only by doValidateSession, but read by checkSession, deviceLogin and both dialogs.
     * Reading it before that first call throws UninitializedPropertyAccessException, even when
     * postLicenseBC3 or choseDb was given its own context.
     */
    lateinit var context: Context

    /**
     * The public entry point. It stores the context before checkSession runs, because the error
     * and dialog paths below read the field rather than a parameter.
     */
    suspend fun doValidateSession(context: Context, fragmentManager: FragmentManager) {
        this.context = context
        checkSession(fragmentManager)
    }

    private suspend fun checkSession(parentFragmentManager: FragmentManager) {
        // Uses collect, so each emission is handled in order and this suspends until the refresh
        // flow completes.
        refreshTokenBC3UseCase.invoke().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { dataRefreshToken ->
                        if (!dataRefreshToken.status) {
                            // A successful call whose body reports status false means the refresh
                            // was refused. Device login is then started in the background rather
                            // than awaited.
                            autoDeviceLogin(parentFragmentManager)
                        } else {
                            // If the body carries no token data, nothing is stored and the session
                            // is left as it was. first() suspends until the credentials preference
                            // emits once.
                            dataRefreshToken.data?.let { data ->
                                beePreferenceManager.getCredsPreferences().first()
                                    .copy(
                                        apiKey = data.access_token,
                                        refreshToken = data.refresh_token
                                    ).apply {
                                        beePreferenceManager.updateCredsPreferences(this)
                                        // The new tokens are written both to the persisted
                                        // credentials and to RetrofitClient's static fields, and
                                        // the preference manager is handed to RetrofitClient as
                                        // well.
                                        RetrofitClient.API_KEY = data.access_token
                                        RetrofitClient.REFRESH_TOKEN = data.refresh_token
                                        RetrofitClient.beePreferences = beePreferenceManager
                                    }
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // The server's messageError is preferred, and the resource message is used
                    // only when it is null. handleError then picks a dialog or retry from the
                    // code.
                    handleError(
                        it.errorObject?.code,
                        it.errorObject?.messageError ?: it.message,
                        context,
                        parentFragmentManager
                    )
                }
                Resource.Status.UNAUTHORIZED -> {
                    autoDeviceLogin(parentFragmentManager)
                }
                else -> Unit
            }
        }
    }

    private suspend fun deviceLogin(parentFragmentManager: FragmentManager) {
        // The true argument is passed unchanged to the use case. Because collectLatest is used, a
        // new emission cancels the handling of the previous one if that is still running.
        deviceLoginBC3UseCase.invoke(true).collectLatest {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { response ->
                        if (!response.status) {
                            // Code 1002 gets a fixed message, while every other refusal shows the
                            // server's message. Both go to the token-expired dialog, whose "Tetap
                            // Login" button re-registers the license.
                            when (response.code) {
                                1002 -> {
                                    showTokenExpired(
                                        parentFragmentManager,
                                        "Licensi tidak ditemukan!!" +
                                                "Ada indikasi lisensi di-kick dari back office, " +
                                                "silahkan konformasi kembali"
                                    )
                                }
                                else -> {
                                    showTokenExpired(
                                        parentFragmentManager,
                                        response.message,
                                    )
                                }
                            }
                        } else {
                            // When no credentials are stored yet, firstOrNull yields null and
                            // nothing is persisted. RetrofitClient's fields are still updated
                            // below either way.
                            response.data?.let { data ->
                                beePreferenceManager.getCredsPreferences().firstOrNull()?.let {
                                    it.copy(
                                        apiKey = data.accessToken,
                                        refreshToken = data.refreshToken
                                    ).apply {
                                        beePreferenceManager.updateCredsPreferences(this)
                                    }
                                }


                                RetrofitClient.API_KEY = data.accessToken
                                RetrofitClient.REFRESH_TOKEN = data.refreshToken
                                RetrofitClient.beePreferences = beePreferenceManager

                                (context as Activity).runOnUiThread {
                                    // Runs through runOnUiThread because this is called from a
                                    // GlobalScope coroutine. The cast above requires context to be
                                    // an Activity.
                                    showToast(context, "Sesi berhasil dilanjutkan")
                                }
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Unlike checkSession, this joins the resource message and messageError on
                    // separate lines for the dialog text.
                    handleError(
                        it.errorObject?.code,
                        it.message + '\n' + it.errorObject?.messageError,
                        context,
                        parentFragmentManager
                    )
                }
                Resource.Status.NOINTERNET -> {
                    showDialogNoInternet(
                        parentFragmentManager, onPositive = {
                            runBlocking {
                                // Retrying restarts the whole chain from the refresh-token step
                                // instead of repeating only the device login. runBlocking makes
                                // the dialog callback wait until that chain finishes.
                                doValidateSession(
                                    context, parentFragmentManager
                                )
                            }
                        }, onNegative = {

                        }
                    )
                }
                Resource.Status.UNAUTHORIZED -> {
                    // Another device login is launched, and it handles its own result
                    // independently of this collector.
                    autoDeviceLogin(parentFragmentManager)
                }
                else -> Unit
            }
        }
    }

    /**
     * Uses its context parameter only in handleError. Any dialog opened from here still reads the
     * context field set by doValidateSession.
     */
    suspend fun postLicenseBC3(context: Context, parentFragmentManager: FragmentManager) {
        postLicenseBC3UseCase.invoke().collectLatest {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { response ->
                        if (response.status) {
                            // On failure status nothing happens. On success, clientId and
                            // clientSecret from the response replace those in the stored
                            // credentials, while the tokens already there are kept.
                            beePreferenceManager.getCredsPreferences().firstOrNull()
                                ?.let {
                                    it.copy(
                                        clientId = response.data.clientId,
                                        clientSecret = response.data.clientSecret
                                    ).apply {
                                        beePreferenceManager.updateCredsPreferences(this)
                                    }
                                }

                            // Saves the license only after the credentials have been updated. The
                            // device login that follows then gets new tokens for this license.
                            addLicenseBC3UseCase.invoke(response.data)
                            RetrofitClient.beePreferences = beePreferenceManager

                            autoDeviceLogin(parentFragmentManager)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    handleError(
                        it.errorObject?.code,
                        it.message + '\n' + it.errorObject?.messageError,
                        context,
                        parentFragmentManager
                    )
                }
                Resource.Status.NOINTERNET -> {
                    showDialogNoInternet(
                        parentFragmentManager, onPositive = {
                            runBlocking {
                                doValidateSession(
                                    context, parentFragmentManager
                                )
                            }
                        }, onNegative = {

                        }
                    )
                }
                Resource.Status.UNAUTHORIZED -> {
                    // An unauthorized license post first re-selects the database to get fresh
                    // tokens. choseDb calls postLicenseBC3 again on success, so the two can repeat
                    // each other while the server keeps answering this way.
                    choseDb(context, parentFragmentManager)
                }
                else -> Unit
            }
        }
    }

    suspend fun choseDb(
        context: Context,
        parentFragmentManager: FragmentManager
    ) {
        // Every field of the request comes from the stored credentials, with the account email
        // sent as username and force always true.
        val beePref = beePreferenceManager.getCredsPreferences().first()
        val dbPost = DbPost(
            dbhost = beePref.dbHost,
            dbname = beePref.dbName,
            force = true,
            jasperHost = beePref.jasperHost,
            password = beePref.password,
            serial_number = beePref.serialNumber,
            username = beePref.email
        )

        loginRepository.chooseDb(dbPost).collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { response ->
                        if (response.status) {
                            // Each token falls back to an empty string when dataDb or the token
                            // itself is null. That value is stored and set on RetrofitClient the
                            // same as a real token.
                            val apiKey = response.dataDb?.access_token ?: ""
                            val refreshToken = response.dataDb?.refresh_token ?: ""

                            beePref
                                .copy(
                                    apiKey = apiKey,
                                    refreshToken = refreshToken,
                                ).apply {
                                    // Unlike the other token updates, this one does not assign
                                    // RetrofitClient.beePreferences.
                                    beePreferenceManager.updateCredsPreferences(this)
                                    RetrofitClient.API_KEY = apiKey
                                    RetrofitClient.REFRESH_TOKEN = refreshToken
                                }


                            //Register here Post Lic
                            postLicenseBC3(context, parentFragmentManager)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // Only code 2001 is shown, as a toast; every other choose-db error is dropped
                    // silently and the chain stops here.
                    if (it.errorObject?.code == 2001) {
                        showToast(context, it.message ?: "")
                    }
                }
                else -> Unit
            }
        }

    }

    /**
     * The message parameter is not shown. The dialog always uses its fixed text about a session
     * that is active on another device.
     */
    private fun showDialogValidate(parentFragmentManager: FragmentManager, message: String?) {
        if (!isShowed) {
            isShowed = true
            val dialog = DialogBuilderHelper.showDialogChoice(
                context,
                "Info!",
                "Akun ini memiliki sesi aktif di perangkat lain." +
                        " Tetap login untuk meneruskan sesi pada perangkat ini atau akhiri",
                "Tetap Login",
                {
                    isShowed = false
                    it.dismiss()
                    // Closing the dialog first and then launching deviceLogin lets that login's
                    // own results open the next dialog, since isShowed is already false again.
                    GlobalScope.launch {
                        deviceLogin(parentFragmentManager)
                    }
                },
                "Logout",
                {
                    // "Logout" here only clears the guard. Stored credentials, login state and the
                    // activity are left unchanged.
                    isShowed = false
                }
            )

            dialog.setCancelable(false)
            dialog.show(parentFragmentManager, "")
        }
    }

    /**
     * A null msg falls back to the fixed text about a missing refresh token. Choosing "Tetap
     * Login" re-registers the license through postLicenseBC3.
     */
    private fun showTokenExpired(parentFragmentManager: FragmentManager, msg: String?) {
        if (!isShowed) {
            isShowed = true
            val dialog = DialogBuilderHelper.showDialogChoice(
                context,
                "Info!",
                msg ?: "Perpanjang access token ditolak!\n refresh token tidak ditemukan",
                "Tetap Login",
                {
                    isShowed = false
                    it.dismiss()

                    GlobalScope.launch {
                        postLicenseBC3(context, parentFragmentManager)
                    }
                },
                "Logout",
                {
                    isShowed = false
                    (context).apply {
                        // Clears the stored login flag before the activity is finished, so
                        // InitialActivity starts with the user marked as logged out.
                        BeePreferenceManager.saveToPreferences(
                            this, getString(R.string.pref_is_login), false
                        )

                        (context as Activity).apply {
                            finish()
                            startActivity(
                                Intent(this, InitialActivity::class.java)
                            )
                        }
                    }
                }
            )

            dialog.setCancelable(false)
            dialog.show(parentFragmentManager, "")
        }
    }

    /**
     * Launches in GlobalScope so that non-suspending callers such as handleError and the
     * collectors can start a device login without waiting for its result.
     */
    private fun autoDeviceLogin(parentFragmentManager: FragmentManager) {
        GlobalScope.launch {
            deviceLogin(parentFragmentManager)
        }
    }

    /**
     * Maps error codes to recovery steps, and a null code falls to the generic dialog. Example:
     * code 403 with "Invalid Credential" opens the token-expired dialog, while 403 with
     * "Forbidden" starts a silent device login, because the "Credential" check is case-sensitive.
     */
    fun handleError(code: Int?, msg: String?, context: Context, parentFragmentManager: FragmentManager) {
        when (code) {
            10008, 3001, 2001 -> {
                showDialogValidate(
                    parentFragmentManager, msg
                )
            }
            1002, 403 -> {
                if (msg?.contains("Credential") == true) {
                    showTokenExpired(parentFragmentManager, msg)
                } else {
                    autoDeviceLogin(parentFragmentManager)
                }
            }
            // A 401 restarts the whole validation from the token refresh. This is the only branch
            // that uses the context parameter, and passing it also overwrites the context field.
            401 -> {
                GlobalScope.launch {
                    doValidateSession(context, parentFragmentManager)
                }
            }
            else -> {
                // Any other code, including null, shows a plain error dialog with the message, or
                // with an empty text when msg is null.
                ErrorDialogBuilder(msg ?: "").show(parentFragmentManager, "")
            }
        }
    }
}
