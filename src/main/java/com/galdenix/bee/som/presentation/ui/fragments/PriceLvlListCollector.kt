/*
 * Stores each emitted price level list in the view model state and gives the spinner a new adapter
 * of level names. It then re-renders the whole state so the selection is recomputed against the
 * new list.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.widget.ArrayAdapter
import com.galdenix.bee.som.domain.model.PriceLvl
import com.galdenix.bee.som.presentation.states.TambahBpState
import kotlinx.coroutines.flow.FlowCollector

class PriceLvlListCollector(private val fragment: CreateNewBpFragment) :
    FlowCollector<List<PriceLvl>> {
    override suspend fun emit(priceLvlList: List<PriceLvl>) {
        (fragment.viewModel.state as TambahBpState).priceLvlList = priceLvlList.toMutableList()
        fragment.adapterPriceLvl = ArrayAdapter(
            fragment.requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            priceLvlList.map { it.name })

        fragment.binding.spPriceLvl.adapter = fragment.adapterPriceLvl
        // The new list shows the state's level, before the spinner reports its first item as chosen.
        BpStateCollector(fragment).emit(fragment.viewModel.state)
    }
}
