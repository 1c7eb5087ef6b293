/*
 * Collects a problem report and sends it through the view model. Each edit of the name, number or
 * complaint field, or of the terms checkbox, copies that value into the view model's state and
 * calls validate. The state observer then enables the send button from isValid. Pressing send
 * passes the context to doKirimDb. The view model replies with events that show or hide the
 * loading dialog, open the terms dialog or go back, and with messages that appear as snackbars.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.databinding.FragmentLaporKendalaBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.SyaratKetentuanDialog
import com.galdenix.bee.som.presentation.viewmodels.LaporKendalaViewModel
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Reports a problem to support with the app's database: name, WhatsApp number and complaint, once
 * the terms are accepted.
 */
@AndroidEntryPoint
class LaporKendalaFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLaporKendalaBinding = FragmentLaporKendalaBinding::inflate
) : BaseFragment<FragmentLaporKendalaBinding>() {

    private val viewModel: LaporKendalaViewModel by viewModels()
    /**
     * Set in initComponents, which BaseFragment runs before subscribeObservers, so the event
     * handler always finds it set.
     */
    private lateinit var loadingDialog: LoadingDialogHelper

    override fun initComponents() {
        loadingDialog = LoadingDialogHelper(requireActivity())
        // Seeds the button from the current state before the state observer's first emission.
        binding.btnKirim.isEnabled = viewModel.state.isValid
    }

    override fun subscribeListeners() {
        with(binding) {
            // Each listener first stores the new value, then calls validate, so validate sees the
            // updated state.
            etNama.onTextChanged {
                viewModel.updateState(viewModel.state.copy(nama = it))
                viewModel.validate()
            }
            etNoHp.onTextChanged {
                viewModel.updateState(viewModel.state.copy(noHp = it))
                viewModel.validate()
            }
            etKeluhan.onTextChanged {
                viewModel.updateState(viewModel.state.copy(kendala = it))
                viewModel.validate()
            }
            cbSyarat.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateState(viewModel.state.copy(isSyarat = isChecked))
                viewModel.validate()
            }
            tvSyarat.setOnClickListener { viewModel.showSyaratKetentuan() }
            btnKirim.setOnClickListener { viewModel.doKirimDb(requireContext()) }
        }
    }

    override fun subscribeObservers() {
        launchOnStarted {
            // Emits null until the first updateState, and the null is skipped.
            viewModel.viewStates().collect {
                it?.let { state -> binding.btnKirim.isEnabled = state.isValid }
            }
        }
        launchOnStarted {
            viewModel.msg.collect { binding.root.showSnackbar(it) }
        }
        launchOnStarted {
            // Each event reaches only one collector, so an event sent while the view is stopped
            // waits in the channel until collection restarts.
            viewModel.event.collect { event ->
                when (event) {
                    LaporKendalaViewModel.UIEvent.NavigateBack -> findNavController().popBackStack()
                    is LaporKendalaViewModel.UIEvent.ShowLoading ->
                        if (event.isLoading) loadingDialog.show() else loadingDialog.hide()
                    LaporKendalaViewModel.UIEvent.ShowDialog ->
                        SyaratKetentuanDialog().show(parentFragmentManager, "")
                }
            }
        }
    }

    /**
     * Each block runs in its own coroutine because collect does not return, so the three
     * collectors run side by side. Collection stops when the view drops below STARTED and starts
     * again on return.
     */
    private fun launchOnStarted(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    private fun EditText.onTextChanged(onChange: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The value is trimmed, so a field holding only spaces is stored as an empty
                // string.
                onChange(s.toString().trim())
            }
        })
    }
}
