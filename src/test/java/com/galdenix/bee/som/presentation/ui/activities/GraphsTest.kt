package com.galdenix.bee.som.presentation.ui.activities

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import backoffice.BackOffice
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.utils.ApiSuccessResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.ItemDataMapper
import com.galdenix.bee.som.domain.mapper.LicenseDataMapper
import com.galdenix.bee.som.domain.model.FilterTagihan
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.viewmodels.DownloadViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.FilterUtils
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each destination of the two navigation graphs opens in its host activity without a crash:
 * initial_graph in InitialActivity (logged out), main_graph in MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class GraphsTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    private val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
    private lateinit var bo: BackOffice
    /** What the main thread threw outside the test's own calls (a coroutine's failure, as the app would crash on it). */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun start() {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        bo = BackOffice.start(0)
        System.setProperty("som.server", bo.url())
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.workerFactory).build())
    }

    @After
    fun stop() {
        bo.stop()
        RetrofitClient.API_KEY = ""
        RetrofitClient.BC_TYPE = BCType.BC_2
    }

    @Test
    fun eachScreenOfInitialGraphOpens() {
        val args = bundleOf("username" to USER, "password" to PASSWORD)
        ActivityScenario.launch(InitialActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment
                for (id in host.navController.graph.map { it.id }) open(host, id, args)
            }
        }
    }

    /**
     * Behind the licence check: the app as the database choice leaves it (session, logged-in flag,
     * licence row, master data downloaded from the stand-in by the app's download), then each
     * destination of main_graph is opened in MainActivity with arguments taken from that data.
     */
    @Test
    fun eachScreenOfMainGraphOpens() {
        RetrofitClient.BC_TYPE = BCType.BC_2
        io {
            val key = Api2Utils(RetrofitClient()).getAuthApiService().postDB(DBPost(USER, "sms_bandung")).first()
            RetrofitClient.API_KEY = (key as ApiSuccessResponse).body.dataDb.first().auth_key!!
            BeePreferenceManager(app).updateCredsPreferences(BeePreferenceManager.CredsPreferences(
                apiKey = RetrofitClient.API_KEY, email = USER, password = PASSWORD, dbName = "sms_bandung"))
            db.licenseDao.insertSingle(LicenseDataMapper.fromDomainToDb(
                License(name = "Sinar Makmur", licNumber = "LIC-1", item = "SOMOBILE", licExp = Date(System.currentTimeMillis() + 90 * DAY), data = "")))
        }
        for ((pref, value) in listOf(R.string.pref_email to USER, R.string.pref_bctype to "BC 2", R.string.pref_nama_device to "HP Andi"))
            BeePreferenceManager.saveToPreferences(app, app.getString(pref), value)
        download()
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_is_login), true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            val args = io { arguments() }
            scenario.onActivity { activity ->
                // the cart holds the order's line, as when the order is opened for editing
                ViewModelProvider(activity)[TransaksiViewModel::class.java].loadEdit(args.getParcelable("master")!!)
                val host = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
                // TambahSrepFragment is still left out of the build (its view model does not compile)
                for (id in host.navController.graph.map { it.id } - R.id.tambahSrepFragment) {
                    host.navController.popBackStack(R.id.berandaFragment, false)
                    open(host, id, args)
                }
            }
        }
    }

    /** The master-data download that the database choice runs, by the app's DownloadViewModel. */
    private fun download() {
        val host = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        val download = ViewModelProvider(host)[DownloadViewModel::class.java]
        var event: DownloadViewModel.UIEvent? = null
        repeat(1200) {
            if (event != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            event = download.eventChannel.tryReceive().getOrNull()
            Thread.sleep(25)
        }
        assertEquals(DownloadViewModel.UIEvent.FinishDownload, event)
    }

    /** Every argument of main_graph's destinations, from the downloaded data and the stand-in. */
    private suspend fun arguments(): Bundle {
        val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
        val bp = BpDataMapper.fromDbToDomain(db.bpDao.getBpList().first())
        val item = ItemDataMapper.fromDbToDomain(db.itemDao.getActiveItemList().first())
        val line = Sod(itemId = item.id, itemCode = item.code, name = item.name, qty = BigDecimal.ONE, listPrice = BigDecimal(5000),
            disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO, basePrice = BigDecimal(5000), taxableAmt = BigDecimal(5000), subtotal = BigDecimal(5000),
            soId = 0, dno = 0, totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO,
            dNotes = "", crcId = 1, unitId = null, conv = null, pid = null, taxCode = null)
        val so = graph.submitOrderUseCase()(Master(bpId = bp.id!!, bpName = bp.cmpName, termType = "C", total = BigDecimal(5000)).toSo(),
            listOf(line), -6.9, 107.6, false)
        val master = graph.getMasterByIdUseCase()(TipeTransaksi.ORDER, so.id!!).first()!!
        val period = FilterUtils.getFilterDate(0, "", false)
        val bill = graph.getTagihanUseCase()(FilterTagihan(startDate = Date(0), endDate = Date()), "")
            .first { it.status == Resource.Status.SUCCESS }.data!!.first()
        val stock = graph.getItemStockUseCase()(item.name, false, false).first { it.status == Resource.Status.SUCCESS }.data!!.first()
        return bundleOf("tipeTrans" to TipeTransaksi.ORDER, "filterDate" to period, "master" to master, "item" to item,
            "isEditNota" to false, "bp" to bp, "isUpdate" to false, "bill" to bill, "masterbill" to MasterBill(bpName = bill.bpName!!, total = bill.total, billList = listOf(bill)),
            "stok" to stock, "isPid" to false, "type" to DataType.OTHER)
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Navigates to the destination and checks that its screen shows: a fragment with its view, a
     * dialog with its window (an activity destination is only started).
     */
    private fun open(host: NavHostFragment, id: Int, args: Bundle?) {
        val nav = host.navController
        val destination = nav.graph.findNode(id)!!
        nav.navigate(id, args)
        shadowOf(Looper.getMainLooper()).idle()
        val name = app.resources.getResourceEntryName(id)
        assertEquals(name, listOf<Throwable>(), crashes)
        if (destination is ActivityNavigator.Destination) {
            val started = shadowOf(host.requireActivity()).nextStartedActivity
            return assertEquals(name, destination.component, started.component)
        }
        assertEquals(name, id, nav.currentDestination?.id)
        val shown = host.childFragmentManager.run { findFragmentByTag(nav.currentBackStackEntry!!.id) ?: primaryNavigationFragment!! }
        val className = (destination as? FragmentNavigator.Destination)?.className
            ?: (destination as DialogFragmentNavigator.Destination).className
        assertEquals(name, className, shown.javaClass.name)
        if (shown is DialogFragment) assertTrue(name, shown.dialog!!.isShowing) else assertNotNull(name, shown.view)
    }

    private companion object {
        const val USER = "andi@sinarmakmur.example"
        const val PASSWORD = "Sales#2024"
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
