/*
 * Stores the app's settings in two separate stores: a Preferences DataStore file used by every
 * BeePreferenceManager instance, and a plain SharedPreferences file reached through the companion
 * object. Reads are cold flows. Each one takes dataStore.data, passes read errors to that group's
 * handler through catch, and wraps the result in a mapping type that receives every snapshot the
 * DataStore emits. Writes are suspend functions, and each runs one dataStore.edit transaction that
 * sets one group's keys from a data class. The key names in PreferenceKeys tie reads and writes to
 * the same stored values, and clearing one store leaves the other untouched.
 */
package com.galdenix.bee.som.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * This log tag matches the literal in UploadDownloadPreferencesErrorHandler.
 */
private const val TAG = "BeePreferenceManager"

// One DataStore per process for the file, whichever context asks for it
private val Context.beeDataStore: DataStore<Preferences> by preferencesDataStore(name = "bee_preferences")

/**
 * Holds no state of its own beyond the DataStore reference, so any number of instances can be
 * created and they all see the same data.
 */
class BeePreferenceManager(context: Context) {
    // The delegate is declared once at top level, so every instance gets the same DataStore for
    // the bee_preferences file, and every write made through one instance shows up in flows
    // collected from any other.
    private val dataStore: DataStore<Preferences> = context.beeDataStore

    // This flow is built once per manager and returned as is by getCredsPreferences, whereas the
    // getters below build a new wrapper on each call. Either way, every collection starts its own
    // read of dataStore.data.
    val CREDS_PREFERENCES : Flow<CredsPreferences> = SpecialMap(dataStore.data.catch(CredsPreferencesErrorHandler))

    val notaPreferences: Flow<NotaPreferences> = NotaPreferencesFlow(dataStore.data.catch(NotaPreferencesErrorHandler))

    val sistemPreferences: Flow<SistemPreferences> = SistemPreferencesMapping(dataStore.data.catch(SistemPreferencesErrorHandler))

    fun getCredsPreferences(): Flow<CredsPreferences> = CREDS_PREFERENCES

    fun getPrinterPreferences(): Flow<PrinterPreferences> =
        PrinterPreferencesFlow(dataStore.data.catch(PrinterPreferencesErrorHandler))

    fun getSendDbPreferences(): Flow<SendDbPreferences> =
        SendDbPreferencesFlow(dataStore.data.catch(SendDbPreferencesErrorHandler))

    // Like the other getters, the flow is cold: nothing is read until it is collected, and each
    // collector gets its own stream of snapshots.
    fun getSomPreferences(): Flow<SomPrefrences> =
        SomPrefrencesFlow(dataStore.data.catch(SomPreferencesErrorHandler))

    fun getUploadDownloadPreferences(): Flow<UploadDownloadPreferences> =
        UploadDownloadPreferencesFlow(dataStore.data.catch { UploadDownloadPreferencesErrorHandler()(this, it) })

    fun getBcTypePreferences(): Flow<BCType> = BcTypeMapping(dataStore.data.catch(BcTypePreferencesErrorHandler))

