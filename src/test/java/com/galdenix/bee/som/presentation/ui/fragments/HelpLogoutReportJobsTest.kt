/*
 * Drives the help, logout and daily-report screens of MainActivity under Robolectric for a
 * logged-in BehindLicence session, then checks what reached the session's back office: mails,
 * uploaded rows, served files and pages printed on P25Session. Each test opens the activity
 * through main, which launches an ActivityScenario and idles the main looper before handing over
 * the activity. The helpers lainnya, settings and help each build on the one before to reach a
 * screen, and screen reads the current destination fragment from the nav host. start must link
 * PhoneData and set the mail properties before a test runs; stop clears them and stops the
 * session.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.bluebamboo.p25library.P25Session
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.ItemDataMapper
import com.galdenix.bee.som.domain.mapper.PrinterDataMapper
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.EntryPoints
import com.icegreen.greenmail.util.GreenMailUtil
import java.io.File
import java.math.BigDecimal
import java.nio.file.Files
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Help (report a problem, import a database from a link, device and licence info), logout and the
 * daily report, from MainActivity behind the licence, against the stand-in: its mail server, its
 * files and the P25 printer stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HelpLogoutReportJobsTest.PhoneData::class])
class HelpLogoutReportJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own session, app and back
     * office.
     */
    private val session = BehindLicence()
    private val app = session.app
    private val bo = session.bo

    @Before
    fun start() {
        // This runs first so that anything reading Environment.getDataDirectory during login
        // already finds the app's folder under the temporary data directory.
        PhoneData.link(app)
        session.loggedIn()
        // Points mail at the local SMTP port of bo, whose received messages bo.mails() returns to
        // the assertions below.
        System.setProperty("som.smtp.host", "127.0.0.1")
        System.setProperty("som.smtp.port", bo.smtpPort().toString())
    }

    @After
    fun stop() {
        // These are JVM-wide properties, so they are cleared to keep a later test from inheriting
        // this test's port.
        System.clearProperty("som.smtp.host")
        System.clearProperty("som.smtp.port")
        session.stop()
    }

    @Test
    fun reportAProblemMailsTheDatabaseUntilMoreThanThreeWereSentToday() = main { a ->
        help(a)
        // Five reports are sent. For i = 0..3 the test waits for 2, 4, 6 and 8 mails and a return
        // to the help screen; for i = 4 it waits for the refusal text instead.
        repeat(5) { i ->
            a.screen<SettingBantuanFragment>().binding.clLaporKendala.performClick()
            idle()
            with(a.screen<LaporKendalaFragment>().binding) {
                etNama.setText("Andi")
                etNoHp.setText("081234567890")
                etKeluhan.setText("Stok tidak tampil")
                idle()
                // With every field filled, the send button stays disabled until the terms box is
                // checked.
                assertFalse("terms not accepted yet", btnKirim.isEnabled)
                cbSyarat.isChecked = true
                idle()
                btnKirim.performClick()
            }
            // each report reaches the server twice: to development, and to support in CC
            if (i < 4) session.waitFor("mail ${i + 1}") { bo.mails().size == 2 * (i + 1) && a.screen<Fragment>() is SettingBantuanFragment }
            else session.waitFor("refusal") { "Anda sudah melaporkan kendala lebih dari 3 kali hari ini!" in texts(a.window.decorView) }
        }
        // Four accepted reports times two recipients gives 8, so the refused fifth report sent
        // nothing.
        assertEquals(8, bo.mails().size)
        // the mail as it came (its text part, the database attached as base64)
        val mail = bo.mails()[0]
        assertEquals("Kirim Database SOM V2", mail.subject)
        // The whole raw message includes the encoded parts, so a piece of the base64 attachment
        // can be searched as plain text.
        val raw = GreenMailUtil.getWholeMessage(mail)
        // These are the text part's three fields, the attachment name ending in the device name
        // plus .db, and a fixed base64 fragment of the attached database.
        for (part in listOf("Nama : Andi", "No Hp : 081234567890", "Kendala : Stok tidak tampil", "_HP Andi.db", "U1FMaXRlIGZvcm1hdCAz"))
            assertTrue(part, raw.contains(part))
    }

    @Test
    fun importADatabaseFromALinkRefusesAPage() = main { a ->
        help(a)
        a.screen<SettingBantuanFragment>().binding.clImportDb.performClick()
        idle()
        val import = a.screen<ImportDatabaseFragment>()
        // This served file is not a database. The expected result is a refusal toast with the
        // activity still open.
        bo.putFile("panduan.html", "<html><body>Panduan</body></html>".toByteArray())
        import.binding.etNama.setText("https://files.sinarmakmur.example/panduan.html")
        idle()
        import.binding.btnKirim.performClick()
        session.waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Link tidak sesuai. Pastikan link lengkap dan benar!" }
        assertFalse(a.isFinishing)

        // a database made here, as a backup of another phone would be
        val file = File(app.cacheDir, "cadangan.db")
        // A real SQLite file with one table gives the bytes that the import must copy unchanged.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL("CREATE TABLE cmp (name TEXT)") }
        bo.putFile("cadangan.db", file.readBytes())
        import.binding.etNama.setText("https://files.sinarmakmur.example/cadangan.db")
        idle()
        import.binding.btnKirim.performClick()
        // The activity finishing is the sign that the import completed.
        session.waitFor("import") { a.isFinishing }
        assertEquals("Berhasil Import Database, Harap buka aplikasi kembali!", ShadowToast.getTextOfLatestToast())
        // The app's database file must now match the served file byte for byte.
        assertArrayEquals(file.readBytes(), app.getDatabasePath(DbHelper.DATABASE_NAME).readBytes())
    }

    @Test
    fun deviceAndLicenceInfoShowTheLicence() = main { a ->
        help(a)
        a.screen<SettingBantuanFragment>().binding.clInfoDevice.performClick()
        idle()
        val info = a.screen<InfoPerangkatFragment>().binding
        // The licence number arrives after the screen opens, so the test waits on it; the other
        // fields are then read directly.
        session.waitFor("licence") { info.tvNoLicense.text.toString() == "LIC-1" }
        assertEquals("PT Sinar Makmur Sentosa", info.tvCmp.text.toString())
        assertEquals("HP Andi", info.tvDeviceName.text.toString())
        assertEquals("Beecloud 2.0", info.tvVersiBc.text.toString())
    }

    @Test
    fun logoutIsRefusedWhileAnOrderWaitsForUploadAndTheUploadRuns() {
        // The order is written before MainActivity launches, so it is already waiting for upload
        // when logout is tried.
        val order = order()
        main { a ->
            settings(a)
            a.screen<SettingListFragment>().binding.clKeluar.performClick()
            click("Lanjutkan Keluar")
            session.waitFor("refusal") { "Ada data yang belum diupload" in dialogTexts() }
            click("Upload Sekarang")
            session.waitFor("upload") { "Upload data sukses!" in dialogTexts() }
            // The upload sent to sync must carry the order number. The activity must still be
            // open, because the refusal stopped the logout.
            assertTrue(bo.uploads("sync").toString(), bo.uploads("sync").toString().contains(order))
            assertFalse(a.isFinishing)
        }
    }

    @Test
    fun dailyReportPrintsTheChosenReportsOfTheChosenDay() {
        val order = order()
        // The Bluetooth permission, an enabled adapter and a stored printer row let the print path
        // reach the P25 printer.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        session.io { session.db.printerDao.insertSingle(PrinterDataMapper.fromDomainToDb(Printer(printerName = "P25-Kasir", address = "00:AA:BB:CC:DD:EE"))) }
        // The P25Session singleton keeps a list of printed pages; each round counts only the pages
        // added after before.
        val p25 = P25Session.getInstance()
        main { a ->
            lainnya(a).binding.clLaporan.performClick()
            idle()
            val laporan = a.screen<LaporanFragment>()
            // Two reports are chosen, so each print yields three pages: the Berita Acara Setoran
            // page, Total Order and Daftar Order.
            laporan.binding.llTotalOrder.performClick()
            laporan.binding.llDaftarOrder.performClick()
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            // The test checks yesterday and today, both in this month. Today = 15 gives days 14
            // and 15; on the 1st, day 2 is used instead, which also has no order.
            for (day in listOf(if (today == 1) 2 else today - 1, today)) {
                pickDay(a, laporan, day)
                val before = p25.printed.size
                laporan.binding.btnPrint.performClick()
                session.waitFor("report") { p25.printed.size == before + 3 }
                val (berita, total, daftar) = p25.printed.drop(before)
                assertTrue(berita, berita.contains("Berita Acara Setoran"))
                // The comparison with day == today means the order number must appear on today's
                // page and must be absent from the other day's page.
                assertTrue(total, total.contains("Total Order") && total.contains(order) == (day == today))
                // 1 (PCS) x 5,000 is the single line of order(): quantity 1 at price 5000.
                assertTrue(daftar, daftar.contains("Daftar Order") && daftar.contains("1 (PCS) x 5,000") == (day == today))
            }
        }
    }

    /** Chooses a day of this month in the report's date picker (its menu item, the day, OK). */
    private fun pickDay(a: MainActivity, laporan: LaporanFragment, day: Int) {
        shadowOf(a).clickMenuItem(R.id.menu_tanggal)
        idle()
        // last() takes the picker just opened, since pickers from earlier rounds may still be in
        // the child fragment manager.
        val picker = laporan.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        val root = picker.requireDialog().window!!.decorView
        // The calendar lays each month out as a GridView, and a day number can appear in several
        // grids, so only a cell in a grid on screen is taken.
        val cell = views(root).filterIsInstance<GridView>().flatMap { g -> views(g).filterIsInstance<TextView>().map { g to it } }
            .first { (g, v) -> v.text.toString() == "$day" && g.isShown }
        // Performing an item click at the cell's position selects that day as a tap would.
        cell.first.performItemClick(cell.second, cell.first.getPositionForView(cell.second), 0)
        root.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        idle()
    }

    /** An order of today, waiting for upload; its number. */
    private fun order(): String = session.io {
        // Inside session.io, this builds one line for the first outlet and first active item:
        // quantity 1 at 5000 with no discount or tax, so subtotal and total are both 5000.
        val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
        val bp = BpDataMapper.fromDbToDomain(session.db.bpDao.getBpList().first())
        val item = ItemDataMapper.fromDbToDomain(session.db.itemDao.getActiveItemList().first())
        val price = BigDecimal(5000)
        val line = Sod(itemId = item.id, itemCode = item.code, name = item.name, qty = BigDecimal.ONE, listPrice = price,
            disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO, basePrice = price, taxableAmt = price, subtotal = price, soId = 0, dno = 0,
            totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO, dNotes = "",
            crcId = 1, unitId = null, conv = null, pid = null, taxCode = null)
        // The submit use case returns the saved So, whose trxNo is what the report and upload
        // assertions look for.
        val so: So = graph.submitOrderUseCase()(Master(bpId = bp.id!!, bpName = bp.cmpName, termType = "C", total = price).toSo(),
            listOf(line), -6.9, 107.6, false)
        so.trxNo
    }

    private fun main(block: (MainActivity) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> scenario.onActivity { idle(); block(it) } }
    }

    private fun lainnya(a: MainActivity): LainnyaFragment {
        // Selecting the bottom-navigation item navigates to LainnyaFragment, which the idle then
        // lets settle.
        a.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.lainnyaFragment
        idle()
        return a.screen()
    }

    private fun settings(a: MainActivity) {
        lainnya(a).binding.clPengaturan.performClick()
        idle()
    }

    private fun help(a: MainActivity) {
        settings(a)
        a.screen<SettingListFragment>().binding.clBantuan.performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> MainActivity.screen(): T =
        (supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as T

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Dialogs already dismissed can stay in the shown list, so only those still showing are kept.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun dialogTexts() = shownDialogs().flatMap { texts(it.window!!.decorView) }

    /** Taps the button with this text in a dialog on screen. */
    private fun click(text: String) {
        idle()
        // last() prefers the most recently added view with that text when an older dialog holds
        // the same label.
        shownDialogs().flatMap { views(it.window!!.decorView) }.last { it is TextView && it.text.toString() == text }.performClick()
        idle()
    }

    /**
     * Collects the view and all of its descendants depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * The phone's /data: on a phone Environment.getDataDirectory()/data/<package> is the app's own
     * folder, where UploadDbUtils and the import read and write the database; Robolectric keeps
     * that folder elsewhere, so here it is linked in.
     */
    @Implements(Environment::class)
    class PhoneData : ShadowEnvironment() {
        /**
         * data stays at /data until link replaces it with a temporary directory.
         */
        companion object {
            private var data = File("/data")

            fun link(app: Context) {
                // Each call makes a fresh temporary directory and links data/<package> inside it
                // to the app's real dataDir, so paths built from getDataDirectory land in the
                // app's own folder.
                data = Files.createTempDirectory("data").toFile()
                val dir = File(data, "data/${app.packageName}")
                dir.parentFile!!.mkdirs()
                Files.createSymbolicLink(dir.toPath(), app.dataDir.toPath())
            }

            /**
             * JvmStatic is needed because Robolectric calls the shadow for the static Environment
             * method as a static method.
             */
            @JvmStatic
            @Implementation
            fun getDataDirectory(): File = data
        }
    }
}
