/*
 * Stores each emitted regency list in the view model state and rebuilds the kota dropdown adapter
 * from the regency names. It then re-renders the state so the substring match in BpStateCollector
 * can fill the kota field.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.widget.ArrayAdapter
import com.galdenix.bee.som.domain.model.Regency
import com.galdenix.bee.som.presentation.states.TambahBpState
import kotlinx.coroutines.flow.FlowCollector

class RegencyListCollector(private val fragment: CreateNewBpFragment) :
    FlowCollector<List<Regency>> {
    override suspend fun emit(regencyList: List<Regency>) {
        (fragment.viewModel.state as TambahBpState).regencyList = regencyList
        // The city collector writes this same adapter field.
        fragment.adapter = ArrayAdapter(
            fragment.requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            regencyList.map { it.name })

        fragment.binding.actKota.setAdapter(fragment.adapter)
        // The saved kota is matched and shown now that the regencies are in the state.
        BpStateCollector(fragment).emit(fragment.viewModel.state)
    }
}
