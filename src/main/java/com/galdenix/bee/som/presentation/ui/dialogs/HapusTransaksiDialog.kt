/*
 * Void dialog driven by HapusTransaksiViewModel. initComponents loads the master and the
 * transaction type into the view model, and the reason field writes into its state as the user
 * types. The delete button asks the view model to void, and the outcome returns as events:
 * SuccessVoid calls onHapus, NavigateToHakAkses shows a no-access notice.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.databinding.DialogHapusTransaksiBinding
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.viewmodels.HapusTransaksiViewModel
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Voids a transaction with a typed reason. After the void onHapus gets the voided master and the
 * dialog.
 */
@AndroidEntryPoint
class HapusTransaksiDialog(
    private val master: Master,
    private val tipeTrans: TipeTransaksi,
    private val onHapus: (Master, Dialog) -> Unit,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogHapusTransaksiBinding = DialogHapusTransaksiBinding::inflate
) : BaseDialogFragment<DialogHapusTransaksiBinding>() {

    /**
     * Scoped to this dialog fragment by viewModels().
     */
    private val viewModel: HapusTransaksiViewModel by viewModels()

    override fun initComponents() {
        // The state is set before loadData, so the load runs with the master and type in place.
        viewModel.updateState(viewModel.state.copy(master = master, tipeTransaksi = tipeTrans))
        viewModel.loadData()
    }

    override fun subscribeListeners() {
        binding.etAlasan.doAfterTextChanged {
            // Written into the state object in place, trimmed, on every edit, so a delete uses the
            // latest text without surrounding spaces.
            viewModel.state.alasan = it.toString().trim()
        }
        // Checks and the void itself are left to the view model; the result arrives on event.
        binding.btnHapus.setOnClickListener { viewModel.onClickHapus() }
        binding.btnBatal.setOnClickListener { dismiss() }
        binding.imageView2.setOnClickListener { dismiss() }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.msg.collect { showToast(requireContext(), it) }
                }
                // Collected directly in the repeatOnLifecycle block, so this collection keeps the
                // block running while msg is collected beside it.
                viewModel.event.collect { event ->
                    when (event) {
                        HapusTransaksiViewModel.UIEvent.NavigateToHakAkses ->
                            TidakAdaAksesDialog { it.dismiss() }.show(parentFragmentManager, "")
                        // Prefers the master the view model holds after the void and falls back to
                        // the one passed in. The dialog is not dismissed here, so onHapus gets it
                        // in order to close it.
                        HapusTransaksiViewModel.UIEvent.SuccessVoid ->
                            onHapus(viewModel.state.master ?: master, requireDialog())
                    }
                }
            }
        }
    }
}
