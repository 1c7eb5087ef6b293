/*
 * Runs the full master-data download for each back end against a BackOffice server, driving the
 * Hilt-built DownloadViewModel from a real InitialActivity. Each test first gets an API key
 * through that back end's own auth calls and puts it in RetrofitClient's static fields. It then
 * polls the view model's event channel while emptying the main looper. Finally it compares the
 * local table counts with the server's rows. start() puts the server's URL in the "som.server"
 * system property and installs a test WorkManager; stop() undoes these static settings and
 * restores BC_2.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import backoffice.BackOffice
import com.galdenix.bee.som.clearPreferences
import com.galdenix.bee.som.data.data_source.local.model.BpAddrEntity
import com.galdenix.bee.som.data.data_source.local.model.BpContEntity
import com.galdenix.bee.som.data.data_source.local.model.ItemEntity
import com.galdenix.bee.som.data.data_source.local.model.PriceEntity
import com.galdenix.bee.som.data.data_source.local.model.UnitEntity
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiSuccessResponse
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The master-data download of each back end against the stand-in, run by the view model that Hilt
 * makes: every paged table arrives page by page (ten rows a page) and the run ends at 100.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    /**
     * The database helper from the app's Hilt graph, so count() sees the rows the download wrote.
     */
    private val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
    private lateinit var bo: BackOffice

    @Before
    fun start() {
        // A new server is started before each test and stopped in stop(), so each test reads its
        // own server's rows.
        bo = BackOffice.start(0)
        System.setProperty("som.server", bo.url())
        // Workers enqueued during the download are built with the app's own worker factory rather
        // than WorkManager's default one.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.workerFactory).build())
    }

    @After
    fun stop() {
        // RetrofitClient's fields and the system property are static and outlive the test, so each
        // is reset here for the next test in the same JVM.
        clearPreferences(app)
        bo.stop()
        System.clearProperty("som.server")
        RetrofitClient.API_KEY = ""
        RetrofitClient.BC_TYPE = BCType.BC_2
    }

    /**
     * The count query runs on the IO dispatcher and blocks until it returns; the cursor is closed
     * by use even if reading fails.
     */
    private fun count(table: String): Int = runBlocking(Dispatchers.IO) {
        db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
    }

    /** Lets the view model that Hilt makes run its download; returns it with the event it ended on. */
    private fun download(type: BCType): Pair<DownloadViewModel, DownloadViewModel.UIEvent?> {
        // setup() takes the activity through create, start and resume, so Hilt has injected it
        // before its view-model factory is used.
        val host = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        // the login screen that the activity opens sets its default back end
        RetrofitClient.BC_TYPE = type
        val download = ViewModelProvider(host)[DownloadViewModel::class.java]
        var event: DownloadViewModel.UIEvent? = null
        // This allows at most 1200 rounds of 25 ms sleep, about 30 s plus looper time. Once an
        // event has arrived, return@repeat only skips the rest of each remaining round. If nothing
        // arrives, the event stays null and the FinishDownload assertion fails.
        repeat(1200) {
            if (event != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            // The first event received ends the wait. Any other event sent before FinishDownload
            // is therefore what gets compared.
            event = download.eventChannel.tryReceive().getOrNull()
            Thread.sleep(25)
        }
        return download to event
    }

    private fun assertEveryPageStored(download: DownloadViewModel, event: DownloadViewModel.UIEvent?) {
        assertEquals(DownloadViewModel.UIEvent.FinishDownload, event)
        assertEquals("Done", download.state.msgStr)
        assertEquals(100, download.state.progress)
        val items = bo.rows("item")
        // The server's bp rows must match both the local bp table and the address table, one
        // address row per partner.
        assertEquals(bo.rows("bp").size, count("bp"))
        assertEquals(bo.rows("bp").size, count(BpAddrEntity.TBL_NAME))
        assertEquals(items.size, count(ItemEntity.TBL_NAME))
        // Unit rows must equal the sum of every item's "units" array sizes, and price rows the sum
        // of every item's "prices" object keys. For example, items with 3 and 2 units give 5 unit
        // rows.
        assertEquals(items.sumOf { it.getAsJsonArray("units").size() }, count(UnitEntity.TBL_NAME))
        assertEquals(items.sumOf { it.getAsJsonObject("prices").size() }, count(PriceEntity.TBL_NAME))
    }

    @Test
    fun bc2DownloadStoresEveryPageAndFinishes() {
        RetrofitClient.BC_TYPE = BCType.BC_2
        runBlocking(Dispatchers.IO) {
            // postDB names the database "sms_bandung"; the auth_key of the first entry in dataDb
            // becomes the key for every later call.
            val key = Api2Utils(RetrofitClient()).getAuthApiService().postDB(DBPost(BC2_USER, "sms_bandung")).first()
            RetrofitClient.API_KEY = (key as ApiSuccessResponse).body.dataDb.first().auth_key!!
        }
        // the back office deleted contact 9001; the contact of outlet 9001 is another one and stays
        fun contact(id: Int, bpId: Int) = BpContEntity(id, bpId, "Kontak $id", null, null, null, null, null, null, null, null, null)
        // Contact 9001 belongs to partner 77, and contact 9002 belongs to partner 9001; both rows
        // exist before the download starts.
        runBlocking(Dispatchers.IO) { db.bpContDao.insertBulk(listOf(contact(9001, 77), contact(9002, 9001))) }
        val (download, event) = download(BCType.BC_2)
        assertEveryPageStored(download, event)
        // A null for 9001 means that contact row was removed, while 9002 keeps bpId 9001. So the
        // removal went by contact id, not by partner id.
        assertEquals(listOf(null, 9001), runBlocking(Dispatchers.IO) { listOf(db.bpContDao.getById(9001)?.bpId, db.bpContDao.getById(9002)?.bpId) })
    }

    @Test
    fun bc3DownloadStoresEveryPageAndFinishes() {
        RetrofitClient.BC_TYPE = BCType.BC_3
        // BC 3 needs two calls: login lists the user's databases, and chooseDB on the first ACTIVE
        // one returns the access token. The local db here is that database entry, not the class's
        // database helper.
        runBlocking(Dispatchers.IO) {
            val api3 = Api3Utils(RetrofitClient())
            val db = (api3.getAuthApiService().login(LoginPost(BC3_USER, PASSWORD)).first() as ApiSuccessResponse)
                .body.data!!.listdb.first { it.status == "ACTIVE" }
            val chosen = api3.getAuthApiService().chooseDB(
                DbPost(db.dbhost, db.dbName, null, db.jasperHost, PASSWORD, db.serialNumber.orEmpty(), BC3_USER)
            ).first()
            RetrofitClient.API_KEY = (chosen as ApiSuccessResponse).body.dataDb!!.access_token
        }
        val (download, event) = download(BCType.BC_3)
        assertEveryPageStored(download, event)
    }

    private companion object {
        const val BC2_USER = "andi@sinarmakmur.example"
        const val BC3_USER = "budi@sinarmakmur.example"
        const val PASSWORD = "Sales#2024"
    }
}
