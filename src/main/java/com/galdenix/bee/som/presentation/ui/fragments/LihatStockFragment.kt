package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.databinding.FragmentLihatStokBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.LihatStokAdapter
import com.galdenix.bee.som.presentation.viewmodels.LihatStokViewModel
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.setSearchViewStyle
import com.galdenix.bee.som.utils.showDialogNoInternet
import com.galdenix.bee.som.utils.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Stock of the user's warehouse, asked from the back office for a searched or scanned product. A
 * row opens its stock per unit or PID and its prices.
 */
@AndroidEntryPoint
class LihatStockFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLihatStokBinding = FragmentLihatStokBinding::inflate
) : BaseFragment<FragmentLihatStokBinding>() {

    private val viewModel: LihatStokViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var stokAdapter: LihatStokAdapter
    private var loadJob: Job? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_lihat_stok, menu)
        val searchView = menu.findItem(R.id.search_lihat_stok).actionView as SearchView
        searchView.queryHint = getString(R.string.cari_produk_min_3_karakter)
        searchView.setSearchViewStyle(requireActivity(), R.color.black)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Each search asks the back office, so it runs on submit only.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null && query.length >= 3) loadStock(query, false)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean = true
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_scan) {
            findNavController().navigate(LihatStockFragmentDirections.actionLihatStockFragmentToScannerFragment())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initComponents() {
        setHasOptionsMenu(true)
        stokAdapter = LihatStokAdapter { stock ->
            findNavController().navigate(
                LihatStockFragmentDirections.actionLihatStockFragmentToParentDetailStokFragment(
                    stock, !stock.pid.isNullOrEmpty() || stock.item?.usePid == true
                )
            )
        }
        binding.rvCekStok.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = stokAdapter
        }
        // The last result is shown again when coming back from a detail.
        viewModel.state.stockList?.let { showList(it.isNotEmpty()) }
        stokAdapter.submitList(viewModel.state.stockList)
    }

    override fun subscribeListeners() {}

    override fun subscribeObservers() {
        // A code from the scanner comes back under "scan"; it is removed once searched.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<String>("scan")?.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                loadStock(code, true)
                handle.remove<String>("scan")
            }
        }
    }

    private fun loadStock(query: String, isScan: Boolean) {
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                viewModel.getItemStockUseCase(query, false, isScan).collect { resource ->
                    binding.progressBar.isVisible = resource.status == Resource.Status.LOADING
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            val list = resource.data.orEmpty()
                            viewModel.updateState(viewModel.state.copy(stockList = list))
                            stokAdapter.submitList(list)
                            showList(list.isNotEmpty())
                        }
                        Resource.Status.ERROR -> binding.root.showSnackbar(resource.message ?: "")
                        Resource.Status.NOINTERNET -> showDialogNoInternet(
                            parentFragmentManager,
                            onPositive = { loadStock(query, isScan) },
                            onNegative = {}
                        )
                        Resource.Status.UNAUTHORIZED -> mainViewModel.doRefreshSession()
                        else -> {}
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Without a warehouse in the user's settings there is no stock to ask for.
                binding.progressBar.isVisible = false
                binding.root.showSnackbar(e.message ?: "")
            }
        }
    }

    private fun showList(isNotEmpty: Boolean) {
        binding.rvCekStok.isVisible = isNotEmpty
        binding.lLEmpty.isVisible = !isNotEmpty
    }
}
