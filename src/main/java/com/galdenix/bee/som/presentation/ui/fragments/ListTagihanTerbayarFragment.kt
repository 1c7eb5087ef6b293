/*
 * Shows the view model's paged bill list in a RecyclerView, with a toolbar search box and a period
 * filter above it. User input flows one way into the view model: search text through onSearch,
 * period choices through onFilterPeriode and onResetFilter, and item taps through onItemClick.
 * Results flow back through three collectors. billList feeds the adapter, event drives navigation
 * to the detail screen or error dialogs, and filter updates the period label and the reset link.
 * viewModel.filter is shared state: the arguments seed it, the dialog receives it, and
 * setVisibilityReset reads it directly.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentListTagihanTerbayarBinding
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.ListTagihanTerbayarAdapter
import com.galdenix.bee.som.presentation.ui.custom.LoadingStateAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.ErrorDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.LoadingDialogHelper
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListFilterDialog
import com.galdenix.bee.som.presentation.viewmodels.ListTagihanTerbayarViewModel
import com.galdenix.bee.som.utils.FilterUtils
import com.galdenix.bee.som.utils.decideOnState
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.setSearchViewStyle
import com.galdenix.bee.som.utils.showSnackbar
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ListTagihanTerbayarFragment(
    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentListTagihanTerbayarBinding = FragmentListTagihanTerbayarBinding::inflate
) : BaseFragment<FragmentListTagihanTerbayarBinding>() {

    private val viewModel: ListTagihanTerbayarViewModel by viewModels()

    /**
     * Created in initComponents because it needs the host activity.
     */
    private var loadingDialogHelper: LoadingDialogHelper? = null
    /**
     * Assigned in initComponents; subscribeObservers submits pages to it, so that must run first
     * or the lateinit access throws.
     */
    private lateinit var tagihanAdapter: ListTagihanTerbayarAdapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.cari_transaksi_min_3_karakter)
        searchView.setSearchViewStyle(requireActivity(), R.color.black)
        // Submitting returns true without a separate search, because every text change already
        // reaches the view model.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Queries shorter than three characters are sent as an empty string, so "ab"
                // searches "" while "abc" searches "abc".
                if (newText.isNullOrEmpty() || newText.length < 3) {
                    viewModel.onSearch("")
                } else {
                    viewModel.onSearch(newText)
                }
                return true
            }
        })
    }

    override fun initComponents() {
        setHasOptionsMenu(true)
        // The passed-in filter is applied once, then dropped from the arguments
        arguments?.apply {
            getParcelable<FilterDate>("filterDate")?.let {
                viewModel.filter.value = it
                // Removing the key means a later call on the same fragment finds no filter, so it
                // cannot overwrite a period picked afterwards.
                remove("filterDate")
            }
        }
        loadingDialogHelper = LoadingDialogHelper(requireActivity())
        binding.apply {
            tagihanAdapter = ListTagihanTerbayarAdapter { viewModel.onItemClick(it) }
            // Whatever the loading flag is, the list and empty layout are both hidden here; only
            // the empty-state callback brings one of them back, through setVisibilityList.
            tagihanAdapter.addLoadStateListener { loadState ->
                loadState.decideOnState(
                    tagihanAdapter,
                    showLoading = {
                        progressBar.isVisible = it
                        rvRiwayatSesi.gone()
                        lLEmpty.gone()
                    },
                    showEmptyState = {
                        setVisibilityList(!it)
                    },
                    showError = {
                        binding.root.showSnackbar(it)
                    })
            }

            rvRiwayatSesi.run {
                layoutManager = LinearLayoutManager(requireActivity())
                // The footer adapter is attached to the concatenated adapter, so paging footer
                // rows appear after the last item.
                adapter = tagihanAdapter.withLoadStateFooter(LoadingStateAdapter())
            }
        }

    }

    override fun subscribeListeners() {
        binding.tilPeriode.root.setOnClickListener {
            // The current filter is passed in as the preselected entry, and the chosen result goes
            // back through onFilterPeriode.
            RadioListFilterDialog(
                requireActivity(), "Pilih Periode", FilterUtils.list,
                viewModel.filter.value, { viewModel.onFilterPeriode(it) },
            ).show(parentFragmentManager, "")
        }

        binding.tvReset.setOnClickListener {
            viewModel.onResetFilter()
        }

    }

    override fun subscribeObservers() {
        // launchWhenStarted suspends collection while the view is below STARTED, so navigation
        // never runs on a stopped fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.event.collect { event ->
                when (event) {
                    is ListTagihanTerbayarViewModel.UIEvent.NavigateDaftarPenagihan -> {
                        val toDetailTagihan =
                            ListTagihanTerbayarFragmentDirections.actionListTagihanTerbayarFragmentToDetailPenagihanTerbayarFragment(
                                masterbill = event.masterBill
                            )

                        findNavController().navigate(toDetailTagihan)


                    }
                    ListTagihanTerbayarViewModel.UIEvent.NavigateSukses -> {}
                    is ListTagihanTerbayarViewModel.UIEvent.ShowLoading -> {}
                    is ListTagihanTerbayarViewModel.UIEvent.ShowError -> {

                        // A null error message is shown as an empty dialog text.
                        ErrorDialogBuilder(event.error ?: "")
                            .show(parentFragmentManager, "")
                    }
                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, for
            // example after a new search or filter.
            viewModel.billList.collectLatest {
                tagihanAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.filter.collectLatest {
                // The label comes from selectedPos alone; the date range inside the filter is not
                // shown here.
                binding.tilPeriode.tvTitle.text = FilterUtils.getFilterDateLogLabel(it.selectedPos)
                setVisibilityReset()
            }
        }
    }

    /**
     * True shows the list and hides the empty layout; false does the opposite, so exactly one of
     * them is visible.
     */
    private fun setVisibilityList(isVisible: Boolean) {
        if (isVisible) {
            binding.rvRiwayatSesi.visible()
            binding.lLEmpty.gone()
        } else {
            binding.rvRiwayatSesi.gone()
            binding.lLEmpty.visible()
        }
    }

    private fun setVisibilityReset() {
        // selectedPos 0 counts as no filter. For example, position 2 shows the reset link and
        // position 0 hides it. The check reads filter.value rather than the collected value.
        val isFilterHasData = viewModel.filter.value.selectedPos != 0
        binding.tvReset.visibility = if (isFilterHasData) View.VISIBLE else View.GONE
    }

}
