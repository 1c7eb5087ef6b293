/*
 * Adds or edits one printer's settings. It seeds the view model's state from the fragment
 * arguments, then loads data. Widget edits are pushed back into that state, and every state
 * emitted by viewStates() re-renders all widgets. One-shot events from the view model drive
 * navigation, the copy-count dialogs and the Bluetooth discovery screen. The device picked there
 * comes back through this back stack entry's saved state handle, and printerFactory then connects
 * to it.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentAddPrinterBinding
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.printer.PrinterFactory
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.PrinterDevice
import com.galdenix.bee.som.presentation.ui.dialogs.InputNumberDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.ui.dialogs.Type
import com.galdenix.bee.som.presentation.viewmodels.AddPrinterViewModel
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPrinterFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddPrinterBinding = FragmentAddPrinterBinding::inflate
) : BaseFragment<FragmentAddPrinterBinding>() {

    /**
     * Scoped to this fragment. Its state is replaced through updateState, but the text watchers
     * below also change mPrinter's fields in place without emitting a new state.
     */
    val viewModel by viewModels<AddPrinterViewModel>()
    /**
     * Paper size labels read from resources in initComponents; being lateinit, reading it before
     * that call throws.
     */
    private lateinit var ukuranKertasList: List<String>
    @Inject
    lateinit var printerFactory: PrinterFactory

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_delete, menu)
        // Delete is offered only when the printer already has an id, meaning an existing record is
        // being edited. This is worked out once, when the menu is created.
        menu.findItem(R.id.menu_delete).isVisible = viewModel.state.mPrinter?.id != null
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                // The selection is not consumed here; whatever super returns is passed back.
                viewModel.onClickDelete()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initComponents() {
        // Without this call, onCreateOptionsMenu is not invoked and the delete item never appears.
        setHasOptionsMenu(true)
        ukuranKertasList = requireActivity().resources.getStringArray(
            R.array.list_ukuran_kertas
        ).toList()

        binding.apply {
            arguments?.let {
                // A "printer" argument means edit mode: the existing record becomes mPrinter and
                // the toolbar title changes.
                val printer = it.getParcelable<Printer?>("printer")
                printer?.let {
                    setToolbarTitle("Edit Printer")
                    viewModel.updateState(
                        viewModel.state.copy(
                            mPrinter = it
                        )
                    )
                }

                // A "tipe" argument replaces mPrinter with a new Printer of that type, even when a
                // "printer" argument was also read above. For example, the Bluetooth label gives
                // tipe 0 and also calls onBluetoothType; a label matching neither resource gives
                // -1.
                it.getString("tipe")?.let { tipe ->
                    if (tipe == getString(R.string.bluetooth_printer))
                        viewModel.onBluetoothType()
                    viewModel.updateState(
                        viewModel.state.copy(
                            mPrinter = Printer(tipe = getTipePrinter(tipe))
                        )
                    )
                    // Removing the key lets any later pass through this code with the same bundle
                    // keep the current printer instead of resetting it to a blank one.
                    it.remove("tipe")
                }
                // Runs after mPrinter is seeded, so loading sees the edit or new-type printer.
                viewModel.loadData()
            }

            // Receives the device picked on the discover screen and connects to it
            findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<PrinterDevice>("printerDevice")
                ?.observe(
                    viewLifecycleOwner
                ) {
                    // The picked device overwrites name and address and forces tipe 0 (Bluetooth).
                    // A blank Printer is created when none exists yet.
                    viewModel.updateState(
                        viewModel.state.copy(
                            mPrinter = (viewModel.state.mPrinter ?: Printer()).copy(
                                printerName = it.nama,
                                address = it.address,
                                tipe = 0
                            )
                        )
                    )
                    // Runs in the view's lifecycle scope, so it is cancelled if the view is
                    // destroyed. The !! operators throw if the picked device had a null nama or
                    // address.
                    viewLifecycleOwner.lifecycleScope.launch {
                        printerFactory.connect(
                            viewModel.state.mPrinter!!.printerName!!,
                            viewModel.state.mPrinter!!.address!!
                        )
                    }
                }
        }
    }

    override fun subscribeListeners() {
        binding.apply {
            // Writes the trimmed name straight into mPrinter; nothing happens while mPrinter is
            // null. The observer's setText also fires this watcher, writing the same value back.
            etNamaPrinter.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val text = etNamaPrinter.text.toString().trim()
                    viewModel.state.mPrinter?.printerName = text
                    // Typing clears the error, but emptying the field does not turn it back on;
                    // that only happens through state.errorName.
                    if (text.isNotEmpty())
                        tilNama.isErrorEnabled = false
                }

            })

            etMacAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = etMacAddress.text.toString().trim()
                    viewModel.state.mPrinter?.address = text
                    if (text.isNotEmpty())
                        tilAddress.isErrorEnabled = false
                }
            })

            etTipePrinter.setOnClickListener {
                viewModel.onClickShowPrinter()
            }

            // Tapping the row flips the switch, which fires the switch's listener, so both paths
            // reach the same view-model call.
            clAutoPrint.setOnClickListener {
                swAutoPrint.isChecked = !swAutoPrint.isChecked
            }

            // CompoundButton fires this on programmatic changes too, so the observer setting
            // isChecked to a new value also calls onClickAutoPrint.
            swAutoPrint.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClickAutoPrint(isChecked)
            }

            clPrintOrder.setOnClickListener {
                swPrintOrder.isChecked = !swPrintOrder.isChecked
            }

            swPrintOrder.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClickPrintOrder(isChecked)
            }

            clPrintSales.setOnClickListener {
                swPrintSales.isChecked = !swPrintSales.isChecked
            }

            swPrintSales.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClickPrintSales(isChecked)
            }

            clPrintPelunasan.setOnClickListener {
                swPrintPelunasan.isChecked = !swPrintPelunasan.isChecked
            }

            swPrintPelunasan.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onClickPrintPelunasan(isChecked)
            }

            clJumlahOrder.setOnClickListener {
                // Order copy count is gated on acsPrintSo; without it an access-denied dialog is
                // shown instead.
                if (viewModel.state.acsPrintSo)
                    viewModel.onClickJumlahOrder()
                else {
                    TidakAdaAksesDialog(
                        onDismiss = {
                            it.dismiss()
                        }
                    ).show(parentFragmentManager, "")
                }
            }

            clJumlahSales.setOnClickListener {
                if (viewModel.state.acsPrintSale)
                    viewModel.onClickJumlahSales()
                else {
                    TidakAdaAksesDialog(
                        onDismiss = {
                            it.dismiss()
                        }
                    ).show(parentFragmentManager, "")
                }
            }

            clJumlahPelunasan.setOnClickListener {
                // Pelunasan copy count is gated on the same acsPrintSale flag as sales.
                if (viewModel.state.acsPrintSale)
                    viewModel.onClickJumlahPelunasan()
                else {
                    TidakAdaAksesDialog(
                        onDismiss = {
                            it.dismiss()
                        }
                    ).show(parentFragmentManager, "")
                }
            }

            btnSimpanEdit.setOnClickListener {
                viewModel.doSave()
            }

            btnTesPrint.setOnClickListener {
                viewModel.onClickTesPrint()
            }

            // Reacts only when the button becomes checked, so the partner button being unchecked
            // does not send a second size.
            rbSize1.setOnCheckedChangeListener { _, b ->
                if (b) viewModel.onClickRadio(getString(R.string._58_mm))
            }

            rbSize2.setOnCheckedChangeListener { _, b ->
                if (b) viewModel.onClickRadio(getString(R.string._80_mm))
            }
        }
    }

    override fun subscribeObservers() {

        // launchWhenStarted suspends collection while the view is stopped, so snackbars are not
        // shown off-screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msg.collect {
                binding.root.showSnackbar(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect {
                it?.let { state ->
                    binding.apply {
                        // Set on every emission, so a null error in state clears the field's
                        // error.
                        tilNama.error = state.errorName
                        tilAddress.error = state.errorAddress

                        state.mPrinter?.let { printer ->
                            etNamaPrinter.setText(printer.printerName)
                            etMacAddress.setText(printer.address)
                            // The address can be typed only for non-Bluetooth printers; a
                            // Bluetooth address arrives from the discovery screen.
                            etMacAddress.isEnabled = printer.tipe != 0
                            // Any tipe other than 0, including -1 for an unknown label, is
                            // displayed as a network printer.
                            val tipe =
                                if (printer.tipe == 0) getString(R.string.bluetooth_printer)
                                else getString(R.string.network_printer)
                            etTipePrinter.setText(tipe)
                            // A size matching neither resource leaves both radio buttons
                            // unchecked.
                            rbSize1.isChecked =
                                printer.size == getString(R.string._58_mm)
                            rbSize2.isChecked =
                                printer.size == getString(R.string._80_mm)
                            swAutoPrint.isChecked = printer.isAutoPrint
                            swPrintOrder.isChecked = printer.isPrintOrder
                            swPrintSales.isChecked = printer.isPrintSale
                            swPrintPelunasan.isChecked = printer.isPrintPenerimaan
                            tvJumlahOrder.text = printer.jmlhPrintOrder.toString()
                            tvJumlahSales.text = printer.jmlhPrintSale.toString()
                            tvJumlahPelunasan.text = printer.jmlhPrintPenerimaan.toString()

                            // Each copy-count row is shown only while its matching print option is
                            // on.
                            clJumlahSales.isVisible = printer.isPrintSale
                            clJumlahOrder.isVisible = printer.isPrintOrder
                            clJumlahPelunasan.isVisible = printer.isPrintPenerimaan
                        }

                        // Only the button's look depends on whether mPrinter exists; its click
                        // still calls doSave either way.
                        btnSimpanEdit.background =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                if (state.mPrinter != null) R.drawable.btn_rect_primary
                                else R.drawable.btn_rect_disable
                            )

                        // Test print is shown only when mPrinter has both a non-empty name and a
                        // non-empty address. The !! operators throw if either is null while
                        // mPrinter exists.
                        btnTesPrint.isVisible = if (state.mPrinter != null) {
                            state.mPrinter!!.printerName!!.isNotEmpty() && state.mPrinter!!.address!!.isNotEmpty()
                        } else
                            false
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect {
                when(it) {
                    AddPrinterViewModel.UIEvent.NavigateBack -> {
                        findNavController().popBackStack()
                    }
                    AddPrinterViewModel.UIEvent.RequestJumlahOrder -> {
                        // The dialog starts at the current copy count, or at 1 when there is no
                        // printer; the entered value goes back through onSuccessJmlOrder.
                        InputNumberDialogBuilder(
                            Type.ORDER,
                            viewModel.state.mPrinter?.jmlhPrintOrder ?: 1,
                            onSimpan = { viewModel.onSuccessJmlOrder(it) }
                        ).show(parentFragmentManager, "")
                    }
                    AddPrinterViewModel.UIEvent.RequestJumlahPelunasan -> {
                        InputNumberDialogBuilder(
                            Type.PELUNASAN,
                            viewModel.state.mPrinter?.jmlhPrintPenerimaan ?: 1,
                            onSimpan = { viewModel.onSuccessJmlPelunasan(it) }
                        ).show(parentFragmentManager, "")
                    }
                    AddPrinterViewModel.UIEvent.RequestJumlahSales -> {
                        InputNumberDialogBuilder(
                            Type.SALES,
                            viewModel.state.mPrinter?.jmlhPrintSale ?: 1,
                            onSimpan = { viewModel.onSuccessJmlSales(it) }
                        ).show(parentFragmentManager, "")
                    }
                    // This event only shows a snackbar asking the user to choose a printer first;
                    // no printing happens here.
                    AddPrinterViewModel.UIEvent.RequestTesPrint -> {
                        viewModel.state.mPrinter
                        binding.root.showSnackbar("Harap pilih printer terlebih dahulu")
                    }
                    // Type and paper-size requests are received but need no action on this screen.
                    AddPrinterViewModel.UIEvent.RequestTipePrinter -> {
                    }

                    AddPrinterViewModel.UIEvent.RequestUkuranKertas -> {
                    }
                    // The device chosen there returns through the "printerDevice" saved-state
                    // observer set up in initComponents.
                    AddPrinterViewModel.UIEvent.NavigateDiscoverBluetooth -> {
                        findNavController().navigate(
                            AddPrinterFragmentDirections.actionAddPrinterFragmentToDiscoverPrinterFragment()
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. While there is no printer, or its address is null or empty, this
        // makes the same call as tapping the type field, so coming back without a chosen device
        // triggers it again.
        if (viewModel.state.mPrinter == null || viewModel.state.mPrinter?.address.isNullOrEmpty()) {
            viewModel.onClickShowPrinter()
        }
    }

    /**
     * Maps a displayed type label to its code: the Bluetooth label gives 0, the network label
     * gives 1, and anything else gives -1. Labels are compared with the current resource strings.
     */
    private fun getTipePrinter(tipe: String): Int {
        return when(tipe) {
            getString(R.string.bluetooth_printer) -> 0
            getString(R.string.network_printer) -> 1
            else -> -1
        }
    }
}
