/*
 * Reads the fragment arguments into the activity's TransaksiViewModel and then renders that shared
 * state: the lines in the adapter, the empty placeholder, the subtotal with its currency symbol,
 * and the customer name from activeBp. Messages from msg appear as snackbars. Clicks go through
 * TambahTransaksiViewModel, whose events open the customer picker, the product search or the
 * invoice. Editing or deleting a row acts on the shared master's own line, found by position with
 * lineOf. Back clears the shared state before leaving.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentTambahTransaksiBinding
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.adapters.TambahProdukAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.PilihCustomerDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.TambahTransaksiViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The cart of a new or edited order or sale (arguments "tipeTrans", "master", "isEdit"): the
 * customer, the lines with their subtotal, products added through the product search and edited
 * line by line, and the way on to the invoice. The transaction itself lives in the activity's
 * TransaksiViewModel, which the following screens share.
 */
@AndroidEntryPoint
class TambahTransaksiFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTambahTransaksiBinding = FragmentTambahTransaksiBinding::inflate
) : BaseFragment<FragmentTambahTransaksiBinding>() {

    /**
     * Activity-scoped, so the cart survives the product screens and the invoice that this screen
     * opens.
     */
    private val sharedViewModel: TransaksiViewModel by activityViewModels()
    /**
     * Fragment-scoped; it only turns clicks into navigation events.
     */
    private val viewModel: TambahTransaksiViewModel by viewModels()
    private lateinit var produkAdapter: TambahProdukAdapter

    override fun initComponents() {
        // With no arguments nothing is loaded, and tipeTransaksi keeps whatever the shared model
        // already holds.
        arguments?.let { bundle ->
            bundle.getSerializable("tipeTrans")?.let {
                // A missing key leaves the previous type in place. A value of another Serializable
                // type would fail the cast.
                sharedViewModel.tipeTransaksi.value = it as TipeTransaksi
            }
            // The transaction to edit is loaded once; on return from the product screens the
            // cart already holds it with the changes made since.
            val master = bundle.getParcelable<Master>("master")
            // When isEdit is false, a passed master is ignored but still removed.
            if (master != null && bundle.getBoolean("isEdit")) {
                sharedViewModel.loadEdit(master)
            }
            // The bundle is the fragment's own arguments, which outlive the view. Removing the key
            // is what keeps the load to once, while "tipeTrans" stays and is applied again each
            // time.
            bundle.remove("master")
        }
        // ORDER gets the order title; any other value, null included, gets the sale title.
        setToolbarTitle(
            getString(if (sharedViewModel.tipeTransaksi.value == TipeTransaksi.ORDER) R.string.order else R.string.penjualan)
        )

        // Leaving the cart drops it, so the next transaction starts empty.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // This callback replaces the default back handling, so the pop here is what actually
            // leaves the screen.
            sharedViewModel.resetState()
            findNavController().popBackStack()
        }

        produkAdapter = TambahProdukAdapter(
            onItemClick = { detail ->
                findNavController().navigate(
                    TambahTransaksiFragmentDirections.actionTambahTransaksiFragmentToEditProdukFragment(detail = lineOf(detail))
                )
            },
            onDeleteItem = { detail ->
                DialogBuilderHelper.showDialogChoice(
                    requireContext(),
                    getString(R.string.hapus_produk),
                    getString(R.string.msg_hapus_produk),
                    getString(R.string.hapus),
                    {
                        // The line is deleted before the dialog is dismissed.
                        sharedViewModel.onDeleteDetail(lineOf(detail))
                        it.dismiss()
                    },
                    getString(R.string.batal),
                    { it.dismiss() }
                ).show(parentFragmentManager, "")
            }
        )
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = produkAdapter
        }
    }

    override fun subscribeListeners() {
        with(binding) {
            // The row and the link both open the customer picker for the current transaction type.
            llContentCust.setOnClickListener { viewModel.onClickBp(sharedViewModel.tipeTransaksi.value) }
            tvGantiOutlet.setOnClickListener { viewModel.onClickBp(sharedViewModel.tipeTransaksi.value) }
            btnTambah.setOnClickListener {
                // Adding products is blocked until a customer is chosen.
                if (isCustomerChosen()) viewModel.onClickAddItem()
            }
            btnLanjutkan.setOnClickListener {
                // The customer check comes first, so an empty cart with no customer only shows the
                // customer message.
                if (!isCustomerChosen()) return@setOnClickListener
                if (sharedViewModel.state.detailList.isEmpty()) {
                    root.showSnackbar("Tambah produk terlebih dahulu")
                } else {
                    viewModel.onClickSubtotal()
                }
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is TambahTransaksiViewModel.UIEvent.NavigateToPilihCustomer -> showPilihCustomer(event.tipe)
                        TambahTransaksiViewModel.UIEvent.NavigateToCariItem -> findNavController().navigate(
                            TambahTransaksiFragmentDirections.actionTambahTransaksiFragmentToCariProdukFragment()
                        )
                        // isEdit is passed so the invoice knows whether the transaction is new or
                        // an edit.
                        TambahTransaksiViewModel.UIEvent.NavigateToInvoice -> findNavController().navigate(
                            TambahTransaksiFragmentDirections.actionTambahTransaksiFragmentToInvoiceFragment(
                                sharedViewModel.state.isEdit
                            )
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null bp shows the "Pilih Customer" placeholder.
                sharedViewModel.activeBp.collect { bp ->
                    binding.tvNamaCust.text = bp?.cmpName ?: "Pilih Customer"
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.viewStates().collect {
                    it?.let { state ->
                        produkAdapter.submitList(state.detailList)
                        binding.lLEmpty.isVisible = state.detailList.isEmpty()
                        // A null currency gives an empty symbol, and the amount is formatted by
                        // CurrencyUtils.formatCurrency before it is put into the string resource.
                        binding.tvSubtotal.text = getString(
                            R.string.mata_uang_nominal,
                            state.crc?.symbol ?: "",
                            CurrencyUtils.formatCurrency(state.master.subtotal)
                        )
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each message from the shared model becomes a snackbar on this screen.
                sharedViewModel.msg.collect { binding.root.showSnackbar(it) }
            }
        }
    }

    /**
     * The cart shows copies of the lines (a row keeps the copy it was bound with while its line is
     * unchanged); the transaction edits and deletes its own line, the one at the same place.
     */
    private fun lineOf(detail: Detail) =
        sharedViewModel.masterTrans.listDetail[sharedViewModel.state.detailList.indexOf(detail)]

    /**
     * Products are priced for the chosen customer, so one must be chosen first.
     */
    private fun isCustomerChosen(): Boolean {
        // The snackbar tells the user why the action did nothing.
        if (sharedViewModel.activeBp.value == null) {
            binding.root.showSnackbar("Pilih customer terlebih dahulu")
            return false
        }
        return true
    }

    /**
     * A customer of another salesman is refused unless the user may sell to any customer.
     */
    private fun showPilihCustomer(tipe: TipeTransaksi) {
        // isChoseOulet is false, and the transaction type goes to the picker.
        PilihCustomerDialogBuilder(
            onChooseCust = { bp, isBlockSrep, srep, dialog ->
                if (isBlockSrep) {
                    // The picker stays open, so another customer can be chosen. A null srep is
                    // shown as "lain".
                    DialogBuilderHelper.showDialogInfo(
                        requireContext(),
                        "Info",
                        "Outlet ini terdaftar pada salesman ${srep?.name ?: "lain"}."
                    ) { it.dismiss() }.show(parentFragmentManager, "")
                } else {
                    // A new customer reprices the lines already in the cart.
                    sharedViewModel.setActiveBp(bp, true)
                    // The dialog may be null, and it is dismissed only after the customer is set.
                    dialog?.dismiss()
                }
            },
            isChoseOulet = false,
            tipeTrans = tipe
        ).show(parentFragmentManager, "")
    }
}
