/*
 * Shows the detail of one stock item, either its stock split by unit or its price levels, chosen
 * by isStok. initComponents puts the item into the view model state and attaches an adapter to
 * each of the two lists. subscribeObservers then starts three collectors tied to the view
 * lifecycle. One shows the last stock-check time, one fills the header and units from the state
 * and submits the converted stock rows, and one loads price levels for the item held in the state.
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
import com.galdenix.bee.som.databinding.FragmentDetailStokBinding
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.DetailPricelvlAdapter
import com.galdenix.bee.som.presentation.ui.adapters.DetailStokAdapter
import com.galdenix.bee.som.presentation.viewmodels.DetailStokViewModel
import com.galdenix.bee.som.utils.DateFormatUtils
import com.galdenix.bee.som.utils.gone
import com.galdenix.bee.som.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * isStok picks the stock panel (true) or the price panel (false); mStok is the item whose detail
 * is shown.
 */
@AndroidEntryPoint
class DetailStokFragment(
    val isStok : Boolean,
    private val mStok : Stock,
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDetailStokBinding = FragmentDetailStokBinding::inflate
) : BaseFragment<FragmentDetailStokBinding>() {
    lateinit var detailPricelvlAdapter : DetailPricelvlAdapter
    lateinit var detailStokAdapter: DetailStokAdapter

    val viewModel : DetailStokViewModel by viewModels()

    override fun initComponents() {
        // Copies the current state so that other state fields are kept and only the item is
        // replaced.
        viewModel.updateState(viewModel.state.copy(
            stok = mStok
        ))
        detailPricelvlAdapter = DetailPricelvlAdapter()
        detailStokAdapter = DetailStokAdapter()
        binding.rvPrice.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = detailPricelvlAdapter
        }

        binding.rvStok.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = detailStokAdapter
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                // When no stock check has been recorded, lastCekStok is null and the current time
                // is shown instead.
                viewModel.somPreferenceManager.collectLatest { somPreference ->
                    binding.tvLastSync.text = getString(R.string.menampilkan_data_stok_yang_berasal_dari_gudang_user_pada, DateFormatUtils.formatLongToString("dd MMM yyyy HH:mm", somPreference.lastCekStok ?: Date().time))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null state is skipped, so nothing is drawn until the view model emits a real one.
            viewModel.viewStates().collectLatest { state ->
                if(state == null) return@collectLatest
                with(binding){
                    with(state.stok){
                        if(this != null) {
                            tvItemName.text = itemName
                            tvCode.text = itemCode
                            // This inner collect suspends, so a new state from collectLatest
                            // cancels it and starts it again. In price mode, units are sorted by
                            // idx and the first three name the column labels. For example, idx
                            // values 2,0,1 fill tvUnit1 to tvUnit3 with idx 0,1,2. Units past the
                            // third are ignored, and any label without a unit keeps its old text.
                            viewModel.getUnitStokUseCase(itemId).collectLatest {
                                if (isStok){
                                    clStok.visible()
                                    clPrice.gone()
                                    viewModel.parseList(it)
                                }else{
                                    clStok.gone()
                                    clPrice.visible()
                                    it.sortedBy {
                                        it.idx
                                    }.forEachIndexed { index, unit ->
                                        when (index) {
                                            0 -> tvUnit1.text = unit.unit
                                            1 -> tvUnit2.text = unit.unit
                                            2 -> tvUnit3.text = unit.unit
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A null listConv leaves the stock list showing its previous rows.
                    state.listConv?.let {
                        detailStokAdapter.submitList(it)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The state is read once at launch, not observed, so if stok is null here no prices
            // are loaded.
            viewModel.state.stok?.let {
                viewModel.getPriceByItemlist(it.itemId).collectLatest {
                    if (isStok){
                        binding.clStok.visible()
                        binding.clPrice.gone()
                    }else{
                        binding.clStok.gone()
                        binding.clPrice.visible()
                        // Price rows go to the adapter only in price mode; in stock mode they are
                        // not shown.
                        detailPricelvlAdapter.submitList(it)

                    }
                }
            }
        }
    }

    /**
     * The screen registers no listeners.
     */
    override fun subscribeListeners() {

    }

}
