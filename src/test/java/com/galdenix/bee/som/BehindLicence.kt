package com.galdenix.bee.som

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import backoffice.BackOffice
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiSuccessResponse
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.domain.mapper.LicenseDataMapper
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.presentation.viewmodels.DownloadViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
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

    /** Logs in as the BC 2 salesperson, grants the licence, downloads the master data and marks the app logged in. */
    fun loggedIn(): BehindLicence {
        RetrofitClient.BC_TYPE = BCType.BC_2
        io {
            val key = Api2Utils(RetrofitClient()).getAuthApiService().postDB(DBPost(USER, DB)).first()
            RetrofitClient.API_KEY = (key as ApiSuccessResponse).body.dataDb.first().auth_key!!
            BeePreferenceManager(app).updateCredsPreferences(BeePreferenceManager.CredsPreferences(
                apiKey = RetrofitClient.API_KEY, email = USER, password = PASSWORD, dbName = DB))
            db.licenseDao.insertSingle(LicenseDataMapper.fromDomainToDb(
                License(name = "Sinar Makmur", licNumber = "LIC-1", item = "SOMOBILE", licExp = Date(System.currentTimeMillis() + 90 * DAY), data = "")))
        }
        for ((pref, value) in listOf(R.string.pref_email to USER, R.string.pref_bctype to "BC 2", R.string.pref_nama_device to "HP Andi"))
            BeePreferenceManager.saveToPreferences(app, app.getString(pref), value)
        download()
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_is_login), true)
        return this
    }

    /** The master-data download that the database choice runs, by the app's DownloadViewModel. */
    fun download() {
        val host = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        val download = ViewModelProvider(host)[DownloadViewModel::class.java]
        var event: DownloadViewModel.UIEvent? = null
        waitFor("end of download", 1200) {
            event = download.eventChannel.tryReceive().getOrNull()
            event != null
        }
        assertEquals(DownloadViewModel.UIEvent.FinishDownload, event)
    }

    /** Runs the main looper until the condition holds (network and database answers come on other threads). */
    fun waitFor(what: String, times: Int = 400, condition: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun stop() {
        // the DataStore outlives the test (one per process): the next test starts logged out
        io { BeePreferenceManager(app).clearPreferences() }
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
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
