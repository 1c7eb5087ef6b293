/*
 * Each edit of a form field is copied into TambahSrepViewModel's state, and the save button calls
 * the BC 2 or BC 3 save. The same RetrofitClient.BC_TYPE flag decides which list fills the city
 * dropdown. The view model answers through one-shot events: the loading dialog, an error dialog,
 * the no-internet dialog, a session refresh on the activity's MainViewModel, or a toast followed
 * by a pop back on success. The name error in the view state is mirrored onto its input layout.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.FragmentTambahSrepBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.presentation.viewmodels.TambahSrepViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Adds a salesman in the back office (BC 2 or BC 3) and makes him the user's salesman; the city
 * list is BC 2's cities or BC 3's regencies.
 */
@AndroidEntryPoint
class TambahSrepFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTambahSrepBinding = FragmentTambahSrepBinding::inflate
) : BaseFragment<FragmentTambahSrepBinding>() {

    /**
     * Scoped to this fragment, so the form state lasts as long as the fragment and not the
     * activity.
     */
    private val viewModel: TambahSrepViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set in initComponents; an event handled before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialogHelper

    override fun initComponents() {
        loadingDialog = LoadingDialogHelper(requireActivity())
    }

    override fun subscribeListeners() {
        with(binding) {
            // Each change copies the whole current state with one field replaced. The text comes
            // trimmed by onTextChanged, so "  Budi " is stored as "Budi".
            etNamaSales.onTextChanged { viewModel.updateState(viewModel.state.copy(nama = it)) }
            etNoHp.onTextChanged { viewModel.updateState(viewModel.state.copy(noHp = it)) }
            etAlamat.onTextChanged { viewModel.updateState(viewModel.state.copy(address = it)) }
            // The city is kept by name; saving looks its code up.
            autoTextView.onTextChanged { viewModel.updateState(viewModel.state.copy(cityCode = it)) }
            btnSimpan.setOnClickListener {
                // BC_TYPE is read at click time, not when the fragment was created.
                if (RetrofitClient.BC_TYPE == BCType.BC_2) viewModel.onClickSimpan() else viewModel.onClickSimpanBC3()
            }
        }
    }

    override fun subscribeObservers() {
        launchOnStarted {
            // The branch is chosen again each time collection restarts on STARTED.
            if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                // The list is stored in the state from the same emission that fills the dropdown,
                // so the names shown and the list searched on save stay in step.
                viewModel.data.collect { cityList ->
                    viewModel.updateState(viewModel.state.copy(cityList = cityList))
                    setCityNames(cityList.map { it.name })
                }
            } else {
                viewModel.dataRegency.collect { regencyList ->
                    viewModel.updateState(viewModel.state.copy(regencyList = regencyList))
                    setCityNames(regencyList.map { it.name })
                }
            }
        }
        launchOnStarted {
            viewModel.viewStates().collect {
                // An empty errorNama becomes null, which clears the layout's error instead of
                // showing a blank one.
                it?.let { state -> binding.tilNamaSales.error = state.errorNama.ifEmpty { null } }
            }
        }
        launchOnStarted {
            viewModel.event.collect { event ->
                if (event != TambahSrepViewModel.UIEvent.ShowDialog) loadingDialog.hide()
                when (event) {
                    TambahSrepViewModel.UIEvent.ShowDialog -> loadingDialog.show()
                    is TambahSrepViewModel.UIEvent.OnError ->
                        ErrorDialogBuilder(event.msg).show(parentFragmentManager, "")
                    TambahSrepViewModel.UIEvent.ShowDialogNoInternet ->
                        showDialogNoInternet(parentFragmentManager, onPositive = {}, onNegative = {})
                    // The save is not retried here; only the session refresh is asked for.
                    TambahSrepViewModel.UIEvent.ShowDialogUnauthorized -> mainViewModel.doRefreshSession()
                    is TambahSrepViewModel.UIEvent.OnSuccess -> {
                        showToast(requireContext(), "Salesman berhasil ditambahkan")
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter on each emission, and the dropdown offers names only.
     */
    private fun setCityNames(names: List<String>) {
        binding.autoTextView.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
        )
    }

    /**
     * repeatOnLifecycle cancels the block when the view stops and starts it again on STARTED. The
     * coroutine belongs to the view's lifecycle, so it ends when the view is destroyed.
     */
    private fun launchOnStarted(block: suspend () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
        }
    }

    /**
     * Only afterTextChanged is used, so each edit reports the full trimmed text. Text set from
     * code triggers it as well.
     */
    private fun EditText.onTextChanged(onChange: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange(s.toString().trim())
            }
        })
    }
}
