/*
 * Runs the login screen, where the user picks a BC type from a spinner and enters an email and
 * password. Text watchers write trimmed input into the view model's LoginViewState and call
 * validateInput. One collector of viewStates shows the field errors and turns the login button on
 * or off. Pressing the button collects viewModel.login() and maps each resource status to the
 * loading dialog, an error message, a retry dialog or a success toast. A separate event collector
 * navigates to the device-name screen with the entered credentials and then clears both fields.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentLoginBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.states.LoginViewState
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.NoInternetDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.LoginViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.isValidEmail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * bindingInflater defaults to FragmentLoginBinding::inflate, so the fragment can be created with
 * no arguments.
 */
@AndroidEntryPoint
class LoginFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding = FragmentLoginBinding::inflate
) : BaseFragment<FragmentLoginBinding>() {
    val viewModel by viewModels<LoginViewModel>()
    /**
     * Set in initComponents, so any show or hide before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: LoadingDialogHelper

    // Maps the BC version key to the label shown in the spinner
    val typeList = hashMapOf(
        "BC 2" to "legacy.example (2.0)",
        "BC 3" to "portal.example (3.0)"
    )

    override fun initComponents() {
        dialog = LoadingDialogHelper(requireContext())
        // The spinner lists typeList.values in the map's iteration order. The lookup in
        // onItemSelected rebuilds the same array, so a position points at the same label in both
        // places.
        binding.spTipeBc.adapter = SpinnerAdapter(requireActivity(), typeList.values.toTypedArray())
    }

    override fun subscribeListeners() {
        binding.spTipeBc.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Finds the key whose label sits at the selected position. For example, if
                // position 1 holds "portal.example (3.0)", the filter keeps only that entry and
                // first() gives "BC 3". The labels come from this same map, so a match always
                // exists.
                val selectedType = typeList
                    .filterValues { it == typeList.values.toTypedArray()[position] }
                    .keys
                    .first()
                viewModel.onTypeBc(selectedType)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Lowercasing with Locale.ROOT makes the result independent of the device
                // language, so a locale with special casing rules cannot change the letters.
                val emailInput = binding.etEmail.text.toString().trim().lowercase(Locale.ROOT)
                (viewModel.state as LoginViewState).email = emailInput
                // The viewStates collector also writes tilEmail.error from messageEmail, so
                // whichever of the two runs last decides the text shown.
                if (!emailInput.isValidEmail()) binding.tilEmail.error = "Email tidak valid!"
                else binding.tilEmail.isErrorEnabled = false
                viewModel.validateInput()
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                (viewModel.state as LoginViewState).password =
                    binding.etPassword.text.toString().trim()
                // Trimming means a password with leading or trailing spaces is stored without them
                // before validation runs.
                viewModel.validateInput()
            }
        })

        binding.btnMasuk.setOnClickListener {
            onClickLogin()
        }

        binding.tvLupaKataSandi.setOnClickListener {
            // The URL is chosen from RetrofitClient.BC_TYPE at the moment of the click. Any value
            // other than BC_2 opens the second address.
            val url =
                if (RetrofitClient.BC_TYPE == BCType.BC_2) "https://legacy.example/resetpassword"
                else "https://portal.example/auth/forgot-password"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun subscribeObservers() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and restarted on the next start, so events are not handled while the fragment is in
            // the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With collectLatest, a new event cancels handling of the previous one if that
                // handling is still running.
                viewModel.event.collectLatest { event ->
                    when (event) {
                        LoginViewModel.UIEvent.RequestLogin -> {
                            viewModel.login()
                        }

                        LoginViewModel.UIEvent.NavigateToNamaDevice -> {
                            (viewModel.state as LoginViewState).apply {
                                // Navigation reads email and password from the state before the
                                // fields are cleared.
                                findNavController().navigate(
                                    LoginFragmentDirections.actionLoginFragmentToNamaDeviceFragment(
                                        email,
                                        password
                                    )
                                )
                                // Clearing the fields fires the text watchers, which write empty
                                // strings into the state and run validateInput again. The stored
                                // credentials are therefore reset after they have been passed as
                                // navigation arguments.
                                binding.etEmail.setText("")
                                binding.etPassword.setText("")
                            }
                        }
                    }

                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates().collect {
                    // Null states are skipped, so the views keep their last rendering.
                    it?.let {
                        binding.tilEmail.error = it.messageEmail
                        binding.tilPassword.error = it.messagePassword
                        // The button's drawable and its enabled flag both come from isValid, so
                        // the look and the clickability always change together.
                        binding.btnMasuk.background = ContextCompat.getDrawable(
                            requireContext(),
                            if (it.isValid) R.drawable.btn_rect_primary
                            else R.drawable.btn_rect_disable
                        )
                        binding.btnMasuk.isEnabled = it.isValid
                    }
                }
            }
        }
    }

    fun onClickLogin() {
        // This launch uses lifecycleScope without repeatOnLifecycle, so the collection continues
        // while the fragment is stopped, until its lifecycle is destroyed.
        lifecycleScope.launch {
            viewModel.login().collect { resource ->
                when (resource.status) {
                    // ERROR and UNAUTHORIZED both put the same credentials message into
                    // messageEmail. The viewStates collector then shows it under the email field.
                    Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                        dialog.hide()
                        viewModel.updateState(
                            (
                                    viewModel.state as
                                            LoginViewState
                                    ).copy(
                                messageEmail = "Email atau Password anda salah"
                            )
                        )
                    }

                    Resource.Status.LOADING -> {
                        dialog.show()
                    }

                    Resource.Status.NOINTERNET -> {
                        dialog.hide()
                        // The retry action calls onClickLogin again, which starts a new collection
                        // of viewModel.login().
                        NoInternetDialogBuilder({
                            onClickLogin()
                        }).show(parentFragmentManager, "")
                    }

                    Resource.Status.SUCCESS -> {
                        dialog.hide()
                        // A null body only hides the dialog. A body whose status is false is shown
                        // as wrong credentials, the same as an error response.
                        resource.data?.let {
                            if (it.status) {
                                Toast.makeText(
                                    requireContext(),
                                    "Berhasil Login",
                                    Toast.LENGTH_LONG
                                ).show()
                                // Only a body with status true reaches onSuccessLogin. It receives
                                // the hosting activity, not the fragment.
                                viewModel.onSuccessLogin(requireActivity())
                            } else {
                                viewModel.updateState(
                                    (
                                            viewModel.state as
                                                    LoginViewState
                                            ).copy(
                                        messageEmail = "Email atau Password anda salah"
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
