/*
 * Drives MainActivity and SplashScreenActivity under Robolectric against the `bo` back office and
 * the `db` database of a logged-in BehindLicence session, then asserts on what `bo` received and
 * what `db` holds. Helpers launch the activity, switch bottom tabs, read the shown screen of the
 * NavHostFragment and collect showing dialogs from nested fragment managers; every wait for an
 * asynchronous result goes through `session.waitFor` with a label. `order()` and `pending()` save
 * unsent data straight through the domain use cases, so the upload screen has rows to list.
 * `stop()` ends the session and clears the som.s3 property after each test.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.ItemCariBinding
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.ImageBpDataMapper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.ImageBp
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.activities.SplashScreenActivity
import com.galdenix.bee.som.presentation.ui.dialogs.CustomDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.DownloadDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.GantiDataDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.PilihProdukDialogBuilder
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import java.io.File
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The data jobs from MainActivity behind the licence, against the back-office stand-in: update of
 * the master data, upload by hand with its pending list, and the workers seen from the screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of the lists
class UploadJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own session, app,
     * database and back office.
     */
    private val session = BehindLicence().loggedIn()
    private val app = session.app
    private val db = session.db
    private val bo = session.bo
    /**
     * Gives the use cases that `order()` and `pending()` call directly, without going through the
     * order, sale or outlet screens.
     */
    private val graph = EntryPoints.get(app, DomainEntryPoint::class.java)

    @After
    fun stop() {
        session.stop()
        // Only the worker test sets this property; clearing it keeps it from reaching later tests
        // in the same JVM.
        System.clearProperty("som.s3")
    }

    /**
     * Idling the main looper first lets the start-up navigation and fragment transactions finish.
     * `block` runs on the main thread, and `use` closes the scenario afterwards, so every view
     * check must sit inside `block`.
     */
    private fun main(block: (NavHostFragment) -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        shadowOf(Looper.getMainLooper()).idle()
        scenario.onActivity { block(it.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment) }
    }

    /**
     * The primary navigation fragment is the destination now shown; with T reified the cast is
     * checked and throws if another screen shows.
     */
    private inline fun <reified T : Fragment> NavHostFragment.screen(): T = childFragmentManager.primaryNavigationFragment as T

    private fun NavHostFragment.tab(id: Int) {
        // Setting selectedItemId fires the bottom bar's listener as a tap would; the idle then
        // lets the navigation settle.
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The showing dialogs of a type, in this and the nested fragment managers. */
    private inline fun <reified T : DialogFragment> FragmentManager.dialogs(): List<T> = showing(T::class.java)

    /**
     * A dialog counts only while its Dialog is showing. Dialogs opened by a child fragment live in
     * that fragment's own manager, so the recursion reaches any depth, and this manager's dialogs
     * are listed before the nested ones.
     */
    private fun <T : DialogFragment> FragmentManager.showing(type: Class<T>): List<T> =
        fragments.filterIsInstance(type).filter { it.dialog?.isShowing == true } + fragments.flatMap { it.childFragmentManager.showing(type) }

    /**
     * Throws if the dialog is not created yet or has no tvMessage.
     */
    private fun CustomDialogBuilder.message() = dialog!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString()

    /** Waits until the download dialog has shown progress and closed; gives the highest progress seen. */
    private fun NavHostFragment.downloaded(): Int {
        // -1 means no progress seen yet, so a poll made before the dialog appears cannot pass
        // merely because no dialog shows.
        var progress = -1
        session.waitFor("end of update", 1200) {
            val shown = childFragmentManager.dialogs<DownloadDialogBuilder>().firstOrNull()
            // A label such as "45%" is trimmed to "45" and raises progress to 45 if that is the
            // highest so far.
            shown?.dialog?.findViewById<TextView>(R.id.tvProgress)?.let { progress = maxOf(progress, it.text.toString().trim('%').toInt()) }
            progress >= 0 && shown == null
        }
        return progress
    }

    @Test
    fun updateDataFromLainnyaBringsTheStandInsChanges() {
        // Item 120 is added and outlet 502 removed before launch, so one update must both insert
        // and delete.
        bo.putRow("item", JsonParser.parseString("""{"id": 120, "code": "SBN-120", "barcode": "8991000001200", "name": "Sabun Cuci 800g",
            "itemtype_code": "INV", "usepid": false, "uniquepid": false, "active": true, "issale": true, "units": [["PCS", 1]],
            "prices": {"1": 9000, "2": 8500}, "tax": "PPN", "branches": [1, 2], "stock": [[1, 30], [2, 20]]}""").asJsonObject)
        assertTrue(bo.deleteRow("bp", 502))
        main { host ->
            host.tab(R.id.lainnyaFragment)
            // The screen type comes from updateAllowed's parameter.
            session.updateAllowed(host.screen())
            host.screen<LainnyaFragment>().binding.clUpdateData.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Above zero, so the dialog showed real progress before closing.
            assertTrue(host.downloaded() > 0)
        }
        session.io {
            assertEquals("Sabun Cuci 800g", db.itemDao.getItemById(120)?.name)
            assertNull(db.bpDao.getBpById(502))
        }
    }

    @Test
    fun homeDownloadsWhenADownloadIsDue() {
        // With this flag set, opening Home starts the download without any click; the test then
        // checks that it was cleared.
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_must_download), true)
        // A copy of item 101 with a new name; the update only has to carry that name into db.
        bo.putRow("item", bo.rows("item").first { it["id"].asInt == 101 }.deepCopy().apply { addProperty("name", "Beras Premium 5kg") })
        main { host -> host.downloaded() }
        // The default is true, so a missing key fails the check as well.
        assertFalse(BeePreferenceManager.getDataFromPreferences(app, app.getString(R.string.pref_must_download), true) as Boolean)
        session.io { assertEquals("Beras Premium 5kg", db.itemDao.getItemById(101)?.name) }
    }

    @Test
    fun updateDataIsRefusedWhileANewOutletWaitsForUpload() {
        // Outlet 501 now counts as not uploaded, so the update click must show the info dialog and
        // no download dialog.
        session.io { db.bpDao.update(db.bpDao.getBpById(501)!!.apply { isUploaded = false }) }
        main { host ->
            host.tab(R.id.lainnyaFragment)
            host.screen<LainnyaFragment>().binding.clUpdateData.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val info = host.childFragmentManager.dialogs<CustomDialogBuilder>().single()
            assertTrue(info.message().startsWith("Silahkan upload data terlebih dahulu"))
            assertTrue(host.childFragmentManager.dialogs<DownloadDialogBuilder>().isEmpty())
        }
    }

    /**
     * 2 × 15500 gives the subtotal of 31000, which matches the total of the masters built from it.
     */
    private fun line(itemId: Int) = Detail(itemId = itemId, itemCode = "BRS-001", name = "Beras", qty = BigDecimal(2),
        listPrice = BigDecimal(15500), basePrice = BigDecimal(15500), subtotal = BigDecimal(31000), crcId = 1)

    /**
     * Returns the saved master from session.io; tests use its trxNo and id later.
     */
    private fun order(bpId: Int, itemId: Int) = session.io {
        graph.submitOrderUseCase()(Master(bpId = bpId, termType = "R", total = BigDecimal(31000)).toSo(), listOf(line(itemId).toSod()), -6.9, 107.6, false)
    }

    /** An order, a sale, a new outlet with its picture and a check-in at it, as their screens save them (an order or sale checks in too). */
    private fun pending(): String {
        // Together these give six rows, as in PENDING: the order, the sale and the outlet, each
        // with its check-in.
        val so = order(501, 101)
        session.io {
            graph.submitSaleUseCase()(Master(bpId = 501, termType = "C", total = BigDecimal(31000)).toSale(), listOf(line(101).toSaled()), -6.9, 107.6, false)
            val bp = Bp(code = "C-AND-01", cmpName = "Toko Baru", name = "Bu Sari", prclvlId = 1, isNew = true, active = true)
            // bp.id is read after this call, so the use case must assign the id on the object
            // passed in.
            graph.addBpUseCase()("3273", bp, "081200001111", "", "Jl. Baru No. 1", "C", false, mutableListOf(), null, mutableListOf(), null, app)
            // The bytes "JPEG" are what the worker test later expects to find in the downloaded
            // picture.
            val file = File(app.filesDir, "toko-baru.jpg").apply { writeBytes("JPEG".toByteArray()) }
            db.imageBpDao.insertSingle(ImageBpDataMapper.fromDomainToDb(ImageBp(bpId = bp.id!!, picpath = file.path)))
            graph.addCheckinUseCase()(bp.id!!, -6.91, 107.61, file.path, "CHECKIN", "")
        }
        return so.trxNo!!
    }

    /** Opens the pending list from Lainnya and waits for its rows (their kinds, in any order). */
    private fun NavHostFragment.openUpload(vararg rows: String): UploadDataFragment {
        tab(R.id.lainnyaFragment)
        screen<LainnyaFragment>().binding.clUploadData.performClick()
        session.waitFor("upload screen") { navController.currentDestination?.id == R.id.uploadDataFragment }
        val upload = screen<UploadDataFragment>()
        // Comparing sorted lists matches kinds with their counts, so two "Checkin" rows need two
        // rows; with no arguments it waits for an empty list.
        session.waitFor("pending rows ${rows.toList()}") { upload.types().sorted() == rows.sorted() }
        return upload
    }

    private fun UploadDataFragment.types() = (0 until binding.rvSync.childCount).map {
        // Only laid-out children are read; a row not laid out would be missing and openUpload
        // would never match.
        binding.rvSync.getChildAt(it).findViewById<TextView>(R.id.tvDetail)!!.text.toString()
    }

    private inline fun <reified T : DialogFragment> NavHostFragment.waitDialog(): T {
        session.waitFor(T::class.java.simpleName) { childFragmentManager.dialogs<T>().isNotEmpty() }
        // When several dialogs of a type show, the last one listed is taken, which puts nested
        // managers' dialogs ahead of this manager's.
        return childFragmentManager.dialogs<T>().last()
    }

    @Test
    fun uploadByHandSendsThePendingListWithPictures() {
        val trxNo = pending()
        main { host ->
            val upload = host.openUpload(*PENDING)
            // The manual button sends pictures too; tvUpload in the next test sends without them.
            upload.binding.btnUploadManual.performClick()
            session.waitFor("empty list", 800) { upload.binding.lLDoneSync.isVisible }
        }
        assertEquals(trxNo, bo.uploads("sync").single().getAsJsonArray("so")[0].asJsonObject["trxno"].asString)
        val outlet = bo.rows("bp").single { it["code"].asString == "C-AND-01" }["id"].asInt
        // The key carries the outlet id that `bo` gave it, found by code above, not the local id.
        assertEquals(listOf("bp/$outlet/toko-baru.jpg"), bo.rows("attachment").map { it["objkey"].asString })
        assertTrue(bo.uploads("checkin").single { it["bp_id"].asInt == outlet }["image"].asString.startsWith("checkin/"))
    }

    @Test
    fun uploadWithoutAttachmentsLeavesThePicturesBehind() {
        pending()
        main { host ->
            val upload = host.openUpload(*PENDING)
            upload.binding.tvUpload.performClick()
            session.waitFor("empty list", 800) { upload.binding.lLDoneSync.isVisible }
        }
        assertEquals(1, bo.uploads("sync").size)
        assertTrue(bo.rows("attachment").isEmpty())
        // Three check-ins go up, one each for the order, the sale and the outlet.
        assertEquals(3, bo.uploads("checkin").size)
        // toString rather than asString, so a JSON null or missing image also passes.
        assertTrue(bo.uploads("checkin").none { it["image"].toString().contains("checkin/") })
    }

    @Test
    fun anItemTheBackOfficeLostIsReplacedThroughGantiDataThenTheOrderGoesUp() {
        order(501, 105)
        // Item 105 is gone from `bo` when the order goes up, which leads into the confirm dialog
        // and Ganti Data.
        assertTrue(bo.deleteRow("item", 105))
        main { host ->
            val upload = host.openUpload("Order", "Checkin")
            upload.binding.btnUploadManual.performClick()
            host.waitDialog<CustomDialogBuilder>().binding.btnPrimary.performClick()
            val ganti = host.waitDialog<GantiDataDialogBuilder>()
            ganti.binding.actBaru.performClick()
            val pilih = host.waitDialog<PilihProdukDialogBuilder>()
            pilih.binding.etSearch.setText("Minyak")
            var row: View? = null
            session.waitFor("Minyak Goreng 2L found") {
                // The row is captured inside the predicate, so it is the view found on the poll
                // that passed.
                row = pilih.binding.rvList.children.firstOrNull { ItemCariBinding.bind(it).tvNamaItem.text == "Minyak Goreng 2L" }
                row != null
            }
            row!!.performClick()
            ganti.binding.cbSyarat.isChecked = true
            ganti.binding.btnSimpan.performClick()
            session.waitFor("empty list", 800) { upload.binding.lLDoneSync.isVisible }
        }
        val sent = bo.uploads("sync").single().getAsJsonArray("so")[0].asJsonObject
        // The order now carries item 102, the one picked by the name Minyak Goreng 2L, in place of
        // 105.
        assertEquals(102, sent.getAsJsonArray("detail")[0].asJsonObject["item_id"].asInt)
    }

    @Test
    fun anOutletTheBackOfficeLostLeavesItsOrderPendingUntilReset() {
        val lost = order(502, 101)
        val kept = order(501, 101)
        // Outlet 502 is gone from `bo`, so its order cannot go up while 501's can.
        assertTrue(bo.deleteRow("bp", 502))
        main { host ->
            val upload = host.openUpload("Order", "Checkin", "Order", "Checkin")
            upload.binding.btnUploadManual.performClick()
            val choice = host.waitDialog<CustomDialogBuilder>()
            // The dialog names the outlet of the lost order.
            assertTrue(choice.message(), choice.message().contains("Warung Bu Siti"))
            // The secondary button skips that order; only the other one is sent.
            choice.binding.btnSecondary.performClick()
            session.waitFor("the other order sent", 800) { bo.uploads("sync").isNotEmpty() }
            assertEquals(kept.trxNo, bo.uploads("sync").single().getAsJsonArray("so").single().asJsonObject["trxno"].asString)
            // The skipped order no longer counts as not uploaded, although it was never sent.
            session.waitFor("pending order") { session.io { db.soDao.readNotUploaded() }.isEmpty() }

            upload.binding.tvReset.performClick()
            host.waitDialog<CustomDialogBuilder>().binding.btnPrimary.performClick()
            // After reset and confirm, exactly the skipped order is pending again.
            session.waitFor("order back in the upload") { session.io { db.soDao.readNotUploaded() }.map { it.id } == listOf(lost.id) }
        }
    }

    @Test
    fun aTransactionInThePendingListOpensItsDetail() {
        val so = order(501, 101)
        main { host ->
            val rows = host.openUpload("Order", "Checkin").binding.rvSync
            (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvDetail)!!.text == "Order" }.performClick()
            session.waitFor("detail") { host.navController.currentDestination?.id == R.id.detailTransaksiFragment }
            // The detail screen receives the saved master under the "master" argument.
            assertEquals(so.id, host.screen<DetailTransaksiFragment>().requireArguments().getParcelable<Master>("master")?.id)
        }
    }

    /**
     * The periodic upload worker that the start schedules sends the pending data, the pending list
     * is empty, and the update that follows brings the outlet's picture back through the image
     * download worker.
     */
    @Test
    fun startsUploadWorkerEmptiesThePendingListAndTheUpdateFetchesThePicture() {
        // Points picture transfers at `bo`; stop() clears it.
        System.setProperty("som.s3", bo.s3Url())
        pending()
        // Saved before the splash start, so the schedule is built from these preferences.
        session.io { BeePreferenceManager(app).updateUploadDownloadPreferences(BeePreferenceManager.UploadDownloadPreferences(
            true, "WiFi & Data Seluler", "15 Menit", false, "WiFi & Data Seluler", "15 Menit")) }
        ActivityScenario.launch(SplashScreenActivity::class.java).use { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        // single() also checks that exactly one unique work has this name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPLOAD_WORKER").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.run {
            setAllConstraintsMet(work.id)
            // Marks constraints and the period delay as met, so the periodic work runs now instead
            // of after its interval.
            setPeriodDelayMet(work.id)
        }
        // No unsent check-in left means the worker has run through the pending data.
        session.waitFor("upload by the worker", 800) { session.io { db.checkinDao.getCheckinNotUploaded() }.isEmpty() }
        main { host ->
            val upload = host.openUpload()
            session.waitFor("nothing pending") { upload.binding.lLDoneSync.isVisible }
            host.tab(R.id.lainnyaFragment)
            session.updateAllowed(host.screen())
            host.screen<LainnyaFragment>().binding.clUpdateData.performClick()
            host.downloaded()
        }
        val objKey = bo.rows("attachment").single()["objkey"].asString
        // A key such as "bp/7/toko-baru.jpg" becomes the file SOM/BP/bp_7_toko-baru.jpg.
        val picture = File(app.filesDir, "SOM/BP/" + objKey.replace('/', '_'))
        // Equal bytes show the picture made the round trip up through `bo` and back down.
        session.waitFor("picture") { picture.exists() && picture.readBytes().contentEquals("JPEG".toByteArray()) }
    }

    @Test
    fun aNewOutletFromTheFormIsSentByItsWorker() {
        main { host ->
            // where MainActivity goes when no outlet is near
            host.navController.navigate(R.id.newBpFragment)
            shadowOf(Looper.getMainLooper()).idle()
            with(host.screen<CreateNewBpFragment>().binding) {
                etNamaPemilik.setText("Bu Ratna")
                etNamaPerusahaan.setText("Toko Ratna")
                actKota.setText("Kota Bandung")
                etAlamat.setText("Jl. Riau No. 5")
                // Only these fields are filled before saving; the test expects that to reach the
                // success screen.
                btnSimpan.performClick()
            }
            session.waitFor("success screen", 800) { host.navController.currentDestination?.id == R.id.tambahBpSuksesFragment }
        }
        val sent = bo.uploads("outlet").single()
        // "sent" holds the body the worker posted, with the typed address in its first bpaddr
        // entry.
        assertEquals("Jl. Riau No. 5", sent["sent"].asJsonObject.getAsJsonArray("bpaddr")[0].asJsonObject["address"].asString)
        // The local outlet is found by the id `bo` returned, so the saved record carries that id.
        session.io { assertEquals("Toko Ratna", db.bpDao.getBpById(sent["id"].asInt)?.cmpName) }
    }

    private companion object {
        /**
         * The kinds `pending()` leaves behind; openUpload compares them sorted, so their order
         * here does not matter.
         */
        val PENDING = arrayOf("Order", "Checkin", "Penjualan", "Checkin", "Outlet", "Checkin")
    }
}
