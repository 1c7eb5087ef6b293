/*
 * Shows the home dashboard for a selected period: money totals and counts for sales, orders,
 * bills, check-ins and outlets, plus the time of the last data upload. Setup asks for location,
 * camera and storage permissions, may open a download dialog, starts license and registration
 * calls on the activity-wide MainViewModel, and ties the toolbar title to its cmp flow. Taps are
 * forwarded to BerandaViewModel, which answers through its event flow, and the fragment turns
 * those events into navigation; sales and order lists are gated by access flags in
 * viewModel.state. Totals arrive as Resource values from getData, and an UNAUTHORIZED status hands
 * off to mainViewModel to refresh the session.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentBerandaBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.DownloadDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListFilterDialog
import com.galdenix.bee.som.presentation.viewmodels.BerandaViewModel
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.FilterUtils
import com.galdenix.bee.som.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The default bindingInflater passes FragmentBerandaBinding::inflate to the base class, so binding
 * is typed as FragmentBerandaBinding everywhere below.
 */
@AndroidEntryPoint(BaseFragment::class)
class BerandaFragment(override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBerandaBinding = FragmentBerandaBinding::inflate): Hilt_BerandaFragment<FragmentBerandaBinding>() {

    /**
     * viewModel lives as long as this fragment, while mainViewModel is shared with the host
     * activity and with any other fragment of that activity that asks for it.
     */
    internal val viewModel by viewModels<BerandaViewModel>()
    internal val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Runs on every return to the foreground, not just the first, so the license check or session
     * refresh repeats each time the screen is shown again.
     */
    override fun onResume() {
        super.onResume()
        // Only the BC_2 build type checks the license, using the stored device name (an empty
        // string if none is saved); every other type refreshes the session instead.
        if (RetrofitClient.BC_TYPE == BCType.BC_2) {
            mainViewModel.checkLicense(
                BeePreferenceManager.getDataFromPreferences(requireActivity(), getString(R.string.pref_nama_device), "") as String
            )
        } else {
            mainViewModel.doRefreshSession()
        }
    }

