/*
 * Runs the settings menu screen: it shows the app version and which backend is connected, and
 * passes each menu tap to SettingListViewModel. The view model answers through an event flow,
 * which the fragment turns into navigation, dialogs, a restart into InitialActivity, or an
 * UploadWorker job whose WorkInfo it watches. Logout runs through three observed results: a
 * refresh-token result leads to device login or a license request, a successful device login
 * stores new tokens in RetrofitClient's shared fields before doWorkDetach, and a successful
 * license asks the user to log out again. loadingDialog is lateinit, so initComponents must run
 * before any ShowDialog or RequestUpload event reaches it.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentSettingListBinding
import com.galdenix.bee.som.domain.service.UploadWorker
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.presentation.viewmodels.SettingListViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Because the only constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which the framework needs when it recreates the fragment; BaseFragment uses
 * bindingInflater to build the binding.
 */
@AndroidEntryPoint
class SettingListFragment(override val bindingInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentSettingListBinding = FragmentSettingListBinding::inflate) :
    BaseFragment<FragmentSettingListBinding>() {

    /**
     * Scoped to this fragment, so it lives only as long as the fragment does.
     */
    private val viewModel: SettingListViewModel by viewModels()
    /**
     * Shared with the host activity; used here only to call doRefreshSession when a request or the
     * upload reports it is unauthorized.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built in initComponents because it needs the host Activity; any show or hide call made
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialogHelper

    override fun initComponents() {
        loadingDialog = LoadingDialogHelper(requireActivity())
        // Only BCType.BC_2 shows "Beecloud 2.0"; every other BC_TYPE value, including any added
        // later, is labelled "Beecloud 3.0".
        binding.tvInfo.text =
            "Versi ${Utils.getVersionName(requireContext())} (Connected ${if (RetrofitClient.BC_TYPE == BCType.BC_2) "Beecloud 2.0" else "Beecloud 3.0"})"
    }

    /**
     * Clicks do not navigate directly; the view model emits a UIEvent that the collector in
     * subscribeObservers handles. Logout is the exception and asks for confirmation first.
     */
    override fun subscribeListeners() {
        binding.clUmum.setOnClickListener {
            viewModel.onClickUmum()
        }

        binding.clPrinter.setOnClickListener {
            viewModel.onClickPrinter()
        }

        binding.clUploadDownload.setOnClickListener {
            viewModel.onClickUploadDownload()
        }

        binding.clBantuan.setOnClickListener {
            viewModel.onClickBantuan()
        }

        binding.clKeluar.setOnClickListener {
            doKeluar()
        }
    }

    /**
     * Only the positive button starts logout through onKeluarClick; dismissing the dialog does
     * nothing else. The upload-success dialog also calls this again, so a failed logout check can
     * lead through an upload back to this prompt.
     */
    private fun doKeluar() {
        DialogBuilderHelper.showDialogChoice(
            context = requireContext(),
            title = "Yakin Ingin Keluar?",
            msg = "Logout akan menghapus seluruh pengaturan dan data transaksi. Pastikan seluruh data  sudah terupload, untuk tetap melanjutkan aksi",
            positiveTxt = "Lanjutkan Keluar",
            positiveListener = {
                it.dismiss()
                viewModel.onKeluarClick()
            },
            negativeTxt = getString(R.string.batal),
            negativeListener = {
                it.dismiss()
            }
        ).show(parentFragmentManager, "")
    }

    override fun subscribeObservers() {
        with (viewModel) {
            // Removing old observers before adding the new one stops a second call of
            // subscribeObservers with the same owner from handling each result twice.
            observeRefreshToken().removeObservers(viewLifecycleOwner)
            observeRefreshToken().observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A null body is ignored. status true continues to device login, and
                        // status false falls back to requesting a license.
                        it.data?.let { res ->
                            if (res.status) {
                                onDeviceLogin()
                            }
                            else postLicenseBC3()
                        }
                    }
                    Resource.Status.UNAUTHORIZED -> {
                        // Session refresh is left to the activity-level view model, so this screen
                        // does not retry the request itself.
                        mainViewModel.doRefreshSession()
                    }

                    else -> {}
                }
            }

            // These two are bound to the fragment's own lifecycle, not the view's
            observeDeviceLogin().removeObservers(this@SettingListFragment)
            observeDeviceLogin().observe(this@SettingListFragment) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // status false means the account is in use elsewhere, so only a toast is
                        // shown and logout stops here.
                        it.data?.let { res ->
                            if (!res.status) {
                                showToast(requireContext(), "Akun sedang digunakan")
                            } else {
                                // The new tokens go into RetrofitClient's global fields before
                                // doWorkDetach, so later requests use them; a missing data object
                                // stores empty strings.
                                RetrofitClient.API_KEY = res.data?.accessToken ?: ""
                                RetrofitClient.REFRESH_TOKEN = res.data?.refreshToken ?: ""
                                doWorkDetach()
                            }
                        }
                    }

                    // Both handlers are empty, so the dialog only informs and the user has to tap
                    // logout again.
                    Resource.Status.NOINTERNET -> showDialogNoInternet(
                        parentFragmentManager,
                        onPositive = { },
                        onNegative = { })

                    else -> {}
                }
            }

            observeLicenseBC3().removeObservers(this@SettingListFragment)
            observeLicenseBC3().observe(this@SettingListFragment) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // After updateAuth the fragment does not retry the logout itself; the
                        // toast asks the user to do it. On failure, the server message is shown
                        // with a retry option.
                        it.data?.let { res ->
                            if (res.status) {
                                updateAuth(res)
                                showToast(requireContext(), "Silahkan coba logout kembali")
                            } else {
                                showDialogLicenseBC3(res.message)
                            }
                        }
                    }

                    else -> {}
                }
            }


            // Launched in the view's scope, so collection is cancelled when the view is destroyed.
            // repeatOnLifecycle pauses it below STARTED and restarts it on return, so navigation
            // and dialogs only run while the screen is visible.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    event.collect {
                        when (it) {
                            SettingListViewModel.UIEvent.RequestUmum -> {
                                val action =
                                    SettingListFragmentDirections.actionSettingListFragmentToSettingUmumFragment(
                                        DataType.OTHER
                                    )
                                findNavController().navigate(action)
                            }

                            SettingListViewModel.UIEvent.RequestPrinter -> {
                                val action =
                                    SettingListFragmentDirections.actionSettingListFragmentToSettingPrinterFragment()
                                findNavController().navigate(action)
                            }

                            SettingListViewModel.UIEvent.RequestUploadDownload -> {
                                val action =
                                    SettingListFragmentDirections.actionSettingListFragmentToSettingUploadDownloadFragment()
                                findNavController().navigate(action)
                            }

                            SettingListViewModel.UIEvent.RequestFinish -> {
                                // finish only schedules the activity to close, so requireActivity
                                // still works as the context for starting InitialActivity on the
                                // next line.
                                requireActivity().finish()
                                requireActivity().startActivity(
                                    Intent(
                                        requireActivity(),
                                        InitialActivity::class.java
                                    )
                                )
                            }

                            SettingListViewModel.UIEvent.RequestBantuan -> {
                                val action =
                                    SettingListFragmentDirections.actionSettingListFragmentToSettingBantuanFragment()
                                findNavController().navigate(action)
                            }

                            SettingListViewModel.UIEvent.ShowDialogCheck -> {
                                // No negative button is given, so the only action offered is to
                                // upload now through onClickUpload, which in turn emits
                                // RequestUpload.
                                DialogBuilderHelper.showDialogChoice(
                                    context = requireContext(),
                                    title = "Gagal Keluar",
                                    msg = "Ada data yang belum diupload",
                                    positiveTxt = "Upload Sekarang",
                                    positiveListener = {
                                        it.dismiss()
                                        viewModel.onClickUpload()
                                    },
                                ).show(parentFragmentManager, "")
                            }
                            is SettingListViewModel.UIEvent.ShowDialog -> if (it.isShow) loadingDialog.show() else loadingDialog.hide()
                            SettingListViewModel.UIEvent.RequestUpload -> {
                                // Each RequestUpload event enqueues a new one-time job, so
                                // repeated events can start several uploads at once.
                                val workRequest =
                                    OneTimeWorkRequest.Builder(UploadWorker::class.java).build()
                                WorkManager.getInstance(requireActivity())
                                    .enqueue(workRequest)
                                // The status is watched by the request id and tied to
                                // viewLifecycleOwner, so the observer is dropped with the view
                                // while the work itself keeps running.
                                WorkManager.getInstance(requireActivity())
                                    .getWorkInfoByIdLiveData(workRequest.id)
                                    .observe(viewLifecycleOwner) { workInfo ->
                                        when (workInfo.state) {
                                            // On success the loading dialog is hidden, and tapping
                                            // OK reopens the logout confirmation so the user can
                                            // retry logout with nothing left to upload.
                                            WorkInfo.State.SUCCEEDED -> {
                                                loadingDialog.hide()
                                                DialogBuilderHelper.showDialogInfo(
                                                    context = requireActivity(),
                                                    title = "Info",
                                                    msg = "Upload data sukses!",
                                                    positiveTxt = "OK",
                                                    positiveListener = {
                                                        it.dismiss()
                                                        doKeluar()
                                                    }
                                                ).show(parentFragmentManager, "")
                                            }

                                            WorkInfo.State.FAILED -> {
                                                loadingDialog.hide()
                                                // The worker's output under the "error" key is
                                                // compared exactly with "No Internet" and
                                                // "Unauthorized"; any other text, or null shown as
                                                // an empty string, goes to the generic error dialog.
                                                val err = workInfo.outputData.getString("error")
                                                if (err == "No Internet") {
                                                    showDialogNoInternet(
                                                        parentFragmentManager,
                                                        onPositive = { },
                                                        onNegative = { })
                                                } else if (err == "Unauthorized") {
                                                    mainViewModel.doRefreshSession()
                                                } else {
                                                    ErrorDialogBuilder(
                                                        err ?: ""
                                                    ).show(parentFragmentManager, "")
                                                }
                                            }

                                            // ENQUEUED and RUNNING both show the same waiting
                                            // message, so the loader stays up from enqueue until a
                                            // final state.
                                            WorkInfo.State.ENQUEUED -> {
                                                loadingDialog.show("", "Mohon tunggu sebentar..")
                                            }

                                            WorkInfo.State.RUNNING -> {
                                                loadingDialog.show("", "Mohon tunggu sebentar..")
                                            }

                                            else -> {
                                                // Covers the remaining states such as BLOCKED and
                                                // CANCELLED, which only hide the loader and show no
                                                // message.
                                                loadingDialog.hide()
                                            }
                                        }
                                    }

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Coba Lagi calls postLicenseBC3 again, and its result comes back to the observeLicenseBC3
     * observer. That observer shows this dialog again on failure, so retries repeat until a
     * success or until the user taps Tutup.
     */
    private fun showDialogLicenseBC3(msg: String) {
        DialogBuilderHelper.showDialogChoice(
            context = requireContext(),
            title = "Validasi",
            msg = msg,
            positiveTxt = "Coba Lagi",
            positiveListener = {
                it.dismiss()
                viewModel.postLicenseBC3()
            },
            negativeTxt = "Tutup",
            negativeListener = {
                it.dismiss()
            }
        ).show(parentFragmentManager, "")
    }
}
