/*
 * Hosts the download dialog as a fragment and mirrors DownloadViewModel on screen. View states
 * drive the description, the progress bar and the percent label, and one-off events end in
 * onDownload or in a follow-up dialog. Both streams are collected only while the view is at least
 * STARTED, and each follow-up dialog's button closes this dialog, except the no-internet retry.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.databinding.DialogDownloadBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.viewmodels.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment tag for the no-internet and error dialogs that this dialog puts on the parent fragment
 * manager.
 */
const val TAG = "DownloadDialog"

/**
 * Downloads all master data with a progress bar; the view model starts the download when the
 * dialog first asks for it. onDownload gets the dialog once the download has finished. Only a
 * cancelable dialog offers "Batal", which stops the download by closing the dialog.
 */
@AndroidEntryPoint
class DownloadDialogBuilder(
    private val cancelable: Boolean = true,
    private val onDownload: (Dialog) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogDownloadBinding = DialogDownloadBinding::inflate
) : BaseDialogFragment<DialogDownloadBinding>() {

    private val viewModel: DownloadViewModel by viewModels()

    override fun initComponents() {
        // When this is false, back presses and outside touches can't close the dialog, and the
        // Batal button is hidden too.
        isCancelable = cancelable
        binding.btnBatal.isVisible = cancelable
    }

    override fun subscribeListeners() {
        binding.btnBatal.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restart when it
            // returns, so bindings are never touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State collection needs its own child coroutine because collect suspends; without
                // launch, the event collection below would never start.
                launch {
                    viewModel.viewStates().collect { state ->
                        state ?: return@collect
                        // Reached only for non-null states. A progress of 42 sets the bar to 42
                        // and the label to "42%".
                        binding.tvDesc.text = state.msgStr
                        binding.progressBar.progress = state.progress
                        binding.tvProgress.text = "${state.progress}%"
                    }
                }
                viewModel.event.collect { event ->
                    when (event) {
                        DownloadViewModel.UIEvent.FinishDownload -> onDownload(requireDialog())
                        // The view model has stopped the download; retry starts it again.
                        DownloadViewModel.UIEvent.ShowNoInternet ->
                            NoInternetDialogBuilder({ viewModel.downloadAll() }, { dismiss() })
                                .show(parentFragmentManager, TAG)
                        is DownloadViewModel.UIEvent.ShowError ->
                            ErrorDialogBuilder(event.msg, btnOKClick = { dismiss() })
                                .show(parentFragmentManager, TAG)
                        DownloadViewModel.UIEvent.ShowUnauthorized ->
                            ErrorDialogBuilder("Sesi login telah berakhir", btnOKClick = { dismiss() })
                                .show(parentFragmentManager, TAG)
                    }
                }
            }
        }
    }
}