    // All thirteen keys are written in one edit call, so a collector never sees a snapshot where
    // only some of them have changed.
    suspend fun updateCredsPreferences(notaPreferences: CredsPreferences) {
        dataStore.edit { preferences ->
            preferences.set(PreferenceKeys.API_KEY, notaPreferences.apiKey)
            preferences.set(PreferenceKeys.REFRESH_TOKEN, notaPreferences.refreshToken)
            preferences.set(PreferenceKeys.EMAIL, notaPreferences.email)
            // The password is stored encrypted on API 26+ and as plain text below that
            preferences.set(
                PreferenceKeys.PASSWORD,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    // If encryption returns null, an empty string is stored in place of the
                    // password instead of leaving the old value.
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
            preferences.set(PreferenceKeys.ANDROID_ID, notaPreferences.androidId)
        }
    }

    // Writes all twelve receipt fields at once, so this call always overwrites every one of them,
    // even those the caller did not mean to change.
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

    // The three print counts are stored as given, with no range check.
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

    // Touches only RESET_TRANS and leaves every other key as it is.
    suspend fun updateSistemPreferences(sistemPreferences: SistemPreferences) {
        dataStore.edit { preferences ->
            preferences.set(PreferenceKeys.RESET_TRANS, sistemPreferences.isResetTrans)
        }
    }

    // A null field cannot remove a stored value; it only skips that key. For example,
    // SendDbPreferences(null, 5) sets COUNTER to 5 and keeps whatever LAST_SEND_DB already held.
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

    suspend fun updateSomPreferences(somPrefrences: SomPrefrences) {
        // A new updater object is built from the data class and invoked on the mutable preferences
        // inside the same transaction.
        dataStore.edit { SomPreferencesUpdate(somPrefrences)(it) }
    }

    suspend fun updateUploadDownloadPreferences(uploadDownloadPreferences: UploadDownloadPreferences) {
        dataStore.edit { UploadDownloadPreferencesUpdate(uploadDownloadPreferences)(it) }
    }

    suspend fun updateTypeBcPreferences(value: String) {
        // The raw string is handed to the updater inside a single edit transaction.
        dataStore.edit { TypeBcPreferencesUpdate(value)(it) }
    }

    suspend fun clearPreferences() {
        // The editor object serves as the transform of the edit transaction. Only the DataStore
        // file is affected; the SharedPreferences store in the companion object is separate.
        dataStore.edit(ClearPreferencesEditor)
    }

    // Implements Flow by hand. Each collect call subscribes again to the source, with the
    // downstream collector wrapped so that every Preferences snapshot is turned into a
    // CredsPreferences before it is passed on.
    private class SpecialMap(private val source: Flow<Preferences>) :
        Flow<CredsPreferences> {
        override suspend fun collect(collector: FlowCollector<CredsPreferences>) {
            source.collect(SpecialMapCollector(collector))
        }
    }

    // Maps stored preferences to CredsPreferences, missing values become empty strings
    private class SpecialMapCollector(private val collector: FlowCollector<CredsPreferences>) :
        FlowCollector<Preferences> {
        /**
         * Runs once for each snapshot the source emits, so decryption and object construction are
         * repeated on every change to any key in the file, not just on changes to credential keys.
         */
        override suspend fun emit(value: Preferences){
            val apiKey = value[PreferenceKeys.API_KEY] ?: ""
            val refreshToken = value[PreferenceKeys.REFRESH_TOKEN] ?: ""
            val email = value[PreferenceKeys.EMAIL] ?: ""
            val password = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // A missing password is passed to decrypt as an empty string, and a null result
                // becomes an empty string. An exception thrown here happens downstream of catch,
                // so it reaches the collector instead of the error handler.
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
            val androidId = value[PreferenceKeys.ANDROID_ID] ?: ""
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
                deviceName = deviceName,
                androidId = androidId
            )
            collector.emit(credPreferences)
        }
    }

    // The string names are the keys as saved on disk. Renaming one leaves its old value
    // unreachable, and each name must stay unique across all groups because every group shares one
    // file.
    object PreferenceKeys {
        val API_KEY = stringPreferencesKey("api_key")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val EMAIL = stringPreferencesKey("email")
        val PASSWORD = stringPreferencesKey("password")
        val DBNAME = stringPreferencesKey("db_name")
        val DBHOST = stringPreferencesKey("db_host")
        val SERIALNUMBER = stringPreferencesKey("serial_number")
        val JASPERHOST = stringPreferencesKey("jasper_host")
        val MONGOHOST = stringPreferencesKey("mongo_host")
        val CLIENT_ID = stringPreferencesKey("client_id")
        val CLIENT_SECRET = stringPreferencesKey("client_secret")
        val DEVICE_NAME = stringPreferencesKey("device_name")
        val ANDROID_ID = stringPreferencesKey("android_id")
        val BC_TYPE = stringPreferencesKey("bc_type")

        val IS_LOAD_LOGO = booleanPreferencesKey("is_load_logo")
        val LOGO_PATH = stringPreferencesKey("logo_path")
        val IS_HEADER = booleanPreferencesKey("is_header")
        val HEADER = stringPreferencesKey("header")
        val IS_FOOTER = booleanPreferencesKey("is_footer")
        val FOOTER = stringPreferencesKey("footer")
        val IS_REKAP_CUST = booleanPreferencesKey("is_rekap_cust")
        val IS_REKAP_ITEM = booleanPreferencesKey("is_rekap_item")
        val IS_REKAP_ITEM_CHANNEL = booleanPreferencesKey("is_rekap_item_channel")
        val IS_REKAP_FAKTUR = booleanPreferencesKey("is_rekap_faktur")
        val IS_REKAP_CHANNEL = booleanPreferencesKey("is_rekap_channel")
        val IS_USE_LOGO = booleanPreferencesKey("is_use_logo")

        val IS_PRINTER = booleanPreferencesKey("is_printer")
        val IS_AUTO_PRINT = booleanPreferencesKey("is_auto_print")
        val IS_PRINT_ORDER = booleanPreferencesKey("is_print_order")
        val JMLH_PRINT_ORDER = intPreferencesKey("jmlh_print_order")
        val IS_PRINT_SALES = booleanPreferencesKey("is_print_sales")
        val JMLH_PRINT_SALES = intPreferencesKey("jmlh_print_sales")
        val IS_PRINT_PELUNASAN = booleanPreferencesKey("is_print_pelunasan")
        val JMLH_PRINT_PELUNASAN = intPreferencesKey("jmlh_print_pelunasan")

