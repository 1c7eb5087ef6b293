/*
 * Shows one transaction, held as a Master record, with its header fields, totals, payment term,
 * sync and void status, and its product lines in a list. The master arrives in the fragment
 * arguments and is handed to the view model. From then on, the view model's activeMaster,
 * detailList, msg and event flows drive every view update. Menu actions and the print button only
 * call the view model, which answers through events that this fragment turns into dialogs,
 * navigation to the edit screen or popping back. The toolbar title follows the active master's
 * trxNo and is set again on start, on resume and on every navigation destination change.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentDetailTransaksiBinding
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.adapters.TambahProdukAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.HapusTransaksiDialog
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.viewmodels.DetailTransaksiViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.showSnackbar

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The default binding inflater is the generated inflate function of the layout binding, so the
 * fragment can be created with no arguments.
 */
@AndroidEntryPoint(BaseFragment::class)
class DetailTransaksiFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailTransaksiBinding = FragmentDetailTransaksiBinding::inflate
) : Hilt_DetailTransaksiFragment<FragmentDetailTransaksiBinding>() {

    private val viewModel: DetailTransaksiViewModel by viewModels()
    private lateinit var detailAdapter: TambahProdukAdapter
    var menuLainnya: MenuItem? = null
    /**
     * Uses the device's default locale and is applied only to trxDate; the due date is formatted
     * separately through DateFormatUtils with a day-only pattern.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())

    /**
     * Fires for any destination change while it is registered, between initComponents and
     * onDestroyView, and does nothing while no master has been set.
     */
    private val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        viewModel.activeMaster.value?.let {
            setToolbarTitle(it.trxNo)
        }
    }

    /**
     * Returning to the screen runs onStart and then onResume, so the title is set and
     * refreshMasterData is requested in each; nothing happens before a master is set.
     */
    override fun onResume() {
        super.onResume()
        viewModel.activeMaster.value?.let {
            setToolbarTitle(it.trxNo)
            viewModel.refreshMasterData()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.activeMaster.value?.let {
            setToolbarTitle(it.trxNo)
            viewModel.refreshMasterData()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_detail_transaksi, menu)
        // Kept so the activeMaster collector can hide it for voided transactions; it stays null
        // until the menu is created, which is why the collector uses ?. on it.
        menuLainnya = menu.findItem(R.id.menu_lainnya)
    }

    /**
     * Edit and void use the same gate: a voided master is rejected first, then an uploaded one,
     * and only a master that is neither reaches the view model. Both branches read the master with
     * !!, so they require initComponents to have set it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit -> {
                val master = viewModel.activeMaster.value!!
                if (master.isVoid) DialogBuilderHelper.showDialogInfo(
                        requireActivity(), getString(R.string.informasi), "Transaksi yang sudah dihapus tidak bisa diedit!!"
                ) { dialog -> dialog.dismiss() }.show(parentFragmentManager, "")
                else {
                    if (master.isUploaded) DialogBuilderHelper.showDialogInfo(
                            requireActivity(), "Gagal Edit Transaksi", "Transaksi yang sudah diupload tidak dapat diedit atau dihapus!!"
                    ) { dialog -> dialog.dismiss() }.show(parentFragmentManager, "")
                    else viewModel.onEditClick(master, true)
                }
            }
            R.id.menu_void -> {
                val master = viewModel.activeMaster.value!!
                if (master.isVoid) DialogBuilderHelper.showDialogInfo(
                        requireActivity(), getString(R.string.informasi), "Transaksi sudah dibatalkan!"
                ) { dialog -> dialog.dismiss() }.show(parentFragmentManager, "")
                else {
                    if (master.isUploaded) DialogBuilderHelper.showDialogInfo(
                            requireActivity(), "Gagal Hapus Transaksi", "Transaksi yang sudah diupload tidak dapat diedit atau dihapus!!"
                    ) { dialog -> dialog.dismiss() }.show(parentFragmentManager, "")
                    else viewModel.onVoidClick()
                }
            }
        }
        // The superclass result is returned even for the two items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads the "master" parcelable and the "tipeTrans" serializable; the cast requires tipeTrans
     * to be present whenever arguments exist.
     */
    override fun initComponents() {
        arguments?.let {
            val master = it.getParcelable<Master>("master")
            if (master != null) {
                viewModel.setActiveMaster(master)
                setToolbarTitle(master.trxNo)
            }

            viewModel.tipeTransaksi.value =
                    it.getSerializable("tipeTrans") as TipeTransaksi
        }
        setHasOptionsMenu(true)
        detailAdapter = TambahProdukAdapter({}, {}, false)
        binding.rvList.apply {
            adapter = detailAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Paired with the removal in onDestroyView, so the NavController never keeps calling a
        // listener that sets the title on a destroyed view.
        findNavController().addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        findNavController().removeOnDestinationChangedListener(listener)
    }

    override fun subscribeListeners() {
        binding.btnCetak.setOnClickListener {
            viewModel.onClickPrint()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msg.collectLatest { msg -> binding.root.showSnackbar(msg) }
        }

        // Sku counts distinct itemIds and Qty sums every line's qty. For example, lines (A, 2),
        // (A, 3) and (B, 1) give "Sku: 2" and a Qty of 6, passed through formatCurrency. A new
        // mutable copy of the list is submitted each time.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.detailList.collect { list ->
                detailAdapter.submitList(list.toMutableList())
                binding.tvQtySku.text =
                        "Sku: ${list.groupBy { it.itemId }.size}" +
                                ", Qty: ${CurrencyUtils.formatCurrency(list.fold(BigDecimal.valueOf(0L)) { sum, element -> sum.add(element.qty) })}"
            }
        }

        // repeatOnLifecycle cancels this collector on stop and restarts it on start, and
        // collectLatest drops a render that is still running when a newer master arrives; a null
        // master leaves the views as they are.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activeMaster.collectLatest { master ->
                    master?.let {
                        // The currency symbol comes from the view model state, not from the
                        // master, and is shared by all five amount fields.
                        binding.tvTotal.text = getString(
                                R.string.mata_uang_nominal,
                                viewModel.state.crc?.symbol,
                                CurrencyUtils.formatCurrency(it.total)
                        )
                        binding.tvCustomer.text = it.bpName
                        binding.tvPajak.text = getString(
                                R.string.mata_uang_nominal,
                                viewModel.state.crc?.symbol,
                                CurrencyUtils.formatCurrency(it.taxAmt)
                        )
                        binding.tvDiskon.text = getString(
                                R.string.mata_uang_nominal,
                                viewModel.state.crc?.symbol,
                                CurrencyUtils.formatCurrency(it.discAmt)
                        )
                        binding.tvPembulatan.text = getString(
                                R.string.mata_uang_nominal,
                                viewModel.state.crc?.symbol,
                                CurrencyUtils.formatCurrency(it.rounding)
                        )
                        binding.tvSubtotal.text =
                            getString(
                                    R.string.mata_uang_nominal,
                                    viewModel.state.crc?.symbol,
                                    CurrencyUtils.formatCurrency(it.subtotal)
                            )
                        binding.tvTanggal.text = dateFormat.format(it.trxDate)
                        // An empty reservedVar1 is shown as "-", while a null one passes null to
                        // the TextView, which shows empty text.
                        binding.tvNotaManual.text = it.reservedVar1?.ifEmpty { "-" }

                        // Only termType "R" counts as credit; any other value, null included,
                        // shows as cash.
                        binding.tvPembayaran.text = if (it.termType == "R") "Kredit" else "Tunai"
                        // The due date is trxDate plus dueDays calendar days. For example, 10/03
                        // with dueDays 30 gives 09/04. A null dueDays shows "-".
                        binding.tvJatuhTempo.text = it.dueDays?.let { days ->
                            val calendar = Calendar.getInstance()
                            calendar.time = it.trxDate
                            calendar.add(Calendar.DATE, days)
                            DateFormatUtils.formatDateToString(
                                    "dd/MM/yyyy",
                                    calendar.time
                            )
                        } ?: "-"
                        // The label and its color are both chosen from isUploaded: green when
                        // synced, red when not.
                        binding.tvStatusSinkor.text =
                                if (!it.isUploaded) getString(R.string.blm_diupload) else "Tersinkron"

                        binding.tvStatusSinkor.setTextColor(
                                ContextCompat.getColor(
                                        requireActivity(),
                                        if (it.isUploaded) R.color.green else R.color.red
                                )
                        )

                        // A voided master disables printing, shows the void banner, hides the
                        // overflow menu and switches the print button to the disabled background;
                        // a non-void master reverses each of these.
                        binding.btnCetak.isEnabled = !it.isVoid
                        binding.llVoid.visibility = if (it.isVoid) View.VISIBLE else View.GONE
                        menuLainnya?.isVisible = !it.isVoid
                        if ( it.isVoid )  binding.btnCetak.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_rect_disable)
                        else binding.btnCetak.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_rect_primary)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
                when (event) {
                    // Reached after onVoidClick passes the menu gate. The dialog gets the current
                    // master and transaction type, and its callback closes it, sets the result as
                    // the active master and updates the title.
                    DetailTransaksiViewModel.UIEvent.NavigateToHapusTransaksi -> {
                        val master = viewModel.activeMaster.value!!
                        val deps = viewModel.tipeTransaksi.value
                        HapusTransaksiDialog(master,  deps, { masterResult, dialog ->
                            dialog.dismiss()
                            // The dialog's result replaces the active master before void runs.
                            viewModel.setActiveMaster(masterResult.copy())
                            setToolbarTitle(masterResult.trxNo)
                            viewModel.void()
                        }).show(parentFragmentManager, "")
                    }

                    is DetailTransaksiViewModel.UIEvent.RequestEdit -> {
                        // Navigates to the add/edit screen only when editAble allows it, passing
                        // the transaction type, a copy of the event's master and the isEdit flag.
                        if (editAble()) {
                            findNavController().navigate(
                                    DetailTransaksiFragmentDirections.actionDetailTransaksiFragmentToTambahTransaksiFragment(
                                            viewModel.tipeTransaksi.value,
                                            event.master.copy(),
                                            event.isEdit
                                    )
                            )
                        }
                    }

                    // Returns to the previous screen on the view model's request.
                    DetailTransaksiViewModel.UIEvent.NavigateList -> findNavController().popBackStack()

                    // Shows the no-access dialog; closing it is its only action.
                    DetailTransaksiViewModel.UIEvent.HakAkses -> TidakAdaAksesDialog { dialog -> dialog.dismiss() }.show(parentFragmentManager, "")
                }
            }
        }
    }

    /**
     * Checks accessEditSale for SALE and accessEditSo for ORDER. When that right is missing, it
     * shows an info dialog and returns false. Any other transaction type returns true without a
     * check.
     */
    private fun editAble(): Boolean {
        var result = true
        if (viewModel.tipeTransaksi.value == TipeTransaksi.SALE) {
            if (viewModel.state.accessEditSale) result = true
            else {
                DialogBuilderHelper.showDialogInfo(
                        requireContext(), "Hak Akses", "Andak tidak memiliki hak akses edit data SALE"
                ) { dialog -> dialog.dismiss() }.show(parentFragmentManager, "")
                result = false
            }
        } else if (viewModel.tipeTransaksi.value == TipeTransaksi.ORDER) {
            if (viewModel.state.accessEditSo) result = true
            else {
                DialogBuilderHelper.showDialogInfo(
                        requireContext(), "Hak Akses", "Anda tidak memiliki hak akses edit data SO"
                ) { dialog -> dialog.dismiss() }.show(parentFragmentManager, "")
                result = false
            }
        }
        return result
    }
}
