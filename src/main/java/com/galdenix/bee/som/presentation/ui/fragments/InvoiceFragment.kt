/*
 * Runs the invoice step of a transaction. It fills its fields from the transaction master held by
 * an activity-scoped TransaksiViewModel, and writes each edit back into that shared model as the
 * user types: manual note number, discount, note, term, due days, paid amount and tax flags. A
 * fragment-scoped InvoiceViewModel keeps the GPS coordinates, which GpsTracker delivers through
 * the GpsListener callbacks, and the term type used to show or hide the credit fields. The shared
 * state is collected back to redraw the due date, tax boxes and money totals. A SuccessSubmit
 * event from the pay flow opens the success screen.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentInvoiceBinding
import com.galdenix.bee.som.domain.helper.GpsListener
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.viewmodels.InvoiceViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.GpsTracker
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.hideKeyboard
import com.galdenix.bee.som.utils.openAppSystemSettings
import com.galdenix.bee.som.utils.removeSymbol
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoiceBinding = FragmentInvoiceBinding::inflate
) : BaseFragment<FragmentInvoiceBinding>(), GpsListener {

    /**
     * Scoped to the activity, so this fragment reads and edits the same transaction master as the
     * other screens of that activity.
     */
    private val sharedViewModel: TransaksiViewModel by activityViewModels()
    private val viewModel: InvoiceViewModel by viewModels()
    /**
     * Created in initComponents; the safe calls in onStart and onStop do nothing while it is still
     * null.
     */
    var gpsTracker: GpsTracker? = null
    lateinit var loadingDialogHelper: LoadingDialogHelper
    /**
     * Copied from the master's due days only when arguments are present, otherwise it stays 0;
     * loadData restores it for edited credit transactions.
     */
    private var mDueDays: Int = 0

    /**
     * mutableMapOf keeps insertion order, so spinner position 0 is "C" and position 1 is "R", and
     * keys and values index the same way.
     */
    private val termList = mutableMapOf<String?, String>().apply {
        put("C", "Cash")
        put("R", "Kredit")
    }

    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun initComponents() {
        loadingDialogHelper = LoadingDialogHelper(requireContext())
        gpsTracker = GpsTracker(requireActivity(), this@InvoiceFragment)
        gpsTracker?.initGps()

        // The stored due days are captured here, before loadData or the spinner callback can
        // change the master.
        if (arguments != null) {
            mDueDays = sharedViewModel.state.master.dueDays ?: 0
        }

        // Orders hide the term group and skip loadPrv; every other transaction type shows terms
        // and loads through loadPrv.
        if (sharedViewModel.tipeTransaksi.value == TipeTransaksi.ORDER) {
            binding.groupTermin.gone()
            setToolbarTitle(getString(R.string.invoice_order))
        } else {
            setToolbarTitle(getString(R.string.invoice_penjualan))
            viewModel.loadPrv()
        }

        val cbAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, termList.values.toMutableList()
        )
        binding.spTerm.adapter = cbAdapter

        with(sharedViewModel.state.master) {
            // The position is the index of the master's term code among the keys, for example "R"
            // gives 1.
            binding.spTerm.setSelection(termList.keys.toMutableList().indexOfFirst { it == termType })
            // Runs before the paid amount is restored below, because for a cash term loadData
            // clears etNominal; this order keeps the stored paid amount.
            loadData()

            binding.etNotaManual.setText(reservedVar1)
            binding.etDiskonNota.setText(discExp)
            binding.etKeterangan.setText(note)
            // A null due-days value leaves both the days field and the date untouched.
            dueDays?.let { days ->
                binding.etTempo.setText(days.toString())
                setTanggalTempo(days)
            }
            // The date is only ever derived from the due days through setTanggalTempo, so it is
            // not editable.
            binding.etTanggal.isEnabled = false
            binding.etNominal.setText(CurrencyUtils.formatCurrency(paidAmt))
        }

    }

    override fun subscribeListeners() {
        binding.apply {
            tvLokasi.setOnClickListener {
                requireActivity().openAppSystemSettings()
            }

            etNotaManual.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // The trimmed text is pushed on every change, so the master always matches the
                    // field.
                    sharedViewModel.setNotaManual(etNotaManual.text.toString().trim())
                }
            })

            // Only gaining focus triggers the discount access check; the result arrives later as a
            // NavigateHakAkses event.
            etDiskonNota.setOnFocusChangeListener { _, focused ->
                if (focused) viewModel.onDiscNotaFocus(sharedViewModel.tipeTransaksi.value)
            }
            etDiskonNota.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    sharedViewModel.setDiskonMaster(etDiskonNota.text.toString().trim())
                }
            })

            etKeterangan.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    sharedViewModel.setKeterangan(etKeterangan.text.toString().trim())
                }
            })

            spTerm.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Reads the label at the chosen position, then maps it back to its code;
                    // labels are unique, so the "C" fallback applies only if no entry matches.
                    val item = termList.values.toMutableList()[position]
                    val term = termList.entries.find { it.value == item }?.key ?: "C"
                    // On load the spinner also reports an edited transaction's stored term; that
                    // term is not set again, so its stored paid amount and due days stay.
                    val isStoredTerm = sharedViewModel.state.isEdit && term == sharedViewModel.state.master.termType
                    if (!isStoredTerm) sharedViewModel.setTermType(term)
                    // Called even for the stored term, so InvoiceViewModel's term type, which
                    // drives the credit group's visibility, follows the spinner.
                    viewModel.onTermTypeChange(term)

                    // Reloads the due days or clears the paid amount only when the term really
                    // changed.
                    if (!isStoredTerm) loadData()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }

            etTempo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    val tempo = etTempo.text.toString().trim()
                    // An empty field counts as 0 days; for example "30" stores 30, and the date
                    // follows through the state collector.
                    sharedViewModel.setDueDays(if (tempo.isNotEmpty()) tempo.toInt() else 0)
                }
            })

            etNominal.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    // Formatting symbols are stripped before parsing; an empty field stores zero.
                    val nominal = etNominal.text.toString().trim().removeSymbol()
                    sharedViewModel.setNominal(if (nominal.isNotEmpty()) BigDecimal(nominal) else BigDecimal.ZERO)
                }
            })

            // Tax-inclusive implies taxed. Unchecking taxed clears inclusive, and that change
            // fires the other listener, so setTax can run twice; the last call carries the
            // consistent pair.
            cbTaxed.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    cbTaxInc.isChecked = false
                }
                sharedViewModel.setTax(isChecked, cbTaxInc.isChecked)
            }

            cbTaxInc.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // CompoundButton updates its checked value before notifying, so the taxed
                    // listener fired here already sees inclusive as checked and sends (true,
                    // true).
                    cbTaxed.isChecked = true
                }
                sharedViewModel.setTax(cbTaxed.isChecked, isChecked)
            }

            btnBayar.setOnClickListener {
                // Submits with the last coordinates stored by onGetLocation or onUpdateLocation.
                sharedViewModel.onSubmitTransaction(
                    viewModel.state.latitude, viewModel.state.longitude
                )
            }
        }
    }

    override fun subscribeObservers() {
        // launchWhenStarted suspends these collectors while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.msg.collectLatest {
                binding.root.showSnackbar(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.event.collect {
                when (it) {
                    TransaksiViewModel.UIEvent.SuccessSubmit -> {
                        val nav = InvoiceFragmentDirections.actionInvoiceFragmentToTransaksiSuksesFragment()
                        findNavController().navigate(nav)
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect {
                when (it) {
                    InvoiceViewModel.UIEvent.NavigateHakAkses -> {
                        // The dialog is shown only when the state says the discount is not
                        // allowed; the keyboard is hidden and focus removed so no discount is
                        // typed.
                        if (!viewModel.state.isDiscNota) {
                            hideKeyboard()
                            binding.etDiskonNota.clearFocus()
                            binding.etDiskonNota.clearFocus()

                            TidakAdaAksesDialog {
                                it.dismiss()
                            }.show(parentFragmentManager, "")
                        }
                    }
                    InvoiceViewModel.UIEvent.NavigateSuccess -> {}
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect {
                it?.let { state ->
                    binding.groupKredit.isVisible = state.termType == "R" && sharedViewModel.tipeTransaksi.value == TipeTransaksi.SALE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on each start, so the latest state is
            // redrawn when the screen returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.viewStates().collect {
                    it?.let { state ->
                        setTanggalTempo(state.master.dueDays)
                        // Setting a checkbox to the value it already has does not notify its
                        // listener, so this write-back does not loop.
                        binding.cbTaxed.isChecked = state.isTaxed
                        binding.cbTaxInc.isChecked = state.isTaxInc
                        // Without a currency, amounts are shown with an empty symbol.
                        val symbol = state.crc?.symbol ?: ""
                        binding.tvDiskon.text = getString(R.string.mata_uang_nominal, symbol, CurrencyUtils.formatCurrency(state.master.discAmt))
                        binding.tvSubtotal.text = getString(R.string.mata_uang_nominal, symbol, CurrencyUtils.formatCurrency(state.master.subtotal))
                        binding.tvTotal.text = getString(R.string.mata_uang_nominal, symbol, CurrencyUtils.formatCurrency(state.master.total))
                        binding.tvPajak.text = getString(R.string.mata_uang_nominal, symbol, CurrencyUtils.formatCurrency(state.master.taxAmt))
                        binding.tvRounding.text = getString(R.string.mata_uang_nominal, symbol, CurrencyUtils.formatCurrency(state.master.rounding))
                        // The rounding row shows only for a positive rounding; zero or negative
                        // rounding hides it.
                        binding.llRounding.isVisible = state.master.rounding > BigDecimal.ZERO
                    }
                }
            }
        }
    }

    /**
     * Applies only when a business partner is active and the term is "R". For an edit it restores
     * the captured mDueDays; for a new transaction it uses the partner's arDueDays when that is
     * not empty. Any other term clears the paid amount, and the etNominal watcher then stores
     * zero.
     */
    fun loadData() {
        if (sharedViewModel.state.master.termType == "R") {
            sharedViewModel.activeBp.value?.let {
                if (sharedViewModel.state.isEdit) {
                    binding.etTempo.setText(mDueDays.toString())
                    setTanggalTempo(mDueDays)
                } else {
                    if (!it.arDueDays.isNullOrEmpty()) {
                        binding.etTempo.setText(it.arDueDays)
                    }
                }
            }
        } else {
            binding.etNominal.setText("")
        }
    }

    /**
     * The first position hides the location prompt and stores the coordinates; the isMock flag is
     * not used here.
     */
    override fun onGetLocation(mLat: Double, mLong: Double, isMock: Boolean) {
        binding.llLocation.gone()
        viewModel.updateState(viewModel.state.copy(
            latitude = mLat,
            longitude = mLong
        ))
    }

    /**
     * On failure the location prompt stays visible and the stored coordinates are left unchanged.
     */
    override fun onFailedGetLocation() {

    }

    override fun onUpdateLocation(mLat: Double, mLong: Double) {
        binding.llLocation.gone()
        viewModel.updateState(viewModel.state.copy(
            latitude = mLat,
            longitude = mLong
        ))
    }

    /**
     * Adds the days to today's date; Calendar rolls over month ends, so day 10 of a 31-day month
     * plus 30 days gives day 9 of the next month. A null argument leaves the field as it is.
     */
    fun setTanggalTempo(dueDays: Int?) {
        dueDays?.let {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, it)

            binding.etTanggal.setText(sdf.format(cal.time))
        }
    }

    /**
     * Tracking follows the visible lifecycle: it starts here and stops in onStop.
     */
    override fun onStart() {
        super.onStart()
        gpsTracker?.starTrack()
    }

    override fun onStop() {
        super.onStop()
        gpsTracker?.stopTrack()
    }
}
