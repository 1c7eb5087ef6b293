package com.galdenix.bee.som.presentation.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.presentation.ui.fragments.DetailStokFragment
import com.galdenix.bee.som.presentation.ui.fragments.DetailStokPIDFragment

/**
 * Pages of the stock detail: stock first, then prices when the user may see them. A PID item
 * gets the PID pages, any other item the per-unit pages. The pages are built into list.
 */
class VPagerStokAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    stock: Stock,
    isPid: Boolean,
    private val list: MutableList<Fragment>,
    hasAccessPrice: Boolean
) : FragmentStateAdapter(fm, lifecycle) {

    init {
        list.clear()
        val pages = if (hasAccessPrice) listOf(true, false) else listOf(true)
        pages.forEach { isStok ->
            list.add(if (isPid) DetailStokPIDFragment(isStok, stock) else DetailStokFragment(isStok, stock))
        }
    }

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
