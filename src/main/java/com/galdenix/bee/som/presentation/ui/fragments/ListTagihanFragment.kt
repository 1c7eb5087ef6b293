/*
 * Shows a list of bills from an activity-scoped ListTagihanViewModel and lets the user search
 * them, filter them by period, select some and request payment for the selection. User actions go
 * to the view model through onSearch, onFilterDate, onItemClick, onPilihSemuaClick, onResetFilter
 * and onBayarClick. The fragment collects the view model's flows to draw the period label, the
 * list, the selection summary and one-off navigation or error events. On success the loaded list
 * is written back into the view model's TagihanState, so the selection collector can compare the
 * selected count with the full list. Payment is requested only when every selected bill shares one
 * branchId and one bpId.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentListPenagihanBinding
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.states.TagihanState
import com.galdenix.bee.som.presentation.ui.adapters.ListTagihanAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.FilterTagihanDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.NoInternetDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListFilterDialog
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanViewModel
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.FilterUtils
import com.galdenix.bee.som.utils.setSearchViewStyle
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListTagihanFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListPenagihanBinding = FragmentListPenagihanBinding::inflate
) : BaseFragment<FragmentListPenagihanBinding>() {

    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment's view.
     * That is why the back handler below calls resetState before leaving.
     */
    val viewModel: ListTagihanViewModel by activityViewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in initComponents and must exist before the list and selection collectors call
     * submitList or setSelectedBillList on it.
     */
    lateinit var tagihanAdapter: ListTagihanAdapter
    private var loadingDialogHelper: LoadingDialogHelper? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_filter, menu)

        // The cast assumes the menu_search item's action view is the appcompat SearchView; any
        // other view type throws ClassCastException here.
        val searchView = menu.findItem(R.id.menu_search).actionView as SearchView
        searchView.queryHint = getString(R.string.cari_transaksi_min_3_karakter)
        searchView.setSearchViewStyle(requireActivity(), R.color.black)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed and does nothing, because searching already happens on every
            // text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Text shorter than three characters, or null, is sent as an empty query, so typing
            // "ab" clears the search and "abc" starts one. Each keystroke from three characters on
            // triggers a new onSearch.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null && newText.length >= 3) {
                    viewModel.onSearch(newText)
                } else {
                    viewModel.onSearch("")
                }
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_filter -> {
                val dialog = FilterTagihanDialogBuilder()
                dialog.show(parentFragmentManager, "")
            }
        }
        // The filter dialog is shown and then the result of the superclass handler is still
        // returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun initComponents() {
        // Without this call the options menu callbacks above are never invoked, and the search and
        // filter items would not appear.
        setHasOptionsMenu(true)

        loadingDialogHelper = LoadingDialogHelper(requireActivity())
        // A row tap navigates to the detail screen with the tapped bill as its argument. A
        // checkbox tap only forwards the bill to viewModel.onItemClick, and the selection flow
        // then redraws the summary.
        tagihanAdapter = ListTagihanAdapter(
            onItemClick = { bill ->
                val action =
                    ListTagihanFragmentDirections.actionListTagihanFragmentToDetailPenagihanFragment(bill)
                findNavController().navigate(action)
            },
            onCheckClick = { bill ->
                viewModel.onItemClick(bill)
            }
        )
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = tagihanAdapter
        }

        // Replaces the default back behaviour while this view exists, because the owner is
        // viewLifecycleOwner. The shared view model is reset before popping, so stale search,
        // filter and selection state is not seen on the next visit.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.resetState()
            findNavController().popBackStack()
        }
    }

    override fun subscribeListeners() {
        binding.tilPeriode.root.setOnClickListener {
            // The dialog opens with the current filterDate value preselected, and the chosen value
            // is passed to onFilterDate, which re-emits filterDate and updates the label below.
            RadioListFilterDialog(
                requireActivity(),
                "Pilih Periode",
                list = FilterUtils.list,
                selected = viewModel.filterDate.value,
                onApply = {
                    viewModel.onFilterDate(it)
                }
            ).show(parentFragmentManager, "")
        }
        binding.llPilihSemua.setOnClickListener {
            viewModel.onPilihSemuaClick()
        }

        binding.btnBayar.setOnClickListener {
            if (isBillValid()){
                viewModel.onBayarClick()
            }
        }

        // Uses the same view model handler as llPilihSemua; nothing here distinguishes the two
        // clicks.
        binding.btnBatal.setOnClickListener {
            viewModel.onPilihSemuaClick()
        }

        binding.tvReset.setOnClickListener {
            viewModel.onResetFilter()
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished label update when a newer filter arrives. A
            // "Custom" period is shown as "start - end", with both Long timestamps formatted as
            // dd/MM/yyyy; any other period uses its label text.
            viewModel.filterDate.collectLatest { date ->
                val periode = FilterUtils.getFilterDateLogLabel(date.selectedPos)
                binding.tilPeriode.tvTitle.text = if (periode != "Custom") {
                    periode
                } else {
                    "${
                        DateFormatUtils.formatLongToString(
                            "dd/MM/yyyy", date.startDate
                        )
                    } - ${
                        DateFormatUtils.formatLongToString(
                            "dd/MM/yyyy", date.endDate
                        )
                    }"
                }
                // Runs on every filter change, so the reset link tracks the current selectedPos.
                setVisibilityReset()
            }
        }

        // Events are handled only while the view is at least STARTED; collection is suspended
        // otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
                when (event) {
                    is ListTagihanViewModel.UIEvent.ShowLoading -> {
                    }

                    // Both this event and NavigateSukses lead to the same DaftarPenagihan
                    // destination.
                    ListTagihanViewModel.UIEvent.NavigateDaftarPenagihan -> {
                        val action =
                            ListTagihanFragmentDirections.actionListTagihanFragmentToDaftarPenagihanFragment()
                        findNavController().navigate(action)
                    }

                    ListTagihanViewModel.UIEvent.NavigateSukses -> {
                        val action =
                            ListTagihanFragmentDirections.actionListTagihanFragmentToDaftarPenagihanFragment()
                        findNavController().navigate(action)
                    }

                    is ListTagihanViewModel.UIEvent.ShowError -> {
                        val dialog = ErrorDialogBuilder(event.error)
                        dialog.show(parentFragmentManager, "")
                    }

                    ListTagihanViewModel.UIEvent.NavigateDaftarPenagihan -> {

                    }
                    ListTagihanViewModel.UIEvent.NavigateSukses -> {

                    }
                    is ListTagihanViewModel.UIEvent.ShowUnAuthorized -> {
                        mainViewModel.doRefreshSession()
                    }
                    ListTagihanViewModel.UIEvent.ShowNoInternet -> {
                        showDialogNoInternet(parentFragmentManager, {}) {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is restarted each time the view lifecycle reaches CREATED and
            // cancelled when it drops below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.billList.collect {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            setVisibility(true)
                        }

                        Resource.Status.SUCCESS -> {
                            // A null payload is treated as an empty list for the visibility switch
                            // and the stored state. The adapter, however, receives the raw value.
                            val data = it.data ?: emptyList()
                            setVisibility(false, data)
                            tagihanAdapter.submitList(it.data)
                            // The cast assumes the view model's state is a TagihanState; any other
                            // type throws ClassCastException.
                            viewModel.updateState(
                                (viewModel.state as TagihanState).copy(
                                    billList = it.data ?: emptyList()
                                )
                            )
                            binding.tvTotalTrans.text = "${it.data?.size ?: 0} Transaksi"
                        }

                        Resource.Status.ERROR -> {
                            setVisibility(false)
                            val dialog = ErrorDialogBuilder(it.message ?: "")
                            // Showing a dialog after the fragment manager has saved its state
                            // throws IllegalStateException, so the dialog is skipped in that case.
                            if (!parentFragmentManager.isStateSaved) dialog.show(parentFragmentManager, "")
                        }

                        Resource.Status.NOINTERNET -> {
                            setVisibility(false)
                            val dialog = NoInternetDialogBuilder({
                            })
                            if (!parentFragmentManager.isStateSaved) dialog.show(parentFragmentManager, "NamaDeviceFragment")
                        }

                        Resource.Status.UNAUTHORIZED -> {
                            setVisibility(false)
                            // An expired session is handed to the activity-level view model to
                            // refresh.
                            mainViewModel.doRefreshSession()
                        }

                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.selectedBillList.collectLatest {
                // isBillValid also shows a snackbar on mismatch. So every selection change that
                // mixes branches or customers shows the warning as well as hiding the payment bar.
                binding.clTagihan.visibility = if (isBillValid()) View.VISIBLE else View.GONE
                tagihanAdapter.setSelectedBillList(it.toMutableList())
                // Sums what is still owed on each selected bill, total minus paidAmt. For example,
                // bills of 100000 with 40000 paid and 50000 with 0 paid give 60000 + 50000 =
                // 110000.
                var total = BigDecimal.valueOf(0L)
                it.forEach { bill ->
                    val nominalTerbayar = bill.total.subtract(bill.paidAmt)
                    total = total.add(nominalTerbayar)
                }
                binding.tvTotal.text = getString(R.string.mata_uang_nominal, "Rp", CurrencyUtils.formatCurrency(total))
                binding.tvTotalNota.text = "${it.size} Nota"
                // Picks the select-all icon from the selected count against the loaded list. With
                // 5 loaded, 5 selected shows the selected box, 2 shows the minus box and 0 shows
                // the empty box. When the loaded list is empty the icon keeps its previous image.
                if ((viewModel.state as TagihanState).billList.isNotEmpty()) {
                    val drawable =
                        if (it.size == (viewModel.state as TagihanState).billList.size) {
                            R.drawable.ic_checkbox_selected
                        } else if (it.size < (viewModel.state as TagihanState).billList.size && it.size > 0) {
                            R.drawable.ic_checkbox_minus
                        } else {
                            R.drawable.ic_checkbox_unselect
                        }
                    binding.ivCheckbox.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            drawable
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads the current selection directly from the flow's value. It returns at the first bill
     * that disagrees, checking branch before customer for each bill.
     */
    fun isBillValid(): Boolean {
        val data = viewModel.selectedBillList.value
        if (data.isEmpty()) return false

        // Branch and customer are taken from the first bill that has them
        var branchId: Int? = null
        var bpId: String? = null
        data.forEach {
            if (branchId == null) branchId = it.branchId
            // Example: branchIds 1, 1, 2 pass the first two bills, then the third fails with the
            // branch snackbar and false is returned, so the customer check is never reached for
            // it.
            if (branchId != it.branchId) {
                binding.clTagihan.showSnackbar(
                    "Pilih cabang yang sama untuk melunasi tagihan bersamaan",
                    binding.clTagihan
                )
                return false
            }

            if (bpId == null) bpId = it.bpId
            if (bpId != it.bpId) {
                binding.clTagihan.showSnackbar(
                    "Pilih customer yang sama untuk melunasi tagihan bersamaan",
                    binding.clTagihan
                )
                return false
            }
        }
        return true
    }

    /**
     * While loading, only the progress bar shows. Otherwise exactly one of the list group or the
     * empty layout shows, depending on data. The error paths rely on the empty default, so they
     * always end on the empty layout.
     */
    fun setVisibility(isLoading: Boolean, data: List<Bill> = emptyList()) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.group2.visibility = if (!isLoading && data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.lLEmpty.visibility = if (!isLoading && data.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setVisibilityReset() {
        // The reset link is hidden only when the filter's selectedPos is 3 and shown for every
        // other position.
        binding.tvReset.visibility = if (viewModel.filterDate.value.selectedPos != 3) View.VISIBLE else View.GONE
    }
}
