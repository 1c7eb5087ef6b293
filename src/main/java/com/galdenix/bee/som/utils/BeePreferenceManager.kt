package com.galdenix.bee.som.utils

import android.os.Build
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object BeePreferenceManager {
    val CREDS_PREFERENCES : Flow<CredsPreferences> = SpecialMap(dataStore.data)

    suspend fun updateCredsPreferences(notaPreferences: CredsPreferences) {
        dataStore.edit { preferences ->
            preferences.set(PreferenceKeys.API_KEY, notaPreferences.apiKey)
            preferences.set(PreferenceKeys.REFRESH_TOKEN, notaPreferences.refreshToken)
            preferences.set(PreferenceKeys.EMAIL, notaPreferences.email)
            // The password is stored encrypted on API 26+ and as plain text below that
            preferences.set(
                PreferenceKeys.PASSWORD,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    EncryptDecryptUtils.encrypt(notaPreferences.password) ?: ""
                }else{
                    notaPreferences.password
                }
            )
            preferences.set(PreferenceKeys.DBNAME, notaPreferences.dbName)
            preferences.set(PreferenceKeys.DBHOST, notaPreferences.dbHost)
            preferences.set(PreferenceKeys.SERIALNUMBER, notaPreferences.serialNumber)
            preferences.set(PreferenceKeys.JASPERHOST, notaPreferences.jasperHost)
            preferences.set(PreferenceKeys.MONGOHOST, notaPreferences.mongoHost)
            preferences.set(PreferenceKeys.CLIENT_ID, notaPreferences.clientId)
            preferences.set(PreferenceKeys.CLIENT_SECRET, notaPreferences.clientSecret)
            preferences.set(PreferenceKeys.DEVICE_NAME, notaPreferences.deviceName)
        }
    }

    suspend fun updateNotaPreferences(notaPreferences: NotaPreferences) {
        dataStore.edit { preferences ->
            preferences.set(PreferenceKeys.IS_LOAD_LOGO, notaPreferences.isLoadLogo)
            preferences.set(PreferenceKeys.LOGO_PATH, notaPreferences.logoPath)
            preferences.set(PreferenceKeys.IS_HEADER, notaPreferences.isHeader)
            preferences.set(PreferenceKeys.HEADER, notaPreferences.header)
            preferences.set(PreferenceKeys.IS_FOOTER, notaPreferences.isFooter)
            preferences.set(PreferenceKeys.FOOTER, notaPreferences.footer)
            preferences.set(PreferenceKeys.IS_REKAP_CUST, notaPreferences.isRekapCust)
            preferences.set(PreferenceKeys.IS_REKAP_ITEM, notaPreferences.isRekapItem)
            preferences.set(PreferenceKeys.IS_REKAP_ITEM_CHANNEL, notaPreferences.isRekapItemChannel)
            preferences.set(PreferenceKeys.IS_REKAP_FAKTUR, notaPreferences.isRekapFaktur)
            preferences.set(PreferenceKeys.IS_REKAP_CHANNEL, notaPreferences.isRekapChannel)
            preferences.set(PreferenceKeys.IS_USE_LOGO, notaPreferences.isUseLogo)
        }
    }

    suspend fun updatePrinterPreferences(notaPreferences: PrinterPreferences) {
        dataStore.edit { preferences ->
            preferences.set(PreferenceKeys.IS_PRINTER, notaPreferences.isPrinter)
            preferences.set(PreferenceKeys.IS_AUTO_PRINT, notaPreferences.isAutoPrint)
            preferences.set(PreferenceKeys.IS_PRINT_ORDER, notaPreferences.isPrintOrder)
            preferences.set(PreferenceKeys.JMLH_PRINT_ORDER, notaPreferences.jmlPrintOrder)
            preferences.set(PreferenceKeys.IS_PRINT_SALES, notaPreferences.isPrintSales)
            preferences.set(PreferenceKeys.JMLH_PRINT_SALES, notaPreferences.jmlPrintSales)
            preferences.set(PreferenceKeys.IS_PRINT_PELUNASAN, notaPreferences.isPrintPelunasan)
            preferences.set(PreferenceKeys.JMLH_PRINT_PELUNASAN, notaPreferences.jmlPrintPelunasan)
        }
    }

    suspend fun updateSistemPreferences(sistemPreferences: SistemPreferences) {
        dataStore.edit { preferences ->
            preferences.set(PreferenceKeys.RESET_TRANS, sistemPreferences.isResetTrans)
        }
    }

    suspend fun updateSendDbPreferences(notaPreferences: SendDbPreferences) {
        dataStore.edit { preferences ->
            // Only values that are present get written
            notaPreferences.lastSendDb?.let {
                preferences.set(PreferenceKeys.LAST_SEND_DB, it)
            }
            notaPreferences.count?.let {
                preferences.set(PreferenceKeys.COUNTER, it)
            }
        }
    }

    private class SpecialMap(private val source: Flow<Preferences>) :
        Flow<CredsPreferences> {
        override suspend fun collect(collector: FlowCollector<CredsPreferences>) {
            source.collect(SpecialMapCollector(collector))
        }
    }

    // Maps stored preferences to CredsPreferences, missing values become empty strings
    private class SpecialMapCollector(private val collector: FlowCollector<CredsPreferences>) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences){
            val apiKey = value[PreferenceKeys.API_KEY] ?: ""
            val refreshToken = value[PreferenceKeys.REFRESH_TOKEN] ?: ""
            val email = value[PreferenceKeys.EMAIL] ?: ""
            val password = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                EncryptDecryptUtils.decrypt(value[PreferenceKeys.PASSWORD] ?: "") ?: ""
            }else{
                value[PreferenceKeys.PASSWORD] ?: ""
            }
            val dbName = value[PreferenceKeys.DBNAME] ?: ""
            val serialNumber = value[PreferenceKeys.SERIALNUMBER] ?: ""
            val dbHost = value[PreferenceKeys.DBHOST] ?: ""
            val jasperHost = value[PreferenceKeys.JASPERHOST] ?: ""
            val mongoHost = value[PreferenceKeys.MONGOHOST] ?: ""
            val clientId = value[PreferenceKeys.CLIENT_ID] ?: ""
            val clientSecret = value[PreferenceKeys.CLIENT_SECRET] ?: ""
            val deviceName = value[PreferenceKeys.DEVICE_NAME] ?: ""
            val credPreferences = CredsPreferences(
                apiKey = apiKey,
                refreshToken = refreshToken,
                email = email,
                password = password,
                dbName = dbName,
                serialNumber = serialNumber,
                dbHost = dbHost,
                jasperHost = jasperHost,
                mongoHost = mongoHost,
                clientId = clientId,
                clientSecret = clientSecret,
                deviceName = deviceName
            )
            collector.emit(credPreferences)
        }
    }
}
