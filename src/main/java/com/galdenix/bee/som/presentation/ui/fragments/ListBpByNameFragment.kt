/*
 * Shows a paged list of records from an activity-scoped view model in a RecyclerView, switching
 * between a progress bar, the list and an empty layout as paging load states change.
 * initComponents builds the adapter and registers a load-state listener, kept in a field so
 * onDestroyView can remove it. subscribeObservers then collects view model events and paging data
 * while the view is at least STARTED. Item clicks go to shareViewModel.onClickDetail, and a filter
 * request opens a dialog seeded with the current query and index.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentListBpNameBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.BpItemAdapter
import com.galdenix.bee.som.presentation.ui.custom.LoadingStateAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.FilterBpDialog
import com.galdenix.bee.som.presentation.viewmodels.ListBpViewModel
import com.galdenix.bee.som.utils.decideOnState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ListBpByNameFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBpNameBinding = FragmentListBpNameBinding::inflate
) : BaseFragment<FragmentListBpNameBinding>() {

    /**
     * Scoped to the activity, so other fragments in the same activity share the same instance, and
     * its filter and paging state outlive this fragment's view.
     */
    val shareViewModel: ListBpViewModel by activityViewModels()
    lateinit var bpItemAdapter: BpItemAdapter
    /**
     * Keeps the exact lambda instance, because removeLoadStateListener needs that same instance.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun initComponents() {
        setHasOptionsMenu(true)
        with(binding) {
            bpItemAdapter = BpItemAdapter { record -> shareViewModel.onClickDetail(record) }
            // While loading, the list and empty layout are hidden; showing the empty state hides
            // the progress bar but leaves the list's visibility unchanged.
            val listener: (CombinedLoadStates) -> Unit = { loadStates ->
                loadStates.decideOnState(bpItemAdapter, showLoading = { isLoading ->
                    progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                    rvBpName.visibility = if (isLoading) View.GONE else View.VISIBLE
                    lLEmpty.visibility = View.GONE
                }, showEmptyState = { isVisible ->
                    lLEmpty.visibility = if (isVisible) View.VISIBLE else View.GONE
                    progressBar.visibility = View.GONE
                }, showError = {

                })
            }
            bpItemAdapter.addLoadStateListener(listener)
            loadStateListener = listener
            rvBpName.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // The footer adapter is placed after the items and shows the append load state.
                adapter = bpItemAdapter.withLoadStateFooter(LoadingStateAdapter())
                itemAnimator = null
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // no dialog or navigation is started while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareViewModel.event.collect { event ->
                    when(event) {
                        ListBpViewModel.UIEvent.RequestFilter -> {
                            val indx = shareViewModel.indx.value
                            val query = shareViewModel.currentQuery.value
                            // The lambda's query and indx shadow the outer values and carry the
                            // dialog's chosen ones into onFilter.
                            val dialog = FilterBpDialog("Filter", { dialog, query, indx ->
                                shareViewModel.onFilter(query, indx)
                                dialog.dismiss()
                            }, indx, query)
                            dialog.show(parentFragmentManager, "")
                        }
                        // This page is the only collector of these events, so it also opens the
                        // detail that either page of the outlet list asks for.
                        is ListBpViewModel.UIEvent.RequestDetail -> {
                            findNavController().navigate(
                                R.id.action_listBpFragment_to_detailBpFragment,
                                bundleOf("bp" to event.bp, "isUpdate" to false)
                            )
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a submitData still running when newer PagingData arrives.
                shareViewModel.bpList.collectLatest { pagingData ->
                    bpItemAdapter.submitData(pagingData)
                }
            }
        }
    }

    override fun subscribeListeners() { }

    override fun onDestroyView() {
        // The listener captures this view's binding views, so it is removed before the view is
        // destroyed to avoid touching stale views on later load-state changes.
        loadStateListener?.let { bpItemAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }
}
