/*
 * Collects either the city flow or the regency flow, chosen by RetrofitClient.BC_TYPE with the
 * same BC_2 test that BpStateCollector uses. The list stored in the state is therefore the one the
 * renderer reads, and the call suspends while that flow is collected.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.utils.BCType

class RegionListLoader(private val fragment: CreateNewBpFragment) {
    suspend operator fun invoke() {
        with(fragment) {
            when (RetrofitClient.BC_TYPE) {
                BCType.BC_2 -> viewModel.dataCity.collect(CityListCollector(fragment))
                else -> viewModel.dataRegency.collect(RegencyListCollector(fragment))
            }
        }
    }
}
