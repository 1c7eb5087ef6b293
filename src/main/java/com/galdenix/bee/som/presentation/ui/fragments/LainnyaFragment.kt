/*
 * Drives a menu screen of further options: it shows the app version and which backend generation
 * RetrofitClient targets, turns taps on menu rows into LainnyaViewModel calls, and reacts to the
 * events that view model emits by navigating or opening dialogs. While the view is started, two
 * collectors run. One handles one-off UI events. The other mirrors the pending business-partner
 * list into the state flag bpIsuploaded, which gates the data-refresh row. The stock and report
 * rows first pass validateSrep, which reads regNew from the activity-scoped MainViewModel, and
 * replacing a disabled salesman or warehouse loops back through checkStatusSrepWh.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.FragmentLainnyaBinding
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.DownloadDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.GantiDataDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.CheckSrepWh
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToCekStok
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToDownload
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToLaporan
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToOutlet
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToPengaturan
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToRiwayat
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToSettingUmum
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.NavigateToUpload
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel.UIEvent.ShowDialogChangeData
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.Utils
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class LainnyaFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLainnyaBinding = FragmentLainnyaBinding::inflate
) : BaseFragment<FragmentLainnyaBinding>() {

    /**
     * Scoped to this fragment, so its state, including bpIsuploaded, is created again along with
     * the fragment.
     */
    private val viewModel: LainnyaViewModel by viewModels()
    /**
     * Shared with the host activity, so regNew and loadData act on the same instance the other
     * screens use.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initComponents() {
        // Asks for a fresh regNew, the record whose srepId and whId validateSrep checks later.
        mainViewModel.refreshRegNew()
        // Only BCType.BC_2 shows "Beecloud 2.0"; every other BC_TYPE value is labelled "Beecloud
        // 3.0".
        binding!!.tvInfo.text = "Versi ${Utils.getVersionName(requireContext())} (Connected ${if (RetrofitClient.BC_TYPE == BCType.BC_2) "Beecloud 2.0" else "Beecloud 3.0" })"
    }

    override fun subscribeListeners() {
        binding!!.clOutlet.setOnClickListener { viewModel.onOutlet() }
        binding!!.clLihatStok.setOnClickListener {
            if (validateSrep()) viewModel.onCekStok()
        }
        binding!!.clUpdateData.setOnClickListener {
            // The flag is written by the bpIsuplaoded collector below, so before its first
            // emission this reads the state's initial value.
            if (viewModel.state.bpIsuploaded) {
                // Clears the first-run preference before the download dialog is offered.
                BeePreferenceManager.saveToPreferences(
                    requireContext(),
                    requireContext().getString(R.string.pref_first_run),
                    false
                )
                // On download, the dialog closes, MainViewModel reloads the data, and the salesman
                // and warehouse are rechecked, which can emit CheckSrepWh.
                DownloadDialogBuilder(
                    onDownload = {
                        it.dismiss()
                        mainViewModel.loadData()
                        viewModel.checkStatusSrepWh()
                    }).show(parentFragmentManager, "")
            } else {
                // Refreshing is refused while any business partner is still waiting to be
                // uploaded, and the user is asked to upload first.
                DialogBuilderHelper.showDialogInfo(
                    requireActivity(),
                    getString(R.string.informasi),
                    "Silahkan upload data terlebih dahulu dikarenakan ada data mitra bisnis yang belum terupload!!"
                ) { it.dismiss() }.show(parentFragmentManager, "")
            }
        }
        binding!!.clRiwayatAktifitas.setOnClickListener { viewModel.onRiwayat() }
        binding!!.clPengaturan.setOnClickListener { viewModel.onSetting() }
        binding!!.clUploadData.setOnClickListener { viewModel.onUpload() }
        binding!!.clLaporan.setOnClickListener {
            if (validateSrep()) viewModel.onLaporan()
        }
        // Finishes the whole host activity instead of popping this fragment.
        binding!!.clKeluar.setOnClickListener { requireActivity().finish() }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so navigation never runs on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when(event) {
                        NavigateToOutlet -> { findNavController().navigate(LainnyaFragmentDirections.actionLainnyaFragmentToListBpFragment()) }
                        NavigateToCekStok -> { findNavController().navigate(LainnyaFragmentDirections.actionLainnyaFragmentToLihatStockFragment()) }
                        NavigateToDownload -> { }
                        NavigateToUpload -> { findNavController().navigate(LainnyaFragmentDirections.actionLainnyaFragmentToUploadDataFragment()) }
                        NavigateToRiwayat -> { findNavController().navigate(LainnyaFragmentDirections.actionLainnyaFragmentToLogFragment()) }
                        NavigateToPengaturan -> { findNavController().navigate(LainnyaFragmentDirections.actionLainnyaFragmentToSettingListFragment()) }
                        NavigateToLaporan -> { findNavController().navigate(LainnyaFragmentDirections.actionLainnyaFragmentToLaporanFragment()) }
                        // Opens SettingUmumFragment with DataType.OTHER as its argument.
                        NavigateToSettingUmum -> { navigation(DataType.OTHER) }
                        is CheckSrepWh -> {
                            // The salesman wins when both are disabled. For example, srep and wh
                            // both non-null gives only the salesman dialog, srep null with wh set
                            // gives the warehouse dialog, and both null shows nothing. The
                            // warehouse is reported on the recheck that follows a successful
                            // change.
                            if (event.srep != null && event.wh != null)
                            {
                                DialogBuilderHelper.showDialogInfo(requireActivity(),
                                    "Salesman Dinonaktifkan",
                                    msgNonaktif(DataType.SALESMAN, event.srep, null),
                                    "Ganti Salesman")
                                {
                                    it.dismiss()
                                    // Hands the disabled salesman's id and DataType.SALESMAN to
                                    // the view model, which decides the follow-up.
                                    viewModel.onGantiData(event.srep.id, DataType.SALESMAN)
                                }.show(parentFragmentManager, "")
                            } else if (event.srep != null && event.wh == null) {
                                DialogBuilderHelper.showDialogInfo(requireActivity(),
                                    "Salesman Dinonaktifkan",
                                    msgNonaktif(DataType.SALESMAN, event.srep, null),
                                    "Ganti Salesman")
                                {
                                    it.dismiss()
                                    viewModel.onGantiData(event.srep.id, DataType.SALESMAN)
                                }.show(parentFragmentManager, "")
                            } else if (event.wh != null && event.srep == null) {
                                DialogBuilderHelper.showDialogInfo(requireActivity(),
                                    "Gudang Dinonaktifkan",
                                    msgNonaktif(DataType.WH, null, event.wh),
                                    "Ganti Gudang")
                                {
                                    it.dismiss()
                                    // Same hand-off as for the salesman, but with the warehouse id
                                    // and DataType.WH.
                                    viewModel.onGantiData(event.wh.id, DataType.WH)
                                }.show(parentFragmentManager, "")
                            }
                        }
                        is ShowDialogChangeData -> {
                            // After a successful change, the toast appears and the status is
                            // checked again. In the both-disabled case, that second check is what
                            // surfaces the warehouse dialog.
                            GantiDataDialogBuilder(
                                event.id,
                                event.type,
                                onPositiveButtonClick = {
                                    showToast(requireActivity(), "Data berhasil diubah!")
                                    viewModel.checkStatusSrepWh()
                                }
                            ).show(parentFragmentManager, "")
                        }
                        else -> { }
                    }
                }
            }
        }
        // launchWhenStarted pauses this collector below STARTED instead of cancelling it, unlike
        // the event collector above.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops work for an older list when a newer one arrives, so the flag
            // follows the latest emission.
            viewModel.bpIsuplaoded.collectLatest { bp ->
                // no pending business partners means everything has been uploaded
                viewModel.updateState(
                    state = viewModel.state.copy(
                        bpIsuploaded = bp.isEmpty()
                    )
                )
            }
        }
    }

    private fun validateSrep() : Boolean {
        // regNew being null counts as invalid, because both safe calls then yield null. A missing
        // salesman or a missing warehouse alone also fails the check.
        val isValidate = mainViewModel.state.regNew?.srepId != null && mainViewModel.state.regNew?.whId != null
        if (!isValidate) {
            // The dialog is shown and false is returned at once, so the caller's navigation is
            // skipped rather than deferred.
            DialogBuilderHelper.showDialogInfo(requireActivity(),
                getString(R.string.profil_belum_lengkap),
                "Pilih gudang dan salesman untuk melanjutkan")
            {
                // Sends the user to the general settings screen to choose a warehouse and
                // salesman, then closes the dialog.
                viewModel.onSettingUmum()
                it.dismiss()
            }.show(parentFragmentManager, "")
            return false
        }
        return true
    }

    private fun navigation(type: DataType) {
        findNavController().navigate(LainnyaFragmentDirections.actionLainnyaFragmentToSettingUmumFragment(type))
    }

    /**
     * The type picks which argument is read and the other is ignored; any type other than SALESMAN
     * or WH yields an empty string. A null entity renders as "null" through the string template,
     * e.g. "Salesman null telah …".
     */
    private fun msgNonaktif(type: DataType, srep: Srep?, wh: Wh?) : String {
        return when(type) {
            DataType.SALESMAN -> "Salesman ${srep?.name} ${descMsg()}"
            DataType.WH -> "Gudang ${wh?.name} ${descMsg()}"
            else -> ""
        }
    }

    /**
     * Shared tail of both disabled-entity messages, appended after the name by msgNonaktif.
     */
    private fun descMsg() : String = "telah dinonaktifkan atau dihapus dari backoffice. Silahkan ganti untuk melanjutkan"


}
