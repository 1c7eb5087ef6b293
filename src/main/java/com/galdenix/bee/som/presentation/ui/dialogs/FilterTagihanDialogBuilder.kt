/*
 * Lets the user build a bill-list filter from a sales number, customer, salesman, branch, date
 * range and due-date type. Draft choices are kept in the dialog's own FilterTagihanViewModel
 * state. Applying the filter copies that state into a FilterTagihan and hands it to the
 * activity-scoped ListTagihanViewModel. Each emission of the shared filter is written back into
 * the fields and the draft state, so the dialog shows the filter currently applied. Local
 * view-state emissions rebuild the dropdown adapters, toggle the salesman fields and swap the end
 * icons and their click listeners.
 */
package com.galdenix.bee.som.presentation.ui.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.DialogFilterTagihanBinding
import com.galdenix.bee.som.domain.model.FilterTagihan
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.viewmodels.FilterTagihanViewModel
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.setResetTextInputDropDownIcon
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * The binding inflater defaults to the generated DialogFilterTagihanBinding inflate function, so
 * the dialog can be created with no arguments.
 */
@AndroidEntryPoint
class FilterTagihanDialogBuilder(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFilterTagihanBinding = DialogFilterTagihanBinding::inflate
) : BaseDialogFragment<DialogFilterTagihanBinding>() {

    /**
     * Scoped to this dialog, so the draft selections are discarded when it closes.
     */
    val viewModel: FilterTagihanViewModel by viewModels()
    /**
     * Scoped to the activity, so the applied filter outlives the dialog and is shared with the
     * bill list.
     */
    private val sharedViewModel: ListTagihanViewModel by activityViewModels()
    /**
     * Read by the shared-filter collector, so it must be assigned in initComponents before that
     * collector runs, or access throws.
     */
    lateinit var jatuhTempoList: List<String>

    override fun initComponents() {
        // Set Tipe Jatuh Tempo
        jatuhTempoList =
            resources.getStringArray(R.array.list_jatuh_tempo).toList()
        // Dropdown positions equal array indexes; tipeJatuhTempo stores that index and it is
        // mapped back to text when the shared filter is shown.
        binding.actJatuhTempo.setAdapter(
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, jatuhTempoList)
        )
        viewModel.loadData()
    }

    override fun subscribeListeners() {
        binding.etNoPenjualan.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Writes straight into the state object rather than going through updateState.
                viewModel.state.noPenjualan = binding.etNoPenjualan.text.toString().trim()
            }

        })
        // The clicked position indexes viewModel.branchList, which matches the adapter built from
        // the same list's names.
        binding.actCabang.setOnItemClickListener { _, _, position, _ ->
            showDataCabang(position)
        }

        binding.actSalesman.setOnItemClickListener { parent, _, position, _ ->
            showDataSalesman(parent, position)
        }

        binding.etCustomer.setOnClickListener {
            showDialogCustomer()
        }

        // Only the index is stored, not the label text.
        binding.actJatuhTempo.setOnItemClickListener { _, _, position, _ ->
            viewModel.updateState(viewModel.state
                .copy(
                    tipeJatuhTempo = position
                )
            )
        }

        binding.btnTerapkan.setOnClickListener {
            // Built from the draft state, not from the field texts, so every selection must
            // already be in viewModel.state.
            val filter = FilterTagihan(
                startDate = viewModel.state.startDate,
                endDate = viewModel.state.endDate,
                bp = viewModel.state.bp,
                branch = viewModel.state.branch,
                trxno = viewModel.state.noPenjualan,
                srep = viewModel.state.srep,
                tipeJatuhTempo = viewModel.state.tipeJatuhTempo
            )
            sharedViewModel.onFilterPeriode(filter)
            dismiss()
        }

        binding.tvReset.setOnClickListener {
            // Only the shared state is reset; the local draft is dropped when the dialog closes.
            sharedViewModel.resetState()
            dismiss()
        }

        binding.etStartDate.setOnClickListener {
            showDatePicker()
        }

        binding.tilStartDate.setEndIconOnClickListener {
            // The date end icon does nothing unless BC_TYPE is BC_2.
            if (RetrofitClient.BC_TYPE == BCType.BC_2) viewModel.onClickEndIconDate()
        }

        binding.tilCustomer.setEndIconOnClickListener {
            viewModel.onClickEndIconBp()

            // An empty customer field, which shows the arrow icon, makes this icon open the
            // customer picker too.
            if (binding.etCustomer.text.toString().isEmpty()) showDialogCustomer()
        }


        binding.imageView2.setOnClickListener { dismiss() }
    }


    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collect {
                // Null states are skipped.
                it ?: return@collect

                // The adapter is rebuilt only when branchList is non-null, and it shows names
                // only.
                it.branchList?.let { branchList ->
                    binding.actCabang.setAdapter(
                        ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, branchList.map {br -> br.name })
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops an unfinished adapter update when a newer salesman list arrives.
            viewModel.srepList.collectLatest { srep ->
                binding.actSalesman.setAdapter(
                    ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, srep.map { sp -> sp.name })
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.filter.collectLatest { filter ->
                binding.etNoPenjualan.setText(filter.trxno)
                binding.etCustomer.setText(filter.bp?.name)
                binding.actSalesman.setText(filter.srep?.name)
                if (filter.startDate != null && filter.endDate != null) {
                    // Text is set only when both dates exist, as "dd/MM/yyyy - dd/MM/yyyy".
                    binding.etStartDate.setText("${DateFormatUtils.convertLongToTime("dd/MM/yyyy", filter.startDate!!.time)} - ${DateFormatUtils.convertLongToTime("dd/MM/yyyy", filter.endDate!!.time)}")
                }
                binding.actCabang.setText(filter.branch?.name)

                // tipeJatuhTempo must be a valid index into jatuhTempoList; passing false sets the
                // text without filtering the dropdown.
                binding.actJatuhTempo.setText(jatuhTempoList[filter.tipeJatuhTempo], false)

                // Seeds the draft from the applied filter, so applying without changes keeps the
                // current filter.
                viewModel.updateState(
                    viewModel.state.copy(
                        noPenjualan = filter.trxno,
                        bp = filter.bp,
                        srep = filter.srep,
                        branch = filter.branch,
                        startDate = filter.startDate,
                        endDate = filter.endDate,
                        tipeJatuhTempo = filter.tipeJatuhTempo
                    )
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the latest view state when the view
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates().collectLatest {
                    it ?: return@collectLatest

                    binding.tilCabang.setResetTextInputDropDownIcon(requireActivity(), it.branch) {
                        binding.actCabang.setText("")
                    }

                    // Whether the salesman can be changed comes from acsSrepAllw.
                    binding.etSalesman.isEnabled = it.acsSrepAllw
                    binding.actSalesman.isEnabled = it.acsSrepAllw
                    binding.etSalesman.setResetTextInputDropDownIcon(requireActivity(), it.srep) {
                        binding.actSalesman.setText("")
                    }

                    // The end icon clears a salesman only when one is shown; with an empty field
                    // it gets no listener.
                    if (binding.actSalesman.text.isEmpty()) {
                        binding.etSalesman.setEndIconOnClickListener(null)
                    } else {
                        binding.etSalesman.setEndIconOnClickListener {
                            // Here `it` is the clicked end-icon view, not the state.
                            it.isFocusable = false
                            it.isSelected = false

                            viewModel.onClickEndIconSrep()
                        }
                    }

                    if(binding.actCabang.text.isEmpty()) {
                        binding.tilCabang.setEndIconOnClickListener(null)
                    } else {
                        binding.tilCabang.setEndIconOnClickListener {
                            it.isFocusable = false
                            it.isSelected = false

                            viewModel.onClickEndIconBranch()
                        }
                    }


                    // End Icon Tanggal Pembuatan
                    if (it.startDate == null)
                        // Clearing the start date in state also clears the range text.
                        binding.etStartDate.setText("")

                    // The customer text always follows the state's bp, and is emptied when bp is
                    // null.
                    binding.etCustomer.setText(it.bp?.name ?: "")

                    // A close icon appears while a customer is set; otherwise the dropdown arrow
                    // shows.
                    binding.tilCustomer.endIconDrawable = if (binding.etCustomer.text.toString().isNotEmpty()) ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close)
                    else ContextCompat.getDrawable(requireActivity(), com.google.android.material.R.drawable.material_ic_menu_arrow_down_black_24dp)

                    // The date field has no end icon until a start date is set.
                    binding.tilStartDate.endIconDrawable = if (it.startDate != null) ContextCompat.getDrawable(requireActivity(), R.drawable.ic_close) else null

                }
            }
        }
    }

    private fun showDatePicker() {
        // This is midnight of today in UTC, in milliseconds.
        val today = MaterialDatePicker.todayInUtcMilliseconds()

        val calendar = Calendar.getInstance()

        calendar.timeInMillis = today
        // Only the year changes, so the earliest allowed day has today's month and day in 2020.
        calendar[Calendar.YEAR] = 2020
        val start = calendar.timeInMillis

        calendar.timeInMillis = today
        // The latest selectable day is today.
        val end = calendar.timeInMillis

        val builder = CalendarConstraints.Builder()
            .setStart(start)
            .setEnd(end)

        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setCalendarConstraints(builder.build())
            .build()

        // Listeners are added after show, but before any button can be clicked.
        picker.show(childFragmentManager, "")

        picker.addOnPositiveButtonClickListener {
            // The pair holds the range start and end in epoch milliseconds, and the values are
            // written straight into the draft state.
            viewModel.state.startDate = Date(it.first!!)
            viewModel.state.endDate = Date(it.second!!)

            binding.etStartDate.setText("${DateFormatUtils.convertLongToTime("dd/MM/yyyy", it.first!!)} - ${DateFormatUtils.convertLongToTime("dd/MM/yyyy", it.second!!)}")
        }

        picker.addOnDismissListener {

        }
    }

    private fun showDialogCustomer() {
        // Opens the customer picker for sale transactions without outlet choice; the chosen bp
        // goes to the view model.
        PilihCustomerDialogBuilder(
            onChooseCust = { bp, _, _, dialog ->
                viewModel.onSelectBp(bp)
                dialog?.dismiss()
            },
            isChoseOulet = false,
            tipeTrans = TipeTransaksi.SALE
        ).show(parentFragmentManager, "")
    }

    private fun showDataCabang(position: Int) {
        lifecycleScope.launchWhenStarted {
            // first() waits for the branch list to emit, then takes the item at the clicked
            // position.
            viewModel.onSelectBranch(viewModel.branchList.first().get(position))
        }
    }

    private fun showDataSalesman(parent: AdapterView<*>, position: Int) {
        lifecycleScope.launchWhenStarted {
            // The salesman is passed by its displayed name string, not as an object.
            val srep = parent.getItemAtPosition(position).toString()
            viewModel.onSelectSrep(srep)
        }
    }


}
