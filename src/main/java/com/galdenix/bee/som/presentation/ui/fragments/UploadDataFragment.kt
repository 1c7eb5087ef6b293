/*
 * Shows the rows that wait for upload through a paged SyncAdapter fed by viewModel.syncList. The
 * upload buttons go to the view model, and its RequestUpload event enqueues a one-time
 * UploadWorker. The worker's WorkInfo then drives the loading dialog and refreshes the list when
 * the work finishes. On failure, the worker's output decides what follows: the no-internet dialog,
 * a session refresh, a plain error dialog, or a choice to replace the unknown record or, for a
 * customer, to upload the rest. A click on an Order or Penjualan row loads its master and opens
 * the detail screen.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.galdenix.bee.som.databinding.FragmentUploadDataBinding
import com.galdenix.bee.som.domain.service.UploadWorker
import com.galdenix.bee.som.domain.usecase.transaksi.GetMasterByIdUseCase
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.SyncAdapter
import com.galdenix.bee.som.presentation.ui.custom.LoadingStateAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.GantiDataDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.presentation.viewmodels.UploadDataViewModel
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.decideOnState
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Data waiting for upload, and its upload by hand through UploadWorker (with or without pictures).
 * When the back office does not know a record the upload refers to, the record can be replaced
 * (GantiDataDialogBuilder) or, for an outlet, its transactions left pending while the rest goes up.
 */
