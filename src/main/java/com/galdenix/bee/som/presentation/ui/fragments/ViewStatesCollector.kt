/*
 * Renders each emitted settings state into the fragment's warehouse, salesman, branch and cash
 * detail text views.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import com.galdenix.bee.som.presentation.states.SettingUmumState
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStatesCollector(private val fragment: SettingUmumFragment) : FlowCollector<SettingUmumState?> {
    override suspend fun emit(state: SettingUmumState?) {
        // A null state is ignored, and a null field leaves its text view showing the previous name
        // instead of clearing it.
        state?.let { st ->
            with(fragment.binding) {
                st.wh?.let { tvDetailGudang.text = it.name }
                st.srep?.let { tvDetailSales.text = it.name }
                st.branch?.let { tvDetailCabang.text = it.name }
                st.cash?.let { tvDetailKas.text = it.name }
            }
        }
    }
}
