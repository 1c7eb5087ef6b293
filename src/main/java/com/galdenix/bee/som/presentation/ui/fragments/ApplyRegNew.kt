/*
 * Copies a picked RegNew into the fragment's view-model state and shows each picked item's name in
 * its detail text view.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import com.galdenix.bee.som.domain.model.RegNew

internal fun SettingUmumFragment.applyRegNew(rn: RegNew?) {
    // A null argument changes nothing; null fields clear their text views.
    rn?.run {
        viewModel.updateState(
            viewModel.state.copy(
                wh = wh,
                branch = branch,
                srep = srep,
                cash = cash
            )
        )

        binding.apply {
            tvDetailGudang.text = wh?.name
            tvDetailSales.text = srep?.name
            tvDetailCabang.text = branch?.name
            tvDetailKas.text = cash?.name
        }
    }
}
