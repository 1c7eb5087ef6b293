/*
 * Applies each emitted set of nota preferences to SettingUmumFragment in two places: the view
 * model's state, through a copy of the current SettingUmumState, and the bound views. The state
 * gets the logo, header and footer flags and texts, while the logo path goes only to its label.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import androidx.core.view.isVisible

import com.galdenix.bee.som.presentation.states.SettingUmumState
import com.galdenix.bee.som.utils.BeePreferenceManager

import kotlinx.coroutines.flow.FlowCollector

internal class NotaPreferencesCollector(private val fragment: SettingUmumFragment): FlowCollector<BeePreferenceManager.NotaPreferences> {
    override suspend fun emit(value: BeePreferenceManager.NotaPreferences) {
        fragment.apply {
            // The cast throws ClassCastException if the view model holds any other state type, and
            // copy keeps every state field not listed here unchanged.
            viewModel.updateState(
                (viewModel.state as SettingUmumState).copy(
                    isPrintLogo = value.isUseLogo,
                    loadLogo = value.isLoadLogo,
                    header = value.header,
                    footer = value.footer,
                    isHeader = value.isHeader,
                    isFooter = value.isFooter
                )
            )
            binding.apply {
                swPrintLogo.isChecked = value.isUseLogo
                tvDetailLogo.text = value.logoPath
                swcFooter.isChecked = value.isFooter
                swcHeader.isChecked = value.isHeader
                tvHeader.text = value.header
                tvFooter.text = value.footer
                // Each settings panel is shown only while its flag is true, so turning the footer
                // or header off hides its panel.
                clAturFooter.isVisible = value.isFooter == true
                clAturHeader.isVisible = value.isHeader == true
            }
        }
    }
}
