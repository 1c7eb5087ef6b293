/*
 * Shows a paged list of BP items for a chosen period, with a search field, a period picker, a
 * reset link and a create button. initComponents copies an optional "filterDate" argument into the
 * view model's currentFilter and ties the adapter's load states to the loading, empty and error
 * views. subscribeListeners passes taps to BpViewModel, and subscribeObservers collects its
 * events, paged list and filter. Navigation runs only from RequestDetail and RequestCreate events,
 * not from the taps themselves. currentFilter is shared state read by the dialog, the period label
 * and the reset link.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentViewNewbpBinding
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.BpItemAdapter
import com.galdenix.bee.som.presentation.ui.custom.LoadingStateAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListFilterDialog
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.viewmodels.BpViewModel
import com.galdenix.bee.som.utils.FilterUtils
import com.galdenix.bee.som.utils.decideOnState
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.setSearchViewStyle
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViewNewBpFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewNewbpBinding = FragmentViewNewbpBinding::inflate
) : BaseFragment<FragmentViewNewbpBinding>() {

    val viewModel: BpViewModel by viewModels()

    /**
     * Set in initComponents and used by the bpList collector, so it must be assigned before that
     * flow is collected, or reading the lateinit property throws.
     */
    lateinit var bpItemAdapter: BpItemAdapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items already in the menu so inflating menu_search adds a single search item.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        val search = menu.findItem(R.id.menu_search)
        val searchView = search.actionView as SearchView
        searchView.queryHint = getString(R.string.cari_transaksi_min_3_karakter)

        searchView.setSearchViewStyle(
            requireActivity(),
            R.color.black
        )

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returns true without acting, because the search already runs on each text
                // change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null or short query sends an empty string, so "ab" clears the search while
                // "abc" searches; every keystroke from three characters on calls onSearch.
                if (newText != null && newText.length >= 3) {
                    viewModel.onSearch(newText)
                } else {
                    viewModel.onSearch("")
                }
                return true
            }

        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun initComponents() {
        setHasOptionsMenu(true)
        arguments?.let { bundle ->
            val filterDate = bundle.getParcelable<FilterDate>("filterDate")
            filterDate?.let {
                viewModel.currentFilter.value = it
                // Removing the argument stops a recreated view from reapplying it over a period
                // the user picked later.
                bundle.remove("filterDate")
            }
        }
        binding.apply {
            bpItemAdapter = BpItemAdapter(onBpClick = {
                viewModel.onClickDetail(it)
            })

            // During loading both the list and the empty layout are hidden; on error a snackbar
            // shows and only the progress bar is hidden, leaving list visibility as it was.
            bpItemAdapter.addLoadStateListener { loadState ->
                loadState.decideOnState(
                    bpItemAdapter,
                    showLoading = { isVisible ->
                        lLEmpty.isVisible = !isVisible
                        rvNewBpName.isVisible = !isVisible
                        progressBar.isVisible = isVisible
                    },
                    showEmptyState = { isVisible ->
                        lLEmpty.isVisible = isVisible
                        rvNewBpName.isVisible = !isVisible
                        progressBar.gone()
                    },
                    showError = { message ->
                        binding.root.showSnackbar(message)
                        progressBar.gone()
                    })
            }
            rvNewBpName.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The footer adapter shows the load state of pages appended at the end of the
                // list.
                adapter = bpItemAdapter.withLoadStateFooter(
                    footer = LoadingStateAdapter()
                )

            }
        }

    }


    override fun subscribeListeners() {
        binding.tilPeriode.root.setOnClickListener {
            val radioListFilterDialog =
                RadioListFilterDialog(
                    requireActivity(),
                    "Pilih Periode",
                    FilterUtils.list,
                    viewModel.currentFilter.value,
                    onApply = { selectedId ->
                        viewModel.onFilterPeriode(selectedId)
                    }
                )
            // The dialog is seeded with the current filter and returns the chosen id through
            // onApply to onFilterPeriode.
            radioListFilterDialog.show(parentFragmentManager, "")
        }

        binding.tvReset.setOnClickListener {
            viewModel.onResetFilter()
        }

        binding.btnTambah.setOnClickListener {
            viewModel.onCreateNew()
        }

    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    if (event is BpViewModel.UIEvent.RequestDetail) {
                        val toDetail =
                            ViewNewBpFragmentDirections.actionViewNewBpFragmentToDetailBpFragment(
                                event.bp,
                                false
                            )
                        findNavController().navigate(toDetail)
                    } else if (event == BpViewModel.UIEvent.RequestCreate) {
                        // Access is checked when the create event arrives, so a lack of access
                        // shows TidakAdaAksesDialog instead of navigating.
                        if (viewModel.state.acsNewBp) {
                            val toNew =
                                ViewNewBpFragmentDirections.actionViewNewBpFragmentToNewBpFragment(
                                    null
                                )
                            findNavController().navigate(toNew)
                        } else {
                            TidakAdaAksesDialog { it.dismiss() }.show(parentFragmentManager, "")
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the previous submitData, which stays suspended while its
                // data is in use, whenever new PagingData is emitted.
                viewModel.bpList.collectLatest { data ->
                    bpItemAdapter.submitData(data)
                }
            }
        }

        // Unlike the two collectors above, launchWhenStarted pauses this collection below STARTED
        // instead of cancelling and restarting it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.currentFilter.collect { filterDate ->
                val dateRange = FilterUtils.getFilterDateLogLabel(filterDate.selectedPos)
                binding.tilPeriode.tvTitle.text = dateRange
                // Runs on each emitted filter, so the reset link follows every change, including
                // the one made from the argument.
                setVisibilityReset()
            }
        }
    }

    fun setVisibilityReset() {
        val tvReset = binding.tvReset
        // The reset link is shown for any selectedPos other than 0, for example 2, and hidden when
        // it is 0.
        tvReset.isVisible = viewModel.currentFilter.value.selectedPos != 0
    }

}
