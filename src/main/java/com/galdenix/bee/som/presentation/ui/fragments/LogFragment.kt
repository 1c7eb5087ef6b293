/*
 * Shows a list of log entries in a RecyclerView and lets the user change its period and type
 * filters through dialogs. initComponents applies any filter passed in the arguments, then builds
 * the adapter and ties its load states to the progress bar, the list and the empty view. The menu
 * items only ask the view model for a dialog. subscribeListeners turns those view-model events
 * into dialogs, and their choices go back to the view model. subscribeObservers writes the period
 * label and submits each new list, so it depends on the lateinit logdAdapter already being set by
 * initComponents.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentLogBinding
import com.galdenix.bee.som.domain.model.FilterDate
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.LogdAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.CheckBoxListFilterDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListFilterDialog
import com.galdenix.bee.som.presentation.viewmodels.LogViewModel
import com.galdenix.bee.som.utils.FilterUtils
import com.galdenix.bee.som.utils.decideOnState
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLogBinding = FragmentLogBinding::inflate
) : BaseFragment<FragmentLogBinding>() {

    val viewModel: LogViewModel by viewModels()
    lateinit var logdAdapter: LogdAdapter

    override fun initComponents() {

        // With a "filter" argument, that period is applied and the type filter is narrowed to
        // CHECKIN alone. Without it, the view model's current filters are left unchanged.
        arguments?.getParcelable<FilterDate>("filter")?.let {
            viewModel.onFilterPeriode(it)

            val itemList = mutableListOf<String>()
            itemList.add("CHECKIN")

            viewModel.onFilterType(itemList)
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called.
        setHasOptionsMenu(true)
        logdAdapter = LogdAdapter(requireContext())

        binding.apply {
            // While loading, the progress bar visibility follows the flag passed by decideOnState,
            // and the list and the empty view are hidden. Errors go to a snackbar. Otherwise the
            // flag chooses between showing the list or the empty view.
            logdAdapter.addLoadStateListener { loadState ->
                loadState.decideOnState(
                    showLoading = { isEmptyData ->
                        progressBar.isVisible = isEmptyData
                        rvLogd.gone()
                        lLStockEmpty.gone()
                    },
                    showError = {
                        binding.root.showSnackbar(it)
                    },
                    showEmptyState = { isEmptyData ->
                        rvLogd.isVisible = !isEmptyData
                        lLStockEmpty.isVisible = isEmptyData
                    },
                    adapter = logdAdapter
                )
            }
            rvLogd.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = logdAdapter
            }
        }
    }

    override fun subscribeListeners() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so no dialog is opened
            // while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    if (it == LogViewModel.UIEvent.RequestDialogDate) {
                        // The current filterDate value is preselected, and the applied choice goes
                        // back through onFilterPeriode.
                        RadioListFilterDialog(
                            requireContext(),
                            "Pilih Periode",
                            FilterUtils.list,
                            selected = viewModel.filterDate.value,
                            onApply = { viewModel.onFilterPeriode(it) }
                        ).show(this@LogFragment.parentFragmentManager, "")
                    } else if (it == LogViewModel.UIEvent.RequestDialogType) {
                        // The saved selection is copied into a mutable list before it is passed to
                        // onFilterType.
                        CheckBoxListFilterDialog(
                            "Pilih Filter",
                            selectedList = viewModel.filterType.value,
                            onSaveClick = {
                                viewModel.onFilterType(it.toMutableList())
                            }
                        ).show(this@LogFragment.parentFragmentManager, "")
                    }
                }
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops a label update still in progress when a newer filterDate
            // arrives. The label text comes from selectedPos alone.
            viewModel.filterDate.collectLatest { filterDate ->
                binding.tvLastSync.text =
                    "Menampilkan data " + FilterUtils.getFilterDateLogLabel(filterDate.selectedPos)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newer list cancels the still-suspended submitData of the previous one.
                viewModel.logList.collectLatest {
                    logdAdapter.submitData(it)
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter_date, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.menu_date -> {
                viewModel.onRequestDialog()
            }
            R.id.menu_filter -> {
                viewModel.onRequestDialogTipe()
            }
        }
        // The super result is always returned, so this method never reports an item as handled
        // itself.
        return super.onOptionsItemSelected(item)
    }
}