        val RESET_TRANS = booleanPreferencesKey("reset_trans")

        val LAST_SEND_DB = longPreferencesKey("last_send_db")
        val COUNTER = intPreferencesKey("counter")

        val LAST_DOWNLOAD = longPreferencesKey("last_download")
        val LAST_UPLOAD = longPreferencesKey("last_upload")
        val LAST_CEK_STOK = longPreferencesKey("last_cek_stok")

        val IS_AUTO_UPLOAD = booleanPreferencesKey("is_auto_upload")
        val UPLOAD_TYPE = stringPreferencesKey("upload_type")
        val UPLOAD_TIME = stringPreferencesKey("upload_time")
        val IS_AUTO_DOWNLOAD = booleanPreferencesKey("is_auto_download")
        val DOWNLOAD_TYPE = stringPreferencesKey("download_type")
        val DOWNLOAD_TIME = stringPreferencesKey("download_time")
    }

    // Every field defaults to an empty string, the same value the mapper produces for a missing
    // key, so a default instance matches a fresh, empty store.
    data class CredsPreferences(
        val apiKey: String = "",
        val refreshToken: String = "",
        val email: String = "",
        val password: String = "",
        val dbName: String = "",
        val serialNumber: String = "",
        val dbHost: String = "",
        val jasperHost: String = "",
        val mongoHost: String = "",
        val clientId: String = "",
        val clientSecret: String = "",
        val deviceName: String = "",
        val androidId: String = ""
    )

    data class NotaPreferences(
        val isLoadLogo: Boolean,
        val logoPath: String,
        val isHeader: Boolean,
        val header: String,
        val isFooter: Boolean,
        val footer: String,
        val isRekapCust: Boolean,
        val isRekapItem: Boolean,
        val isRekapItemChannel: Boolean,
        val isRekapFaktur: Boolean,
        val isRekapChannel: Boolean,
        val isUseLogo: Boolean
    )

    data class PrinterPreferences(
        val isPrinter: Boolean,
        val isAutoPrint: Boolean,
        val isPrintOrder: Boolean,
        val jmlPrintOrder: Int,
        val isPrintSales: Boolean,
        val jmlPrintSales: Int,
        val isPrintPelunasan: Boolean,
        val jmlPrintPelunasan: Int
    )

    data class SistemPreferences(val isResetTrans: Boolean)

    // Null marks a field that updateSendDbPreferences should leave as it is.
    data class SendDbPreferences(val lastSendDb: Long?, val count: Int?)

    // The fields are nullable, so a caller can pass null for any of the three timestamps.
    data class SomPrefrences(val lastDownload: Long?, val lastUpload: Long?, val lastCekStok: Long?)

    data class UploadDownloadPreferences(
        val isAutoUpload: Boolean,
        val uploadType: String,
        val uploadTime: String,
        val isAutoDownload: Boolean,
        val downloadType: String,
        val downloadTime: String
    )

    // Uses the SharedPreferences file named after the package, where a package name p gives the
    // file p_preferences. Values saved here are not visible through the DataStore flows, and the
    // reverse is also true.
    companion object {
        // Opening the file starts loading it, so the first reads of the start screen find it ready
        fun initPreferences(context: Context) {
            // The returned SharedPreferences is discarded; only the call to getSharedPreferences
            // is needed.
            getPreferences(context)
        }

        // The plain SharedPreferences that the settings of the first app versions live in
        private fun getPreferences(context: Context): SharedPreferences {
            return context.applicationContext
                .getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }

        fun saveToPreferences(context: Context, key: String, value: Any) {
            val editor = getPreferences(context).edit()
            // Only Boolean and Int keep their type. Anything else, such as a Long, is stored as
            // its string, so 5L is saved as "5".
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                else -> editor.putString(key, value.toString())
            }
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after this call already sees the new value.
            editor.apply()
        }

        /**
         * The value is read with the type of the default, so a key stored with another type
         * throws ClassCastException.
         */
        fun getDataFromPreferences(context: Context, key: String, default: Any): Any? {
            val preferences = getPreferences(context)
            // The branch is chosen from the type of the default. As a result, a Long saved earlier
            // as "5" is returned as the String "5" when read with a default of 0L, because a Long
            // default falls through to getString.
            return when (default) {
                is Boolean -> preferences.getBoolean(key, default)
                is Int -> preferences.getInt(key, default)
                else -> preferences.getString(key, default.toString())
            }
        }

        fun clearAllPreferences(context: Context) {
            // Empties only the SharedPreferences file; the DataStore keys stay until
            // clearPreferences is called.
            getPreferences(context).edit().clear().apply()
        }
    }
}
