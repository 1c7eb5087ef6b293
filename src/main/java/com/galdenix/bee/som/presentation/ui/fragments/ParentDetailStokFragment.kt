/*
 * Builds a two-tab stock detail screen from a Stock and an isPid flag passed in the arguments.
 * initComponents stores both and asks the activity-scoped view model for getPrv.
 * subscribeObservers then collects view states while the view is started. Each non-null state
 * rebuilds the pager adapter and its tab mediator, and the state's hasAccessPrice flag decides
 * whether the tab bar is shown.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentParentDetailStokBinding
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.ui.adapters.VPagerStokAdapter
import com.galdenix.bee.som.presentation.viewmodels.DetailStokViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ParentDetailStokFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentParentDetailStokBinding = FragmentParentDetailStokBinding::inflate
) :
    BaseFragment<FragmentParentDetailStokBinding>() {
    private var mStock: Stock? = null
    private var listFragment: MutableList<Fragment> = ArrayList()
    private var mIsPid = false
    /**
     * Scoped to the activity, so this fragment shares view state with the host activity and its
     * other fragments.
     */
    private val viewModel: DetailStokViewModel by activityViewModels()
    private lateinit var vPagerStokAdapter: VPagerStokAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initComponents() {
        arguments?.let {
            val stock = it.getParcelable<Stock?>("stok")
            if(stock != null) {
                // getPrv is requested only when a stock was passed, so no state request is made
                // without the data the pager needs.
                viewModel.getPrv()
                val isPid = it.getBoolean("isPid")
                mStock = stock
                mIsPid = isPid
            }
        }
    }

    override fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts from scratch on each
            // return to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewStates().collect {
                    when(it){
                        null -> return@collect
                        else ->{
                            // mStock!! assumes initComponents already read a non-null "stok"
                            // argument. A non-null state that arrives without one throws here.
                            vPagerStokAdapter = VPagerStokAdapter(childFragmentManager, lifecycle, mStock!!, mIsPid, listFragment, it.hasAccessPrice)

                            binding.vPDetailStok.adapter = vPagerStokAdapter
                            // The previous mediator is detached before a new one is attached, so
                            // the tab layout is never bound twice to the same pager.
                            tabLayoutMediator?.detach()
                            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.vPDetailStok) { tab, pos ->
                                when (pos) {
                                    0 -> {
                                        tab.text = requireActivity().getString(R.string.stok)
                                    }
                                    1 -> {
                                        tab.text = requireActivity().getText(R.string.harga)
                                    }
                                    else -> {}
                                }
                            }.apply { attach() }

                            // With no price access the whole tab bar is hidden.
                            binding.tabLayout.visibility = if (it.hasAccessPrice) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }


    override fun subscribeListeners() {
    }
}
