/*
 * Drives a login screen by holding LoginViewState, checking the email and password kept in it, and
 * sending UIEvent values through eventChannel for the screen to act on. A login click only sends
 * RequestLogin, and the actual request is the Flow that login() returns, which runs only when
 * collected. After a successful login, onSuccessLogin adds the device's Android ID to the saved
 * credentials before asking to navigate. onTypeBc sets the shared RetrofitClient.BC_TYPE and saves
 * the choice.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.content.Context
import android.provider.Settings

import androidx.lifecycle.viewModelScope

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.usecase.login.LoginUseCase
import com.galdenix.bee.som.presentation.base.BaseViewModel
import com.galdenix.bee.som.presentation.states.LoginViewState
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.R

import dagger.hilt.android.qualifiers.ApplicationContext

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import rx.schedulers.Schedulers

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    val beePreferenceManager: BeePreferenceManager,
    @ApplicationContext val context: Context
) : BaseViewModel<LoginViewState, LoginViewModel.UIEvent>() {

    init {
        updateState(LoginViewState())
        Schedulers.test()
    }

    /**
     * Builds a new use-case Flow from the email and password in the state at the moment of the
     * call.
     */
    fun login(): Flow<Resource<LoginBC3Response>> = loginUseCase(state.email, state.password)

    sealed class UIEvent() {
        object RequestLogin : UIEvent()
        object NavigateToNamaDevice : UIEvent()

    }

    fun onTypeBc(value: String) = viewModelScope.launch {
        // Only the exact string "BC 3" picks BC_3, so "BC 2", "bc 3" or "" all pick BC_2.
        if (value == "BC 3") RetrofitClient.BC_TYPE = BCType.BC_3 else RetrofitClient.BC_TYPE =
            BCType.BC_2
        BeePreferenceManager.saveToPreferences(
            context,
            context.getString(R.string.pref_bctype),
            value
        )

        beePreferenceManager.updateTypeBcPreferences(value)
    }

    fun validateEmail() = viewModelScope.launch {
        validateInput()
    }

    fun validatePassword() = viewModelScope.launch {
    }

    fun validateInput() = viewModelScope.launch {
        val emailInput = state.email
        val passwordInput = state.password
        // isValid is true only when both fields are non-empty and Utils.isValidEmail accepts the
        // email.
        updateState(
            state.copy(
                isValid = passwordInput.isNotEmpty() && emailInput.isNotEmpty() && Utils.isValidEmail(
                    emailInput
                )
            )
        )
    }

    fun onSuccessLogin(context: Context) = viewModelScope.launch {
        // first() reads the current credentials once, so the copy changes only androidId and keeps
        // every other field.
        val prefernce = beePreferenceManager.getCredsPreferences().first()
        val android_id =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        beePreferenceManager.updateCredsPreferences(prefernce.copy(androidId = android_id))
        // Sent only after the credentials update returns.
        eventChannel.send(UIEvent.NavigateToNamaDevice)
    }

    fun onClickLogin() = viewModelScope.launch {
        eventChannel.send(UIEvent.RequestLogin)
    }
}
