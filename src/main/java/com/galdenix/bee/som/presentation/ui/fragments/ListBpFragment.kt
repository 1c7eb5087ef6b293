package com.galdenix.bee.som.presentation.ui.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentListBpBinding
import com.galdenix.bee.som.presentation.base.BaseFragment
import com.galdenix.bee.som.presentation.viewmodels.ListBpViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Outlet list in two tabs, by name and on the map, both pages of one ListBpViewModel shared with
 * the activity. The filter menu asks that model for the filter dialog, which the name page shows;
 * the name page also opens an outlet's detail.
 */
class ListBpFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentListBpBinding = FragmentListBpBinding::inflate
) : BaseFragment<FragmentListBpBinding>() {

    private val shareViewModel: ListBpViewModel by activityViewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            shareViewModel.onRequestFilter()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initComponents() {
        setHasOptionsMenu(true)
        binding.vPListBp.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) ListBpByNameFragment() else ListBpByMapFragment()
        }
        // Swipes belong to the map on its page, so pages change by tab only.
        binding.vPListBp.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.vPListBp) { tab, position ->
            tab.text = getString(if (position == 0) R.string.berdasar_nama else R.string.berdasar_map)
        }.attach()
    }

    override fun subscribeListeners() {}

    override fun subscribeObservers() {}
}
