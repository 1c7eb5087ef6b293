/*
 * Shows one stock item's details: its name and code, a note on when stock data was last synced,
 * and either a per-PID stock list or a price-level table, chosen by the isStok flag.
 * initComponents stores the given Stock in the view model state and sets up both adapters.
 * subscribeObservers then starts four coroutines tied to the view lifecycle. Two of them read
 * viewModel.state.stock once when they start, so if it is still null at that moment, neither list
 * is loaded. Both data flows show and hide clPrice and rvPid in the same way, so the layout
 * matches isStok whichever flow emits last.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentDetailStockPidBinding
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.states.DetailStokPidState
import com.galdenix.bee.som.presentation.ui.adapters.DetailPricelvlAdapter
import com.galdenix.bee.som.presentation.ui.adapters.DetailStokPidAdapter
import com.galdenix.bee.som.presentation.viewmodels.DetailStokPidViewModel
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The item and the mode are passed in through the constructor: when isStok is true the PID list is
 * shown, and when it is false the price table is shown.
 */
@AndroidEntryPoint
class DetailStokPIDFragment(
    val isStok:Boolean,
    private val mStok: Stock,
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailStockPidBinding = FragmentDetailStockPidBinding::inflate
): BaseFragment<FragmentDetailStockPidBinding>() {

    lateinit var detailstockPidAdapter: DetailStokPidAdapter
    lateinit var detailPriceLvlAdapter: DetailPricelvlAdapter

    val viewModel: DetailStokPidViewModel by viewModels()

    override fun initComponents() {
        // copy replaces only the stock field and keeps the rest of the state; the observers below
        // read the item from this state.
        viewModel.updateState(viewModel.state.copy(stock = mStok))

        detailstockPidAdapter =  DetailStokPidAdapter()
        detailPriceLvlAdapter = DetailPricelvlAdapter()
        binding.rvPid.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailstockPidAdapter
        }
        binding.rvPrice.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailPriceLvlAdapter
        }
    }

    override fun subscribeListeners() {
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops any older emission that is still being handled; when
                // lastCekStok is null, the current time is shown instead.
                viewModel.somPreferenceManager.collectLatest {prefrences->
                    binding.tvLastSync.text = getString(
                        R.string.menampilkan_data_stok_yang_berasal_dari_gudang_user_pada,
                        DateFormatUtils.formatLongToString("dd MMM yyyy HH:mm", prefrences.lastCekStok ?: Date().time)
                    )
                }
            }
        }

        // launchWhenStarted pauses this collection while the view is stopped instead of cancelling
        // it, and it resumes when the view starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewStates().collectLatest { collectedState ->
                collectedState?.let {
                    with(binding){

                        it.stock?.let { notNullStock ->
                            tvItemName.text = notNullStock.itemName
                            tvCode.text = notNullStock.itemCode

                        }

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The stock is read from state each time the view reaches STARTED, so every
                // restart collects the PID flow again from the beginning.
                viewModel.state.stock?.let {stock->

                        viewModel.getPidItemUseCase.invoke(stock.itemId).collectLatest { stockPidList ->
                            with(binding){
                                // In stock mode the list fills the PID adapter; otherwise the same
                                // emission only supplies the column headers for the price table.
                                if (isStok){
                                    clPrice.gone()
                                    rvPid.visible()
                                    detailstockPidAdapter.submitList(stockPidList)
                                }else{
                                    clPrice.visible()
                                    rvPid.gone()
                                    // Unit headers of the price table come from the first item's units
                                    stockPidList.firstOrNull()?.unitList?.forEachIndexed { index, stockUnitData ->
                                        when(index){
                                            // Only the first three units are used as headers, so a
                                            // fourth unit is ignored; with fewer units, the
                                            // remaining headers keep whatever text they already
                                            // had.
                                            0 -> tvUnit1.text = stockUnitData.unit
                                            1 -> tvUnit2.text = stockUnitData.unit
                                            2 -> tvUnit3.text = stockUnitData.unit
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            viewModel.state.stock?.let { stock ->
                viewModel.getPriceByItemlist.invoke(stock.itemId).collectLatest { priceList ->
                    with(binding){
                        // In stock mode this flow only sets visibility, and the price list is
                        // submitted only when isStok is false.
                        if (isStok){
                            clPrice.gone()
                            rvPid.visible()
                        }else{
                            clPrice.visible()
                            rvPid.gone()
                            detailPriceLvlAdapter.submitList(priceList)
                        }

                    }
                }

            }
        }


    }


}
