/*
 * Turns each stored key-value snapshot into a NotaPreferences object and forwards it to the
 * wrapped downstream collector, using fixed defaults for any absent keys. NotaPreferencesFlow
 * creates one of these for each collection.
 */
package com.galdenix.bee.som.utils

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class NotaPreferencesCollector (
    private val collector: FlowCollector<BeePreferenceManager.NotaPreferences>
) : FlowCollector<Preferences> {
    /**
     * Emits exactly one object for each incoming snapshot. If the downstream emit fails, the
     * failure propagates back into the source's collection.
     */
    override suspend fun emit(preferences: Preferences) {
        // When a key is absent, the logo, header and footer flags default to enabled, and the
        // header and footer text default to empty strings.
        val isLoadLogo = preferences[BeePreferenceManager.PreferenceKeys.IS_LOAD_LOGO] ?: true
        val logoPath = preferences[BeePreferenceManager.PreferenceKeys.LOGO_PATH] ?: "logo_som_01"
        val isHeader = preferences[BeePreferenceManager.PreferenceKeys.IS_HEADER] ?: true
        val header = preferences[BeePreferenceManager.PreferenceKeys.HEADER] ?: ""
        val isFooter = preferences[BeePreferenceManager.PreferenceKeys.IS_FOOTER] ?: true
        val footer = preferences[BeePreferenceManager.PreferenceKeys.FOOTER] ?: ""
        // The five rekap flags and IS_USE_LOGO default to disabled.
        val isRekapCust = preferences[BeePreferenceManager.PreferenceKeys.IS_REKAP_CUST] ?: false
        val isRekapItem = preferences[BeePreferenceManager.PreferenceKeys.IS_REKAP_ITEM] ?: false
        val isRekapItemChannel = preferences[BeePreferenceManager.PreferenceKeys.IS_REKAP_ITEM_CHANNEL] ?: false
        val isRekapFaktur = preferences[BeePreferenceManager.PreferenceKeys.IS_REKAP_FAKTUR] ?: false
        val isRekapChannel = preferences[BeePreferenceManager.PreferenceKeys.IS_REKAP_CHANNEL] ?: false
        val isUseLogo = preferences[BeePreferenceManager.PreferenceKeys.IS_USE_LOGO] ?: false

        // The arguments are positional, so their order must match the NotaPreferences
        // constructor's parameter order.
        val notaPreferences = BeePreferenceManager.NotaPreferences(isLoadLogo, logoPath,isHeader,header,isFooter, footer,isRekapCust,
            isRekapItem, isRekapItemChannel, isRekapFaktur,isRekapChannel,isUseLogo)
        collector.emit(notaPreferences)
    }
}
