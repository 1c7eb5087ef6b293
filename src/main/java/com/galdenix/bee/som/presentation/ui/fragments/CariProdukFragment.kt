/*
 * Runs a product search screen. The options menu's SearchView sends each query change to
 * CariProdukViewModel, and its paged results go to a CariProdukAdapter. The adapter's load states
 * decide whether the list or the empty group is shown. A tapped item goes back to the view model,
 * which answers with UI events that this fragment turns into navigation or a merge dialog. A
 * scanner result comes back through the back stack entry's saved state under "scan" and is used as
 * a query. TransaksiViewModel is shared with the activity and supplies the transaction type,
 * detail list and active bp.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentCariItemBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.adapters.CariProdukAdapter
import com.galdenix.bee.som.presentation.ui.dialogs.DialogBuilderHelper
import com.galdenix.bee.som.presentation.viewmodels.CariProdukViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.PermissionUtils
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.setSearchViewStyle
import com.galdenix.bee.som.utils.showSnackbar
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CariProdukFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCariItemBinding = FragmentCariItemBinding::inflate
) : BaseFragment<FragmentCariItemBinding>() {

    /**
     * Assigned in initComponents. It must be set before subscribeObservers reads its
     * loadStateFlow, or the lateinit access throws.
     */
    lateinit var itemAdapter: CariProdukAdapter

    internal val viewModel: CariProdukViewModel by viewModels()

    internal val sharedViewModel: TransaksiViewModel by activityViewModels()

    /**
     * Set true in onDestroyView and reset in initComponents, so query changes that arrive while no
     * view exists never touch binding.
     */
    private var isDestroy: Boolean = false

    /**
     * Assigned only in onCreateOptionsMenu, and the scan observer registered there reuses it.
     */
    private lateinit var searchView: SearchView

    override fun onDestroyView() {
        super.onDestroyView()

        isDestroy = true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_scan, menu)

        val searchItem = menu.findItem(R.id.menu_search)
        searchView = searchItem.actionView as SearchView

        searchView.queryHint = getString(R.string.cari_produk_min_3_karakter)
        searchView.setSearchViewStyle(requireActivity(), R.color.black)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text falls back to the current query, so onSearch always gets a string.
                // Short queries are still passed on, and only their display is handled here.
                viewModel.onSearch(newText ?: viewModel.currentQuery.value)

                if (!isDestroy) {
                    newText?.let {
                        // Below three characters both views are hidden, matching the "> 2" checks
                        // in the load-state observer. For "ab" both are hidden, while for "abc"
                        // the next append load state decides.
                        if (it.length < 3) {
                            binding.groupEmpty.gone()
                            binding.rvList.gone()
                        }
                    }
                }

                return true
            }
        })

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // When user close search view
                findNavController().popBackStack()
                return true
            }
        })

        // The field opens at once. Because the collapse listener is already set, closing it pops
        // this screen.
        searchItem.expandActionView()

        // Restores the query kept under "query" in the view model's savedStateHandle. Setting the
        // text also fires onQueryTextChange, which runs the search again.
        searchView.setQuery(viewModel.savedStateHandle["query"], true)
        searchView.requestFocus()

        // Scan
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("scan")
            ?.observe(viewLifecycleOwner) { result ->
                viewModel.onSearch(result)
                // The scanned code becomes the search query, is also passed to onScan, and then
                // fills the field.
                viewModel.onScan(result)
                searchView.setQuery(result, true)

                // Clears the key so the same scan result is not handled again by a later observer
                // of this entry.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("scan")
            }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts. A denial only
     * shows a toast, and a grant does nothing more, so the user must tap scan again.
     */
    private val requestPermissionCamera = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result ->
        if (!result) {
            Toast.makeText(requireActivity(), "Beberapa permission belum aktif!", Toast.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_scan) {
            // The scanner opens only when camera permission is already held; otherwise the
            // permission request is launched.
            if (PermissionUtils.checkPermissionIsGranted(requireActivity(), Manifest.permission.CAMERA)) {
                val action = CariProdukFragmentDirections.actionCariProdukFragmentToScannerFragment()
                findNavController().navigate(action)
            }else {
                requestPermissionCamera.launch(Manifest.permission.CAMERA)
            }
        }

        // Even after handling scan, the result still comes from super.
        return super.onOptionsItemSelected(item)
    }

    override fun initComponents() {
        // Enables onCreateOptionsMenu, where the search view and scan observer are set up.
        setHasOptionsMenu(true)

        isDestroy = false

        binding.apply {
            groupEmpty.gone()
            rvList.gone()

            // A click passes the item and the current transaction type to onClickRetail. The
            // outcome returns as an event handled in subscribeObservers.
            itemAdapter = CariProdukAdapter { data ->
                viewModel.onClickRetail(data, sharedViewModel.tipeTransaksi.value)
            }

            rvList.adapter = itemAdapter
            rvList.layoutManager = LinearLayoutManager(requireActivity())
            // With the animator removed, paged updates replace rows without change animations.
            rvList.itemAnimator = null
        }
    }

    override fun subscribeListeners() {
        binding.apply {

        }
    }

    override fun subscribeObservers() {
        // Each message is shown as a snackbar while the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.msg.collectLatest {
                binding.root.showSnackbar(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Only a non-null bp is copied into the view model state, so a null keeps the previous
            // one.
            sharedViewModel.activeBp.collect {
                it?.let { bp ->
                    viewModel.state.bp = bp
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Visibility is recomputed only when the append state is NotLoading. For query "sab"
            // with no items the empty group shows and the list hides, while for "sa" both stay
            // hidden.
            itemAdapter.loadStateFlow.collectLatest { loadStates ->
                when (loadStates.append) {
                    is LoadState.NotLoading -> {
                        binding.groupEmpty.visibility =
                            if (itemAdapter.itemCount == 0 && viewModel.currentQuery.value.length > 2) View.VISIBLE else View.GONE

                        binding.rvList.visibility =
                            if (itemAdapter.itemCount > 0 && viewModel.currentQuery.value.length > 2) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
            }
        }

        // Collection restarts on each start, and collectLatest cancels an unfinished submitData
        // when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchItemFlow.collectLatest {
                    itemAdapter.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected for the whole view lifecycle, not only while started.
            viewModel.event.collect { event ->
                when (event) {
                    is CariProdukViewModel.UIEvent.NavigateInvoice -> {

                    }
                    is CariProdukViewModel.UIEvent.RequestItem -> {
                        // The PID path is taken when the item uses PID, unless this is an ORDER
                        // and the PID is unique. Traced: usePid with ORDER and uniquePid goes to
                        // edit; usePid with uniquePid outside ORDER goes to PID selection; usePid
                        // with a non-unique PID that is already in detailList opens the same-PID
                        // dialog.
                        val action = if (event.item.usePid && !(sharedViewModel.tipeTransaksi.value == TipeTransaksi.ORDER && event.item.uniquePid)) {
                            val d = sharedViewModel.state.detailList.firstOrNull {
                                it.itemId == event.item.id
                            }
                            if (d == null || event.item.uniquePid) {
                                CariProdukFragmentDirections.actionCariProdukFragmentToPilihPidFragment(event.item)
                            } else {
                                CariProdukFragmentDirections.actionCariProdukFragmentToPidProdukSamaDialog(event.item)
                            }
                        } else {
                            CariProdukFragmentDirections.actionCariProdukFragmentToEditProdukFragment(event.item)
                        }
                        findNavController().navigate(action)
                    }
                    is CariProdukViewModel.UIEvent.CheckAllowQtyMerge -> {
                        DialogBuilderHelper.showDialogChoice(
                            requireContext(),
                            getString(R.string.produk_telah_ditambahkan),
                            if (event.reg?.value ?: "1" == "1") {
                                getString(R.string.ingin_ubah_qty)
                            } else {
                                getString(R.string.ingin_tambah_produk)
                            },
                            "Ya, Lanjutkan",
                            { dialog ->
                                dialog.dismiss()

                                // PID items always go to PID selection, whatever reg holds.
                                val action = if (event.item.usePid) {
                                    CariProdukFragmentDirections.actionCariProdukFragmentToPilihPidFragment(event.item)
                                } else {
                                    // With reg "1", or no reg, the existing detail line is edited.
                                    // Otherwise a new line is built from the item.
                                    if ((event.reg?.value ?: "1") == "1") {
                                        CariProdukFragmentDirections.actionCariProdukFragmentToEditProdukFragment(
                                            detail = event.detail
                                        )
                                    } else {
                                        CariProdukFragmentDirections.actionCariProdukFragmentToEditProdukFragment(
                                            event.item
                                        )
                                    }
                                }
                                findNavController().navigate(action)
                            },
                            getString(R.string.batal),
                            { dialog ->
                                dialog.dismiss()
                            }
                        ).show(parentFragmentManager, "")
                    }
                    // This event carries no data, so the fixed out-of-stock text is shown.
                    CariProdukViewModel.UIEvent.ShowMsg -> {
                        showToast(requireContext(), "Stok produk kosong!")
                    }
                }
            }
        }
    }

}
