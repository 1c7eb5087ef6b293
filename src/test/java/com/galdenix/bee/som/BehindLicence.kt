package com.galdenix.bee.som

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import backoffice.BackOffice
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiSuccessResponse
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.domain.mapper.LicenseDataMapper
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.presentation.ui.fragments.LainnyaFragment
import com.galdenix.bee.som.presentation.viewmodels.DownloadViewModel
import com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test-only: the app as the database choice leaves it once a licence is granted (the stand-in
 * always refuses one, so the licence row is set here, among the tests alone): a BC 2 user's session
 * and preferences, the licence row, and the master data that the app's own DownloadViewModel
 * downloaded from the back-office stand-in. The jobs behind the licence are tested from here.
 */
/**
 * Clears the preferences while the main looper runs: the DataStore (one per process) makes a change
 * asked from the main thread on the main looper, and a change still waiting there when a test ends
 * would never end (Robolectric empties the looper), so every later write would wait for ever.
 */
fun clearPreferences(app: Context) {
    val cleared = CoroutineScope(Dispatchers.IO).launch { BeePreferenceManager(app).clearPreferences() }
    while (!cleared.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

class BehindLicence {
    val app = ApplicationProvider.getApplicationContext<SOMApp>()
    val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
    val bo: BackOffice = BackOffice.start(0)
    /** What the main thread threw outside the test's own calls (a coroutine's failure, as the app would crash on it). */
    val crashes = mutableListOf<Throwable>()

    init {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        System.setProperty("som.server", bo.url())
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.workerFactory).build())
    }

    /** Logs in as the BC 2 salesperson (or another BC 2 user), grants the licence, downloads the master data and marks the app logged in. */
    fun loggedIn(user: String = USER): BehindLicence {
        RetrofitClient.BC_TYPE = BCType.BC_2
        io {
            val key = Api2Utils(RetrofitClient()).getAuthApiService().postDB(DBPost(user, DB)).first()
            RetrofitClient.API_KEY = (key as ApiSuccessResponse).body.dataDb.first().auth_key!!
            BeePreferenceManager(app).updateCredsPreferences(BeePreferenceManager.CredsPreferences(
                apiKey = RetrofitClient.API_KEY, email = user, password = PASSWORD, dbName = DB))
            db.licenseDao.insertSingle(LicenseDataMapper.fromDomainToDb(
                License(name = "Sinar Makmur", licNumber = "LIC-1", item = "SOMOBILE", licExp = Date(System.currentTimeMillis() + 90 * DAY), data = "")))
        }
        for ((pref, value) in listOf(R.string.pref_email to user, R.string.pref_bctype to "BC 2", R.string.pref_nama_device to "HP Andi"))
            BeePreferenceManager.saveToPreferences(app, app.getString(pref), value)
        download()
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_is_login), true)
        return this
    }

    /**
     * The same for the BC 3 salesperson (budi, smsgw_bandung): the database's access and refresh
     * tokens as the database choice keeps them, the licence row, the download, the logged-in flag.
     */
    fun loggedInBc3(): BehindLicence {
        RetrofitClient.BC_TYPE = BCType.BC_3
        val prefs = BeePreferenceManager(app)
        io {
            val api3 = Api3Utils(RetrofitClient())
            val db3 = (api3.getAuthApiService().login(LoginPost(BC3_USER, PASSWORD)).first() as ApiSuccessResponse)
                .body.data!!.listdb.first { it.dbName == BC3_DB }
            val tokens = (api3.getAuthApiService().chooseDB(DbPost(db3.dbhost, db3.dbName, null, db3.jasperHost, PASSWORD,
                db3.serialNumber.orEmpty(), BC3_USER)).first() as ApiSuccessResponse).body.dataDb!!
            RetrofitClient.API_KEY = tokens.access_token
            RetrofitClient.REFRESH_TOKEN = tokens.refresh_token
            RetrofitClient.beePreferences = prefs
            prefs.updateCredsPreferences(BeePreferenceManager.CredsPreferences(apiKey = tokens.access_token,
                refreshToken = tokens.refresh_token, email = BC3_USER, password = PASSWORD, dbName = BC3_DB))
            db.licenseDao.insertSingle(LicenseDataMapper.fromDomainToDb(
                License(name = "Sinar Makmur", licNumber = "LIC-3", item = "SOMOBILE", licExp = Date(System.currentTimeMillis() + 90 * DAY), data = "")))
        }
        download()
        // after the download: the login screen of the download's host activity sets its default back end
        RetrofitClient.BC_TYPE = BCType.BC_3
        for ((pref, value) in listOf(R.string.pref_email to BC3_USER, R.string.pref_bctype to "BC 3", R.string.pref_nama_device to "HP Budi"))
            BeePreferenceManager.saveToPreferences(app, app.getString(pref), value)
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_is_login), true)
        return this
    }

    /** The master-data download that the database choice runs, by the app's DownloadViewModel. */
    fun download() {
        val type = RetrofitClient.BC_TYPE
        val host = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        // the login screen that the activity opens sets its default back end
        RetrofitClient.BC_TYPE = type
        val download = ViewModelProvider(host)[DownloadViewModel::class.java]
        var event: DownloadViewModel.UIEvent? = null
        waitFor("end of download", 2400) {
            event = download.eventChannel.tryReceive().getOrNull()
            event != null
        }
        assertEquals(DownloadViewModel.UIEvent.FinishDownload, event)
    }

    /** Runs the main looper until the condition holds (network and database answers come on other threads). */
    fun waitFor(what: String, times: Int = 1200, condition: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /** Waits until the "Lainnya" screen has read that no outlet waits for upload, so that its update entry downloads. */
    fun updateAllowed(lainnya: LainnyaFragment) =
        waitFor("update allowed") { ViewModelProvider(lainnya)[LainnyaViewModel::class.java].state.bpIsuploaded }

    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun stop() {
        // the DataStore outlives the test (one per process): the next test starts logged out
        clearPreferences(app)
        bo.stop()
        System.clearProperty("som.server")
        RetrofitClient.API_KEY = ""
        RetrofitClient.REFRESH_TOKEN = ""
        RetrofitClient.BC_TYPE = BCType.BC_2
    }

    companion object {
        const val USER = "andi@sinarmakmur.example"
        const val PASSWORD = "Sales#2024"
        const val DB = "sms_bandung"
        const val BC3_USER = "budi@sinarmakmur.example"
        const val BC3_DB = "smsgw_bandung"
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
