/*
 * Lets the user pick a database after logging in. It copies the credentials it receives into the
 * view model and starts the login, then lists the returned databases. Picking one leads to a
 * license check, an optional data download, a device login on the BC 3 path, and finally opening
 * the main activity. RetrofitClient.BC_TYPE is shared state: initComponents sets it from
 * preferences, and subscribeObservers reads it to choose which license stream to observe, so it
 * must be set before the observers are registered. The view model's state holds the credentials
 * and the chosen database, and every retry button resends state.db.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentPilihDbBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.PilihDbBC3Adapter
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.DownloadDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.NoInternetDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.PilihDbViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class PilihDbFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPilihDbBinding = FragmentPilihDbBinding::inflate
) : Hilt_PilihDbFragment<FragmentPilihDbBinding>() {

    /**
     * Scoped to this fragment, so the login, license and device-login streams and state survive
     * view recreation and are observed again from the new view lifecycle.
     */
    val viewModel: PilihDbViewModel by viewModels()
    private lateinit var adapter: PilihDbBC3Adapter
    /**
     * Created in initComponents; ShowLoading events touch it, so it must exist before any event is
     * collected.
     */
    lateinit var dialogLoading: LoadingDialogHelper

    /**
     * Assigned only when NavigateToDownload arrives; NavigateToPilihMode dismisses it, so that
     * event must come after a download dialog has been shown.
     */
    lateinit var dialog: DialogFragment

    private val requestPermissionCamera =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                val isGranted = it.value
            }
        }

    override fun initComponents() {
        dialogLoading = LoadingDialogHelper(requireContext())

        // The stored type string picks the backend path. A value of "BC 3" selects BC_3, and any
        // other value selects BC_2, including the default used when the preference is missing.
        val bcType = BeePreferenceManager.getDataFromPreferences(
            requireContext(),
            requireContext().getString(R.string.pref_bctype), ""
        ) as String
        RetrofitClient.BC_TYPE = when (bcType) {
            "BC 3" -> BCType.BC_3
            else -> BCType.BC_2
        }

        // Login only starts here when the fragment was opened with arguments; otherwise the list
        // stays empty until the refresh menu item is used. A missing username or password key
        // becomes an empty string rather than null.
        arguments?.let {
            viewModel.state.inputEmail = it.getString("username") ?: ""
            viewModel.state.inputPassword = it.getString("password") ?: ""
            viewModel.login()
        }

        this.setHasOptionsMenu(true)
        // A tap does not post the database directly; it goes through doValidateCreds, which
        // decides which UI event follows.
        adapter = PilihDbBC3Adapter(object : PilihDbBC3Adapter.PilihDbBC3AdapterI {
            override fun onItemClick(db: LoginBC3Response.Data.Db) {
                viewModel.doValidateCreds(db)
            }
        })

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter

        // Listens on this entry's saved state for the flag that the download dialog writes in the
        // NavigateToDownload handler. The key must match that handler's key exactly, or the
        // post-download step never runs.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("isFinsihDownload")
            ?.observe(viewLifecycleOwner) { result ->
                if (result) {
                    // After the download, BC 3 still needs a device login, while BC 2 finishes
                    // straight away.
                    if (RetrofitClient.BC_TYPE == BCType.BC_3) {
                        viewModel.postDeviceLoginBC3()
                    } else {
                        viewModel.onSuccessDb()
                    }

                }
            }

        // Ijin Penyimpanan
        val permissions = mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }

        // All permissions are requested in one system prompt. ACCESS_MEDIA_LOCATION is included
        // only on Android 11 (API 30) and later.
        requestPermissionCamera.launch(permissions.toTypedArray())


    }

    override fun subscribeObservers() {
        // Removing this owner's observers first means a repeated call for the same view lifecycle
        // leaves exactly one observer, so each response is handled once.
        viewModel.observeLoginResponse().removeObservers(viewLifecycleOwner)
        viewModel.observeLoginResponse().observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> {
                    setVisibilityComponent(false)
                    response.data?.data?.let {
                        // BC 2 shows every database returned, while BC 3 keeps only those whose
                        // status is exactly "ACTIVE". For example, a BC 3 reply with three
                        // databases where one is ACTIVE gives a one-item list, and that database
                        // is posted at once.
                        val listDb = if (RetrofitClient.BC_TYPE == BCType.BC_2) {
                            it.listdb
                        } else {
                            it.listdb.filter { it.status == "ACTIVE" }
                        }
                        adapter.submitList(listDb)

                        // The count uses the shown list, listDb. When exactly one database is
                        // shown, it is posted straight away without waiting for a tap.
                        if (listDb.size == 1) {
                            viewModel.postDb(listDb.first())
                        }
                    }

                }

                Resource.Status.LOADING -> {
                    setVisibilityComponent(true)
                }

                // Errors only swap the progress bar back to the list; no message is shown for this
                // stream.
                Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                    setVisibilityComponent(false)
                }

                // The progress bar is left as it is, and the dialog's action retries the login
                // with the credentials already in state.
                Resource.Status.NOINTERNET -> {
                    NoInternetDialogBuilder({ viewModel.login() }).show(
                        parentFragmentManager, ""
                    )
                }

                else -> {}
            }
        }

        // The choice of stream is made once per call. If BC_TYPE changed afterwards, the other
        // license stream would not be observed until this method runs again.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            viewModel.observeLicense().removeObservers(viewLifecycleOwner)
            viewModel.observeLicense().observe(viewLifecycleOwner) { response ->
                if (!viewModel.isLicenseLoaded) {
                    when (response.status) {
                        Resource.Status.LOADING -> {
                            viewModel.showDialog("Validasi Lisensi")
                        }

                        Resource.Status.SUCCESS -> {
                            viewModel.hideDialog()
                            response.data?.let {
                                // A success whose licNumber is empty counts as no free license,
                                // and the retry posts the same database again.
                                if (it.licNumber.isNotEmpty()) {
                                    viewModel.onSuccessLicense()
                                } else {
                                    DialogBuilderHelper.showDialogChoice(
                                        requireActivity(),
                                        "Lisensi Database Penuh",
                                        "Anda tidak bisa login karena lisensi database penuh. Hubungi owner atau coba lagi",
                                        "Coba Lagi",
                                        positiveListener = {
                                            it.dismiss()
                                            viewModel.postDb(viewModel.state.db)
                                        },
                                        negativeTxt = "Batal"
                                    ).show(
                                        parentFragmentManager, ""
                                    )
                                }

                            }
                        }

                        // Both the ERROR and UNAUTHORIZED statuses show the same retry dialog,
                        // which posts state.db again.
                        Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                            viewModel.hideDialog()
                            DialogBuilderHelper.showDialogChoice(
                                requireActivity(),
                                "Informasi",
                                "Lisensi telah digunakan semua!\nUlangi proses verifikasi lisensi?",
                                "Ulangi",
                                positiveListener = {
                                    it.dismiss()
                                    viewModel.postDb(viewModel.state.db)
                                },
                                negativeTxt = "Tidak"
                            ).show(parentFragmentManager, "")
                        }

                        Resource.Status.NOINTERNET -> {
                            showDialogNoInternet(
                                parentFragmentManager,
                                { viewModel.postDb(viewModel.state.db) },
                                { })
                        }

                        else -> {}
                    }
                }
            }
        } else {
            //check license
            viewModel.observeLicenseBC3().removeObservers(viewLifecycleOwner)
            viewModel.observeLicenseBC3().observe(viewLifecycleOwner) { response ->
                if (!viewModel.isLicenseLoaded) {
                    // Same guard as the BC 2 stream, but a successful reply is checked further by
                    // its own status flag and code.
                    when (response.status) {
                        Resource.Status.LOADING -> {
                            viewModel.showDialog("Validasi Lisensi")
                        }

                        Resource.Status.SUCCESS -> {
                            viewModel.hideDialog()
                            response?.data?.let {
                                // A true status passes the returned data to loginDevice. Otherwise
                                // code 10002 and code 10003 each show their own retry dialog, and
                                // any other code shows the server message in an error dialog.
                                if (it.status) {
                                    viewModel.loginDevice(it.data)
                                } else {
                                    when (it.code) {
                                        10002 -> {
                                            viewModel.hideDialog()
                                            DialogBuilderHelper.showDialogChoice(
                                                requireActivity(),
                                                "Informasi",
                                                "Lisensi sales order mobile tidak ditemukan!.\n"
                                                        + "Pastikan terdapat lisensi yang belum digunakan atau silahkan order lisensi baru\n"
                                                        + "Ulangi proses pengecekan lisensi?",
                                                "Ulangi",
                                                negativeTxt = "Batal",
                                                positiveListener = {
                                                    it.dismiss()
                                                    viewModel.postDb(viewModel.state.db)
                                                }
                                            ).show(parentFragmentManager, "")

                                        }

                                        10003 -> {
                                            viewModel.hideDialog()
                                            DialogBuilderHelper.showDialogChoice(
                                                requireActivity(),
                                                "Informasi",
                                                "Lisensi sales order mobile sudah kadaluarsa!.\n"
                                                        + "Pastikan terdapat lisensi yang sudah diperpanjang\n"
                                                        + "Ulangi proses pengecekan lisensi?",
                                                "Ulangi",
                                                negativeTxt = "Batal",
                                                positiveListener = {
                                                    it.dismiss()
                                                    viewModel.postDb(viewModel.state.db)
                                                }
                                            ).show(parentFragmentManager, "")
                                        }

                                        else -> {
                                            // No retry is offered here; the loading dialog was
                                            // already hidden above.
                                            viewModel.showErrorDialog(it.message)
                                        }
                                    }
                                }
                            }
                        }

                        Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                            viewModel.hideDialog()
                            DialogBuilderHelper.showDialogChoice(
                                requireActivity(),
                                "Informasi",
                                "Lisensi telah digunakan semua!\nUlangi proses verifikasi lisensi?",
                                "Ulangi",
                                positiveListener = {
                                    it.dismiss()
                                    viewModel.postDb(viewModel.state.db)
                                },
                                negativeTxt = "Tidak"
                            ).show(parentFragmentManager, "")
                        }

                        // The retry action posts the stored database again, and the second action
                        // does nothing.
                        Resource.Status.NOINTERNET -> {
                            showDialogNoInternet(
                                parentFragmentManager, {
                                    viewModel.postDb(viewModel.state.db)
                                }, { }
                            )
                        }

                        else -> {}
                    }
                }
            }

        }

        // Registered on both paths; this stream is fed after the BC 3 download step triggers
        // postDeviceLoginBC3.
        viewModel.observeDeviceLoginBc3().removeObservers(viewLifecycleOwner)
        viewModel.observeDeviceLoginBc3().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    viewModel.showDialog("Validasi Login Device")
                }

                Resource.Status.SUCCESS -> {
                    viewModel.hideDialog()
                    val res = it.data

                    // The inner data may be null when the body or its data field is missing; the
                    // view model receives it as is.
                    viewModel.onSuccesDeviceLogin(res?.data)

                }

                // Only the loading dialog is closed; the user stays on the list and can pick a
                // database again.
                Resource.Status.ERROR, Resource.Status.UNAUTHORIZED -> {
                    viewModel.hideDialog()
                }

                Resource.Status.NOINTERNET -> {
                    // Both dialog actions are empty, so this dialog starts no retry.
                    showDialogNoInternet(parentFragmentManager, {}, {})

                }

                else -> {}
            }
        }

        // Collection runs only while the view is at least STARTED and starts again each time it
        // comes back, so dialogs and navigation are not triggered while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is PilihDbViewModel.UIEvent.ShowConfirmDeleteDataDialog -> {
                            DialogBuilderHelper.showDialogChoice(
                                requireActivity(),
                                "Informasi",
                                "Sistem mendeteksi masih terdapat database sebelumnya pada perangkat ini!\n" +
                                        "Yakin pilih database ${event.db.name} untuk login dan reset database sebelumnya?",
                                "Lanjutkan Login",
                                positiveListener = {
                                    it.dismiss()
                                    viewModel.doClearData(event.db)
                                },
                                negativeTxt = "Batal",
                                negativeListener = {
                                    it.dismiss()
                                }
                            ).show(
                                parentFragmentManager, ""
                            )
                        }

                        PilihDbViewModel.UIEvent.RequestDb -> {
                        }

                        is PilihDbViewModel.UIEvent.ShowLoading -> {
                            if (event.isShow) {
                                dialogLoading.show(message = event.msg)
                            } else {
                                dialogLoading.hide()
                            }
                        }

                        // The download dialog's callback writes true under the saved-state key
                        // observed in initComponents. That observer then runs the device login for
                        // BC 3 or finishes the database step for BC 2.
                        PilihDbViewModel.UIEvent.NavigateToDownload -> {
                            dialog = DownloadDialogBuilder(false, {
                                findNavController().currentBackStackEntry?.savedStateHandle?.set("isFinsihDownload", true)
                            })

                            dialog.show(
                                parentFragmentManager, ""
                            )
                        }

                        // The download dialog is closed and the login flag and email are saved
                        // before navigating. The activity is then finished so that Back does not
                        // return to this screen.
                        PilihDbViewModel.UIEvent.NavigateToPilihMode -> {
                            dialog.dismiss()
                            BeePreferenceManager.saveToPreferences(
                                requireActivity(),
                                getString(R.string.pref_is_login),
                                true
                            )
                            BeePreferenceManager.saveToPreferences(
                                requireActivity(),
                                getString(R.string.pref_email),
                                viewModel.state.inputEmail
                            )

                            // The generated action leads to the main activity; finish() below
                            // removes this activity from the task's back stack.
                            findNavController().navigate(
                                PilihDbFragmentDirections.actionPilihDbFragmentToMainActivity()
                            )

                            requireActivity().finish()
                        }

                        // Retry posts the stored database again, and the other action hides the
                        // loading dialog that may still be on screen.
                        PilihDbViewModel.UIEvent.ShowNoInternet -> {
                            NoInternetDialogBuilder(
                                { viewModel.postDb(viewModel.state.db) },
                                { dialogLoading.hide() }
                            ).show(parentFragmentManager, "")
                        }

                        // The confirm button resends the same database with true as the second
                        // argument; the other button only closes the dialog.
                        PilihDbViewModel.UIEvent.ShowConfirmDialog -> {
                            DialogBuilderHelper.showDialogChoice(
                                requireActivity(),
                                "Akun Sedang Digunakan!",
                                "Akun ini memiliki sesi aktif di perangkat lain. Tetap login untuk meneruskan sesi pada perangkat ini atau akhiri?",
                                "Akhiri",
                                positiveListener = {
                                    it.dismiss()
                                    viewModel.postDb(viewModel.state.db,true)
                                },
                                negativeTxt = "Tidak",
                                negativeListener = {
                                    it.dismiss()
                                }
                            ).show(
                                parentFragmentManager, ""
                            )
                        }

                        is PilihDbViewModel.UIEvent.ShowErrorDialog -> {
                            ErrorDialogBuilder(event.msg).show(
                                parentFragmentManager, ""
                            )
                        }
                    }
                }
            }
        }
    }

    override fun subscribeListeners() {

    }

    /**
     * Adds the reload menu after the superclass menu, which works only because
     * setHasOptionsMenu(true) was called in initComponents.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_reload, menu)
    }

    /**
     * Refresh runs the login again with the credentials already in state. The superclass result is
     * still returned, so this method does not itself mark the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_refresh) {
            viewModel.login()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The list and the progress bar are never visible at the same time: loading shows only the
     * bar, and any other state shows only the list.
     */
    private fun setVisibilityComponent(isLoading: Boolean) {
        if (isLoading) {
            binding.rvList.gone()
            binding.progressBar.visible()
        } else {
            binding.rvList.visible()
            binding.progressBar.gone()
        }
    }

}
