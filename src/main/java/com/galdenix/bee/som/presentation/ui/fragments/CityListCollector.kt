/*
 * Stores each emitted city list in the view model state, where the BC_2 branch of BpStateCollector
 * matches kota, and rebuilds the kota dropdown adapter from the city names.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.widget.ArrayAdapter
import com.galdenix.bee.som.domain.model.City
import com.galdenix.bee.som.presentation.states.TambahBpState
import kotlinx.coroutines.flow.FlowCollector

class CityListCollector(private val fragment: CreateNewBpFragment) :
    FlowCollector<List<City>> {
    override suspend fun emit(cityList: List<City>) {
        (fragment.viewModel.state as TambahBpState).cityList = cityList
        // A new adapter replaces the fragment's previous one on every emission.
        fragment.adapter = ArrayAdapter(
            fragment.requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            cityList.map { it.name })

        fragment.binding.actKota.setAdapter(fragment.adapter)
    }
}