    /**
     * Runs the permission check first, then the optional download dialog, then the license and
     * registration calls, then binds the toolbar title.
     */
    override fun initComponents() {
        checkPermission()
        val context = requireActivity()
        // The flag defaults to false, so the download dialog appears only when the preference was
        // explicitly set to true.
        val mustDownload = BeePreferenceManager.getDataFromPreferences(context, getString(R.string.pref_must_download), false) as Boolean
        if (mustDownload) {
            // The callback starts mainViewModel.loadData() before dismissing the dialog, so
            // loading is not tied to the dialog staying open.
            DownloadDialogBuilder(false, {
                mainViewModel.loadData()
                it.dismiss()
            }).show(parentFragmentManager, "")
        }
        mainViewModel.validateLicense()
        mainViewModel.refreshRegNew()
        // launchWhenStarted suspends collection while the view is below STARTED; a null company,
        // or one with a null name, falls back to the R.string.beranda title.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainViewModel.cmp.collectLatest {
                setToolbarTitle(it?.name ?: getString(R.string.beranda))
            }
        }
    }

    /**
     * Clicks hold no logic here; each one goes to the view model, whose reply comes back as a
     * UIEvent handled in subscribeObservers.
     */
    override fun subscribeListeners() {
        binding.llOutlet.setOnClickListener {
            viewModel.onOutletClick()
        }

        binding.llCheckin.setOnClickListener {
            viewModel.onCheckIn()
        }

        binding.cvJumlahSale.setOnClickListener {
            viewModel.onSaleClick()
        }

        binding.cvJumlahSo.setOnClickListener {
            viewModel.onOrderClick()
        }

        binding.cvJumlahTagihan.setOnClickListener {
            viewModel.onTagihanClick()
        }

        binding.llFilter.setOnClickListener {
            // The current filterDate value is passed in as the preselected entry, so reopening the
            // dialog shows the period already chosen.
            RadioListFilterDialog(
                requireActivity(),
                "Pilih Periode",
                FilterUtils.list,
                viewModel.filterDate.value,
                {
                    // Setting the filter updates filterDate, which in turn rewrites the tvRincian
                    // label collected below.
                    viewModel.setFilter(it)
                }
            ).show(parentFragmentManager, "")
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.somPrefrences.collectLatest {
                // The label is hidden whenever lastUpload is null and shown with the "dd MMM yyyy
                // HH:mm" formatted time otherwise.
                binding.tvLastUpload.visibility = if (it.lastUpload != null) View.VISIBLE else View.GONE
                binding.tvLastUpload.text = "Terakhir perbarui data ${it.lastUpload?.let { lastUpload -> DateFormatUtils.formatLongToString("dd MMM yyyy HH:mm", lastUpload) }}"
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.filterDate.collectLatest {
                // The label is built from the filter's selectedPos, so it follows whichever list
                // position the filter dialog reported.
                binding.tvRincian.text = "Rincian ${FilterUtils.getFilterDateLogLabel(it.selectedPos)}"
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection at STOPPED and restarts it at STARTED, so
            // navigation is only attempted while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when(event) {
                        is BerandaViewModel.UIEvent.NavigateListTransaksi -> {
                            // Only SALE and ORDER are matched; a NavigateListTransaksi event
                            // carrying any other transaction type does nothing.
                            if (event.tipeTransaksi == TipeTransaksi.SALE) {
                                // When accOpnSale is false, the user gets an access dialog instead
                                // of the sales list, and the list is not opened.
                                if (viewModel.state.accOpnSale) {
                                    val action = BerandaFragmentDirections.actionBerandaFragmentToListTransaksiFragment(
                                        event.tipeTransaksi, event.filter)
                                    findNavController().navigate(action)
                                } else {
                                    DialogBuilderHelper.showDialogInfo(requireContext(), "Hak akses",
                                        "Anda tidak memiliki akses buka data penjualan"
                                    ) {
                                        it.dismiss()
                                    }.show(parentFragmentManager, "")
                                }
                            } else if (event.tipeTransaksi == TipeTransaksi.ORDER) {
                                // The same gate applies to orders through accOpnSo, with its own
                                // denial message.
                                if (viewModel.state.accOpnSo) {
                                    val action = BerandaFragmentDirections.actionBerandaFragmentToListTransaksiFragment(
                                        event.tipeTransaksi, event.filter)
                                    findNavController().navigate(action)
                                } else {
                                    DialogBuilderHelper.showDialogInfo(requireContext(), "Hak akses",
                                        "Anda tidak memiliki akses buka data order"
                                    ) {
                                        it.dismiss()
                                    }.show(parentFragmentManager, "")
                                }
                            }
                        }
                        is BerandaViewModel.UIEvent.NavigateTagihan -> {
                            // Unlike the sale and order lists, the paid-bills list opens with no
                            // access check.
                            val action = BerandaFragmentDirections.actionBerandaFragmentToListTagihanTerbayarFragment(
                                event.filter
                            )
                            findNavController().navigate(action)
                        }
                        is BerandaViewModel.UIEvent.NavigateNewBp -> {
                            val action = BerandaFragmentDirections.actionBerandaFragmentToViewNewBpFragment(
                                filterDate = event.filter
                            )
                            findNavController().navigate(action)
                        }
                        is BerandaViewModel.UIEvent.NavigateCheckin -> {
                            val action = BerandaFragmentDirections.actionBerandaFragmentToLogFragment(
                                filter = event.filter
                            )
                            findNavController().navigate(action)
                        }
                        // ShowDialog is matched, but the fragment does nothing for it.
                        BerandaViewModel.UIEvent.ShowDialog -> {
                        }
                        BerandaViewModel.UIEvent.NavigateToSettingUmum -> {
                            // Opens the general settings screen with DataType.OTHER as its
                            // argument.
                            val action = BerandaFragmentDirections.actionBerandaFragmentToSettingUmumFragment(DataType.OTHER)
                            findNavController().navigate(action)
                        }
                        BerandaViewModel.UIEvent.ShowDialogSrep -> {
                            // Showing this dialog is delegated to the shared MainViewModel rather
                            // than handled here.
                            mainViewModel.showDialogSrep()
                        }
                        else -> Unit
                    }
                }
            }
        }
        // Totals are applied only while the fragment is resumed, and collectLatest drops work on
        // an older emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.getData.collectLatest {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS result with null data leaves the previously shown values in
                        // place.
                        it.data?.let { baseTotalDto ->
                            binding.tvTotalSemuaNota.text =
                                getString(R.string.mata_uang_nominal, "Rp", CurrencyUtils.formatCurrency(baseTotalDto.totalAllNota))
                            binding.tvTotalOrder.text = baseTotalDto.countAllNota.toString()
                            binding.tvTotalQtyTerjual.text = CurrencyUtils.formatCurrency(baseTotalDto.countAllQty)
                            binding.tvQtyOrder.text = baseTotalDto.countOrder.toString()
                            binding.tvQtySale.text = baseTotalDto.countSale.toString()
                            binding.tvQtyBill.text = baseTotalDto.countBill.toString()
                            binding.tvPemasukanOrder.text =
                                getString(R.string.mata_uang_nominal, "Rp", CurrencyUtils.formatCurrency(baseTotalDto.totalOrder))
                            binding.tvPemasukanPenjualan.text =
                                getString(R.string.mata_uang_nominal, "Rp", CurrencyUtils.formatCurrency(baseTotalDto.totalSale))
                            binding.tvPemasukanTagihan.text =
                                getString(R.string.mata_uang_nominal, "Rp", CurrencyUtils.formatCurrency(baseTotalDto.totalBill))
                            binding.tvJmlCheckin.text =
                                baseTotalDto.countCheckIn.toString()
                            binding.tvJmlOutlet2.text = baseTotalDto.countOutlet.toString()
                        }
                    }
                    // An UNAUTHORIZED status triggers a session refresh; all other statuses are
                    // ignored, so the last shown totals stay on screen.
                    Resource.Status.UNAUTHORIZED -> mainViewModel.doRefreshSession()
                    else -> Unit
                }
            }
        }
    }

    private fun checkPermission() {
        // If any one of the four permissions is missing, all four are requested together,
        // including those already granted.
        if (!PermissionUtils.checkPermissionIsGranted(requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) ||
            !PermissionUtils.checkPermissionIsGranted(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) ||
            !PermissionUtils.checkPermissionIsGranted(requireActivity(),
                Manifest.permission.CAMERA) ||
                !PermissionUtils.checkPermissionIsGranted(requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
            locationPermissionRequest.launch(arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            )
        }
    }

    /**
     * The launcher is created in a property initializer so it is registered while the fragment is
     * being constructed; the Activity Result API requires registration before the fragment is
     * created, and launch() in checkPermission depends on that.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                permissions.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION, false
                ) -> {
                    // Precise location access granted.
                }
                permissions.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION, false
                ) -> {
                    // Only approximate location access granted.
                }
                else -> {
                    // No location access granted.
                }
            }
        }
}
