/*
 * Shows the stock PIDs of the item passed in the "item" argument and lets the user pick one for
 * the current transaction. Search text goes to the view model, and results come back through two
 * sources: the observePidItem LiveData and the pidList flow. Both send their successful lists
 * through handleData, which filters the list and fills the adapter. A click on a PID first looks
 * it up in the activity-scoped transaction. A PID that is not there yet goes to the view model,
 * which answers through its event flow. A PID that is already there opens a dialog to edit that
 * line or add a new one.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentPidBinding
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.adapters.PilihPidAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.ui.dialogs.NoInternetDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.presentation.viewmodels.PilihPidViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.setSearchViewStyle
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PilihPidFragment(
    override val bindingInflater: (img: LayoutInflater, vg: ViewGroup?, at: Boolean) -> FragmentPidBinding = FragmentPidBinding::inflate
) : BaseFragment<FragmentPidBinding>() {
    /**
     * Scoped to this fragment, while the two activity-scoped view models below share the license
     * check and the transaction under construction with other screens.
     */
    val viewModel: PilihPidViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val transaksiViewModel: TransaksiViewModel by activityViewModels()

    /**
     * Assigned in initComponents, so handleData must not run before it.
     */
    private lateinit var pidAdapter: PilihPidAdapter
    /**
     * Only assigned when the options menu is created.
     */
    private lateinit var searchView: SearchView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        // If arguments are absent, state.item is left untouched. If the "item" key is missing,
        // getParcelable yields null and state.item becomes null.
        arguments?.let {
            val item = it.getParcelable<Item>("item")
            viewModel.state.item = item
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_white, menu)

        val searchItem = menu.findItem(R.id.menu_search)
        searchView = searchItem.actionView as SearchView
        searchView.apply {
            queryHint = getString(R.string.masukkan_pid)
            setSearchViewStyle(requireActivity(), R.color.black)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting does nothing extra because every text change already triggers a
                // search.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query falls back to the current query.
                    viewModel.onSearch(newText ?: viewModel.currentQuery.value)
                    return true
                }
            })
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun initComponents() {
        // A PID counts as already added only when a line in masterTrans.listDetail matches both
        // itemId and pid. The same pid under another item does not count.
        pidAdapter = PilihPidAdapter(onclick = { stock ->
            val detail = transaksiViewModel.masterTrans.listDetail.find { detail ->
                detail.itemId == stock.itemId && detail.pid == stock.pid
            }
            transaksiViewModel.tipeTransaksi.value
            when (detail) {
                // With no matching line, the view model decides the outcome and replies through
                // the NavigateToAddItem or ShowMsg events collected in subscribeObservers.
                null -> viewModel.onItemClick(stock, transaksiViewModel.tipeTransaksi.value as TipeTransaksi)
                else -> {
                    // The first choice edits the existing line by passing that detail. The last
                    // choice passes the item and no detail, so the edit screen creates a second
                    // line for the same PID.
                    DialogBuilderHelper.showDialogChoice(
                        requireContext(),
                        "PID sudah pernah ditambahkan!",
                        "Lanjutkan edit qty pada PID tersebut?",
                        "Ya, Lanjutkan", {
                            it.dismiss()
                            findNavController().navigate(
                                PilihPidFragmentDirections.actionPilihPidFragmentToEditProdukFragment(
                                    detail = detail,
                                    pid = stock
                                )
                            )
                        }, getString(R.string.batal), {
                            it.dismiss()
                        },
                        "Tambah Baris Baru",
                        {
                            it.dismiss()
                            findNavController().navigate(
                                PilihPidFragmentDirections.actionPilihPidFragmentToEditProdukFragment(
                                    item = viewModel.state.item,
                                    pid = stock
                                )
                            )
                        }
                    ).show(parentFragmentManager, "")
                }
            }
        }, type = transaksiViewModel.tipeTransaksi.value as TipeTransaksi)

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pidAdapter
        }
        // The refreshed list arrives through the observers in subscribeObservers, which also stop
        // the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPidItem()
        }
    }

    override fun subscribeListeners() {
    }

    override fun subscribeObservers() {
        // Removing this owner's observers first keeps a repeated subscribeObservers call from
        // registering the same handler twice.
        viewModel.observePidItem().removeObservers(viewLifecycleOwner)
        viewModel.observePidItem().observe(viewLifecycleOwner) {
            when (it.status) {
                // LOADING turns on both the swipe spinner and the state's progress bar.
                Resource.Status.LOADING -> {
                    setRefresh(true)
                    viewModel.updateState(viewModel.state.copy(isLoading = true))
                }

                Resource.Status.ERROR -> {
                    setRefresh(false)
                    viewModel.updateState(viewModel.state.copy(isLoading = false))
                }

                // On UNAUTHORIZED the swipe spinner stops and the license check is delegated, but
                // isLoading is not reset here.
                Resource.Status.UNAUTHORIZED -> {
                    setRefresh(false)
                    mainViewModel.validateLicense()
                }

                Resource.Status.SUCCESS -> {
                    setRefresh(false)
                    // A SUCCESS with null data only stops the spinner. Otherwise handleData clears
                    // isLoading.
                    it.data?.let { it1 -> handleData(it1) }
                }

                Resource.Status.NOINTERNET -> {
                    setRefresh(false)
                    viewModel.updateState(viewModel.state.copy(isLoading = false))
                    NoInternetDialogBuilder(
                        {
                        }
                    ).show(parentFragmentManager, "")
                }

                else -> {}
            }
        }


        // This source never touches the swipe spinner, only the isLoading flag and the dialogs.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pidList.collect { apiResponse ->
                when (apiResponse.status) {
                    Resource.Status.LOADING -> {
                        viewModel.updateState(viewModel.state.copy(isLoading = true))
                    }

                    Resource.Status.SUCCESS -> {
                        apiResponse.data?.let { handleData(it) }
                    }

                    Resource.Status.ERROR -> {
                        viewModel.updateState(viewModel.state.copy(isLoading = false))
                    }

                    Resource.Status.NOINTERNET -> {
                        viewModel.updateState(viewModel.state.copy(isLoading = false))
                        NoInternetDialogBuilder(
                            {
                            }
                        ).show(parentFragmentManager, "")
                    }

                    Resource.Status.UNAUTHORIZED -> {
                        mainViewModel.validateLicense()
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected for the whole view lifetime, not only while started, so a navigation event
            // can arrive while the view is stopped.
            viewModel.event.collect { event ->
                if (event is PilihPidViewModel.UIEvent.NavigateToAddItem) {
                    findNavController().navigate(
                        PilihPidFragmentDirections.actionPilihPidFragmentToEditProdukFragment(
                            item = event.item,
                            pid = event.stock
                        )
                    )
                } else if (event == PilihPidViewModel.UIEvent.ShowMsg) {
                    // Shown for the ShowMsg event.
                    showToast(requireContext(), "Item tidak memiliki stock")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null states are skipped. A state without an item shows an empty title.
                viewModel.viewStates().collect {
                    it?.let {
                        binding.textView102.text = it.item?.name ?: ""
                        binding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * Drives only the swipe layout's own indicator. The separate progress bar follows
     * state.isLoading.
     */
    fun setRefresh(isRefresh: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefresh
    }

    /**
     * Items without uniquePid are shown exactly as received. Take a unique-PID item with stocks
     * A(qty 2), B(qty 0), C(qty null) and D(qty 5), and a transaction line with pid D. The qty
     * filter keeps A and D, and the line removes D, so only A is shown.
     */
    fun handleData(stockList: List<Stock>) {
        var handledList = stockList
        // For unique-PID items, show only PIDs with stock that are not yet in the transaction
        if (viewModel.state.item?.uniquePid == true) {
            // A null qty counts as zero, so such stocks are dropped along with zero and negative
            // ones.
            handledList = stockList.filter {
                (it.qty?.toBigDecimal() ?: BigDecimal.ZERO) > BigDecimal.ZERO
            }.toMutableList()
            if (handledList.isNotEmpty()) {
                transaksiViewModel.state.detailList.forEach { detail ->
                    val index = handledList.indexOfFirst {
                        detail.pid == it.pid
                    }
                    // Only the first stock with that pid is removed per transaction line. The cast
                    // works because toMutableList above produced a mutable copy.
                    if (index > -1) {
                        (handledList as MutableList).removeAt(index)
                    }
                }
            }
            // Hands the adapter a read-only copy instead of the list that was edited in place.
            handledList = handledList.toList()
        }
        pidAdapter.submitList(handledList)
        // The empty-state group appears only when nothing is left after filtering.
        binding.groupEmpty.visibility =
            if (handledList.isNotEmpty()) View.GONE else View.VISIBLE
        // Runs after every delivered list, so the progress bar stops on any SUCCESS with data.
        viewModel.updateState(viewModel.state.copy(isLoading = false))
    }

}