@AndroidEntryPoint
class UploadDataFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUploadDataBinding = FragmentUploadDataBinding::inflate
) : BaseFragment<FragmentUploadDataBinding>() {

    private val viewModel: UploadDataViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var syncAdapter: SyncAdapter
    private lateinit var loadingDialog: LoadingDialogHelper

    /**
     * Injected by Hilt into the field, so it is ready once the fragment is attached.
     */
    @Inject lateinit var getMasterByIdUseCase: GetMasterByIdUseCase

    override fun initComponents() {
        loadingDialog = LoadingDialogHelper(requireActivity())
        // Rows whose type is neither "Order" nor "Penjualan" return without doing anything.
        syncAdapter = SyncAdapter { sync ->
            // a transaction row opens its detail; outlets and check-ins have none
            val tipe = when (sync.type) {
                "Order" -> TipeTransaksi.ORDER
                "Penjualan" -> TipeTransaksi.SALE
                else -> return@SyncAdapter
            }
            lifecycleScope.launch {
                // first() takes the current value. A null master means no navigation, and a null
                // id on such a row throws.
                getMasterByIdUseCase(tipe, sync.id!!).first()?.let {
                    findNavController().navigate(UploadDataFragmentDirections.actionUploadDataFragmentToDetailTransaksiFragment(tipe, it))
                }
            }
        }
        // Passes three callbacks to decideOnState. An empty list shows the "done" layout and hides
        // the list.
        syncAdapter.addLoadStateListener { loadState ->
            loadState.decideOnState(
                syncAdapter,
                showLoading = { binding.progressBar.isVisible = it },
                showEmptyState = { isEmpty ->
                    binding.lLDoneSync.isVisible = isEmpty
                    binding.rvSync.isVisible = !isEmpty
                },
                showError = { binding.root.showSnackbar(it) }
            )
        }
        binding.rvSync.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The footer shows the loading state of the pages appended at the end.
            adapter = syncAdapter.withLoadStateFooter(LoadingStateAdapter())
        }
    }

    override fun subscribeListeners() {
        // The button asks for an upload with true and the text link with false.
        binding.btnUploadManual.setOnClickListener { viewModel.onClickUpload(true) }
        binding.tvUpload.setOnClickListener { viewModel.onClickUpload(false) }
        binding.tvReset.setOnClickListener {
            DialogBuilderHelper.showDialogChoice(
                requireContext(),
                "Reset Pending",
                "Transaksi yang ditunda akan diupload kembali pada upload berikutnya.",
                "Reset",
                {
                    // The dialog is dismissed first. The pending transactions are then reset and
                    // the list is reloaded.
                    it.dismiss()
                    viewModel.onResetPendingTrans()
                    syncAdapter.refresh()
                },
                "Batal",
                { it.dismiss() }
            ).show(parentFragmentManager, "")
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the submit of an older PagingData when a newer one
                // arrives.
                viewModel.syncList.collectLatest { syncAdapter.submitData(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is UploadDataViewModel.UIEvent.RequestUpload -> upload(event.isUseAttach)
                        // Retry from the no-internet dialog always uses true.
                        UploadDataViewModel.UIEvent.RequeatDialog -> showDialogNoInternet(
                            parentFragmentManager,
                            onPositive = { viewModel.onClickUpload(true) },
                            onNegative = {}
                        )
                        is UploadDataViewModel.UIEvent.ShowDialogChangeData -> GantiDataDialogBuilder(
                            event.id,
                            event.type,
                            onPositiveButtonClick = { viewModel.onClickUpload(true) }
                        ).show(parentFragmentManager, "")
                        // A transaction row opens its detail from the list's click (the type is known there).
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each call enqueues a separate request with its own observer. The worker reads only the
     * "isUseAttach" flag from its input.
     */
    private fun upload(isUseAttach: Boolean) {
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setInputData(workDataOf("isUseAttach" to isUseAttach))
            .build()
        val workManager = WorkManager.getInstance(requireContext())
        workManager.enqueue(request)
        // The observer is tied to the view, so a result that arrives after the view is gone is not
        // shown, although the worker still runs.
        workManager.getWorkInfoByIdLiveData(request.id).observe(viewLifecycleOwner) { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING ->
                    loadingDialog.show("", "Mohon tunggu sebentar..")
                WorkInfo.State.SUCCEEDED -> {
                    loadingDialog.hide()
                    binding.root.showSnackbar("Upload data sukses!")
                    syncAdapter.refresh()
                }
                // The list is refreshed before the failure is handled, whatever the cause.
                WorkInfo.State.FAILED -> {
                    loadingDialog.hide()
                    syncAdapter.refresh()
                    onUploadFailed(workInfo.outputData)
                }
                else -> loadingDialog.hide()
            }
        }
    }

    /**
     * The worker leaves its error text under "error" and the ids of the records the back office
     * does not know under "bp_id", "item_id", "srep_id", "wh_id" and "branch_id".
     */
    private fun onUploadFailed(output: Data) {
        // A missing error counts as "". With no ids as well, an error dialog with empty text is
        // shown.
        val error = output.getString("error") ?: ""
        when (error) {
            "No Internet" -> {
                viewModel.showDialogNoInternet()
                return
            }
            "Unauthorized" -> {
                mainViewModel.doRefreshSession()
                return
            }
        }
        // The keys are checked in this order, and only the first id of the first non-empty array
        // is used. For example, with bp_id = [] and item_id = [42, 7], the result is (42, ITEM).
        val notFound = listOf(
            "bp_id" to DataType.CUSTOMER,
            "item_id" to DataType.ITEM,
            "srep_id" to DataType.SALESMAN,
            "wh_id" to DataType.WH,
            "branch_id" to DataType.BRANCH
        ).firstNotNullOfOrNull { (key, type) -> output.getIntArray(key)?.firstOrNull()?.let { it to type } }
        // None of the known ids came back, so only the error text is shown.
        if (notFound == null) {
            ErrorDialogBuilder(error).show(parentFragmentManager, "")
            return
        }
        val (id, type) = notFound
        // An unknown outlet may also be left pending, so the other data can still go up.
        DialogBuilderHelper.showDialogChoice(
            requireContext(),
            "Data Tidak Ditemukan",
            error,
            "Ganti Data",
            {
                it.dismiss()
                // Replaces the record with this id and type.
                viewModel.onGantiData(id, type)
            },
            if (type == DataType.CUSTOMER) "Upload Lainnya" else "Batal",
            {
                it.dismiss()
                // Only a customer leaves its transactions pending; for other types this button
                // just closes the dialog.
                if (type == DataType.CUSTOMER) viewModel.onUploadLainnya(id)
            }
        ).show(parentFragmentManager, "")
    }
}
