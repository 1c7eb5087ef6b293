package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.test.core.app.ActivityScenario
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.databinding.DialogRadioListBinding
import com.galdenix.bee.som.databinding.ItemPrinterBinding
import com.galdenix.bee.som.databinding.ItemRadioButtonBinding
import com.galdenix.bee.som.databinding.ItemRadionButtonBinding
import com.galdenix.bee.som.databinding.ItemTipePrinterBinding
import com.galdenix.bee.som.presentation.base.BaseDialogFragment
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.activities.SplashScreenActivity
import com.galdenix.bee.som.presentation.ui.dialogs.AturDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListBranchDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListCashDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListGudangDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListSrepDialog
import com.galdenix.bee.som.presentation.ui.dialogs.SettingAutoUploadDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.TipePrinterDialog
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.DataType
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The settings jobs from MainActivity behind the licence check, driven through the screens'
 * views against the back-office stand-in: general settings, adding a salesman, printers and the
 * auto upload settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private val session = BehindLicence()
    private val app = session.app
    private val db = session.db

    @After
    fun stop() = session.stop()

    /** MainActivity at home, then general settings opened as the app opens it (with the given arguments). */
    private fun settings(block: (NavHostFragment) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                block(activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment)
            }
        }
    }

    private fun NavHostFragment.open(args: Bundle?): SettingUmumFragment {
        navController.navigate(R.id.settingUmumFragment, args)
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.fragments.filterIsInstance<SettingUmumFragment>().last()
    }

    private inline fun <reified T : DialogFragment> NavHostFragment.shown(): T {
        var dialog: T? = null
        session.waitFor(T::class.java.simpleName) {
            dialog = childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }
            dialog != null
        }
        return dialog!!
    }

    /** Ticks the row of a RadioList dialog that shows the name, then saves. */
    private fun BaseDialogFragment<DialogRadioListBinding>.pick(name: String) {
        var row: TextView? = null
        session.waitFor("$name in the list") {
            row = binding.recyclerView.children.map { ItemRadionButtonBinding.bind(it).materialRadioButton }.firstOrNull { it.text == name }
            row != null
        }
        row!!.performClick()
        binding.btnSimpan.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The back office holds none of these settings for the user. */
    private fun withoutSettings(login: String, vararg types: String) {
        val usr = session.bo.rows("usr").first { it.get("login").asString == login }.deepCopy()
        types.forEach { usr.getAsJsonObject("usrset").remove(it) }
        session.bo.putRow("usr", usr)
    }

    private fun posted(type: String) = session.bo.uploads("usrset").lastOrNull { it.get("settype").asString == type }?.get("val")?.asInt

    /**
     * The back office holds no branch and no cash account for the user yet: both are picked from
     * their lists and posted as the user's settings, the warehouse picker opens at once when the
     * screen is opened for it; the receipt header and the reset of numbering are kept.
     */
    @Test
    fun generalSettingsPostsThePickedSettingsAndKeepsTheReceiptHeader() {
        withoutSettings(BehindLicence.USER, "Branch", "Cash")
        session.loggedIn()
        settings { host ->
            val umum = host.open(null)
            umum.binding.clCabang.performClick()
            host.shown<RadioListBranchDialog>().pick("Cabang Bandung")
            session.waitFor("branch posted") { umum.binding.tvDetailCabang.text == "Cabang Bandung" }
            umum.binding.clKasPenjualan.performClick()
            host.shown<RadioListCashDialog>().pick("Kas Cabang Bandung")
            session.waitFor("cash account posted") { umum.binding.tvDetailKas.text == "Kas Cabang Bandung" }
            assertEquals(1, posted("Branch"))
            assertEquals(1, posted("Cash"))

            umum.binding.clAturHeader.performClick()
            host.shown<AturDialogBuilder>().binding.apply {
                txtInputEContent.setText("TOKO SINAR MAKMUR")
                btnSimpan.performClick()
            }
            val prefs = BeePreferenceManager(app)
            session.waitFor("header kept") { session.io { prefs.notaPreferences.first() }.header == "TOKO SINAR MAKMUR" }
            // printed by default; switched off it stays off, the text kept
            umum.binding.swcHeader.performClick()
            session.waitFor("header off") { session.io { prefs.notaPreferences.first() }.run { !isHeader && header == "TOKO SINAR MAKMUR" } }
            umum.binding.swResetTrans.performClick()
            session.waitFor("reset of numbering on") { session.io { prefs.sistemPreferences.first() }.isResetTrans }

            // opened for the warehouse it shows that picker at once
            host.navController.popBackStack()
            host.open(bundleOf("type" to DataType.WH))
            host.shown<RadioListGudangDialog>().pick("Gudang Bandung")
            // the app reads its settings back after each post (the table is emptied, then written)
            var kept: List<Int?>? = null
            session.waitFor("warehouse posted and kept") {
                kept = session.io { db.regNewDao.getRegNewList() }.firstOrNull()?.run { listOf(branchId, cashId, whId) }
                posted("Wh") == 1 && kept?.last() == 1
            }
            assertEquals(listOf(1, 1, 1), kept)
        }
    }

    /** A user in no group: the cash and warehouse pickers list every cash account and warehouse. */
    @Test
    fun withoutAGroupTheCashAndWarehousePickersListThemAll() {
        withoutSettings(BehindLicence.USER, "Cash")
        session.loggedIn()
        session.io { db.usrGrpDao.deleteAll() }
        settings { host ->
            host.open(null).binding.clKasPenjualan.performClick()
            host.shown<RadioListCashDialog>().pick("Kas Cabang Bandung")
            host.navController.popBackStack()
            host.open(bundleOf("type" to DataType.WH))
            host.shown<RadioListGudangDialog>().pick("Gudang Bandung")
        }
    }

    /**
     * Save tapped on the branch and the cash picker as they open, before their lists have
     * arrived: the branch picker asks for a branch, the cash picker stays open, and neither stops
     * the app.
     */
    @Test
    fun branchAndCashPickersTakeSaveBeforeTheirListsArrive() {
        session.loggedIn()
        settings { host ->
            val branch = RadioListBranchDialog("Pilih Cabang", null, { dialog, _ -> dialog.dismiss() })
            branch.showNow(host.childFragmentManager, "")
            branch.binding.btnSimpan.performClick()
            assertEquals("pilih cabang terlebih dahulu", ShadowToast.getTextOfLatestToast())
            branch.dismissNow()
            val cash = RadioListCashDialog("Pilih Kas Penjualan", null, { dialog, _ -> dialog.dismiss() })
            cash.showNow(host.childFragmentManager, "")
            cash.binding.btnSimpan.performClick()
            assertTrue(cash.dialog!!.isShowing)
        }
    }

    /**
     * From the salesman picker (settings opened for the salesman), "Tambah Salesman" opens the
     * form; an empty name is refused and nothing is sent; a filled form is posted to the stand-in,
     * becomes the user's salesman and is listed afterwards.
     */
    @Test
    fun addSalesmanRefusesAnEmptyNameThenPostsAndListsTheNewSalesman() {
        session.loggedIn()
        settings { host ->
            host.open(bundleOf("type" to DataType.SALESMAN))
            host.shown<RadioListSrepDialog>().binding.lLtambahSales.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val form = host.childFragmentManager.fragments.filterIsInstance<TambahSrepFragment>().last()

            form.binding.btnSimpan.performClick()
            session.waitFor("refusal") { form.binding.tilNamaSales.error == "Nama sales tidak boleh kosong!" }
            assertEquals(listOf<JsonObject>(), session.bo.uploads("srep"))

            form.binding.etNamaSales.setText("Joko Susilo")
            form.binding.etNoHp.setText("081234567890")
            form.binding.etAlamat.setText("Jl. Braga 12")
            form.binding.btnSimpan.performClick()
            session.waitFor("back at settings") { host.navController.currentDestination?.id == R.id.settingUmumFragment }
            val sent = session.bo.uploads("srep").single()
            assertEquals("Joko Susilo", sent.getAsJsonObject("sent").get("name").asString)
            val id = sent.get("id").asInt
            assertEquals(id, posted("Srep"))
            assertEquals("Joko Susilo", session.io { db.srepDao.getSrepById(id) }?.name)
            assertEquals(id, session.io { db.regNewDao.getRegNewList().first() }!!.srepId)

            val umum = host.childFragmentManager.fragments.filterIsInstance<SettingUmumFragment>().last()
            session.waitFor("new salesman shown") { umum.binding.tvDetailSales.text == "Joko Susilo" }
        }
    }

    /** What the BC 3 back office holds as Budi's setting of the type. */
    private fun bc3Setting(type: String) =
        session.bo.rows("usr").first { it.get("login").asString == BehindLicence.BC3_USER }.getAsJsonObject("usrset").get(type)?.asInt

    /**
     * BC 3: a salesman added from the picker is created at the back office and becomes the user's
     * salesman there; a branch picked in general settings (Budi has none yet) is posted as the
     * user's setting too.
     */
    @Test
    fun bc3AddedSalesmanAndPickedBranchBecomeTheUsersSettingsAtTheBackOffice() {
        withoutSettings(BehindLicence.BC3_USER, "Branch")
        session.loggedInBc3()
        val token = RetrofitClient.API_KEY
        settings { host ->
            // MainActivity refreshes the BC 3 token as it starts
            session.waitFor("start-up token refresh") { RetrofitClient.API_KEY != token }
            host.open(bundleOf("type" to DataType.SALESMAN))
            host.shown<RadioListSrepDialog>().binding.lLtambahSales.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val form = host.childFragmentManager.fragments.filterIsInstance<TambahSrepFragment>().last()
            form.binding.etNamaSales.setText("Sari Wulandari")
            form.binding.etNoHp.setText("081234500001")
            form.binding.etAlamat.setText("Jl. Pandanaran 5")
            form.binding.btnSimpan.performClick()
            session.waitFor("back at settings") { host.navController.currentDestination?.id == R.id.settingUmumFragment }
            val id = session.bo.uploads("srep").single().get("id").asInt
            assertEquals(id, bc3Setting("Srep"))
            assertEquals("Sari Wulandari", session.io { db.srepDao.getSrepById(id) }?.name)

            val umum = host.childFragmentManager.fragments.filterIsInstance<SettingUmumFragment>().last()
            umum.binding.clCabang.performClick()
            host.shown<RadioListBranchDialog>().pick("Cabang Bandung")
            session.waitFor("branch posted") { bc3Setting("Branch") == 1 && umum.binding.tvDetailCabang.text == "Cabang Bandung" }
        }
    }

    /** Ticks the row of a list of the upload dialog that shows the text. */
    private fun RecyclerView.tick(text: String) {
        children.map { ItemRadioButtonBinding.bind(it).materialRadioButton }.first { it.text == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun NavHostFragment.uploadSettings(): SettingUploadDownloadFragment {
        navController.navigate(R.id.settingListFragment)
        navController.navigate(R.id.action_settingListFragment_to_settingUploadDownloadFragment)
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.fragments.filterIsInstance<SettingUploadDownloadFragment>().last()
    }

    /** The start (splash) as Android opens it, until the upload worker is as the condition wants. */
    private fun startSchedules(what: String, condition: (WorkInfo?) -> Boolean) {
        ActivityScenario.launch(SplashScreenActivity::class.java).use {
            session.waitFor(what) { condition(WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPLOAD_WORKER").get().firstOrNull()) }
        }
    }

    /**
     * Auto upload on WiFi every 30 minutes, chosen in the upload settings' dialog, is kept and the
     * start schedules the upload worker with it (the phone is on WiFi); switched off, the start
     * cancels the worker.
     */
    @Test
    fun autoUploadSettingsAreKeptAndUsedByTheStart() {
        session.loggedIn()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        settings { host ->
            val screen = host.uploadSettings()
            session.waitFor("auto upload on") { screen.binding.swUpload.isChecked }
            screen.binding.clDurasiUpload.performClick()
            host.shown<SettingAutoUploadDialogBuilder>().binding.apply {
                rvTipe.tick("WiFi")
                rvTime.tick("30 Menit")
                btnSimpan.performClick()
            }
            session.waitFor("upload setting shown") { screen.binding.tvDetailUpload.text == "Hanya pada WiFi, 30 Menit" }
        }
        startSchedules("upload every 30 minutes") { it?.state == WorkInfo.State.ENQUEUED && it.periodicityInfo?.repeatIntervalMillis == 30 * 60_000L }

        settings { host ->
            val screen = host.uploadSettings()
            session.waitFor("auto upload on") { screen.binding.swUpload.isChecked }
            screen.binding.clUpload.performClick()
            session.waitFor("auto upload off") { !session.io { BeePreferenceManager(app).getUploadDownloadPreferences().first() }.isAutoUpload }
        }
        startSchedules("upload worker cancelled") { it?.state == WorkInfo.State.CANCELLED }
    }

    /**
     * A Bluetooth printer: its type chosen, the paired printer picked on the discover screen, 80 mm
     * paper and no auto print, saved and listed; opened from the list it prints a test page to
     * the device and is deleted.
     */
    @Test
    fun printerIsAddedFromThePairedDevicesListedTestPrintedAndDeleted() {
        session.loggedIn()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("RPP02N")
        shadowOf(adapter).setBondedDevices(setOf(device))
        val sink = shadowOf(device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).outputStreamSink
        settings { host ->
            host.navController.navigate(R.id.settingListFragment)
            host.navController.navigate(R.id.action_settingListFragment_to_settingPrinterFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val list = host.childFragmentManager.fragments.filterIsInstance<SettingPrinterFragment>().last()
            list.binding.btnTambah.performClick()
            host.shown<TipePrinterDialog>().binding.recyclerView.children.map { ItemTipePrinterBinding.bind(it) }
                .first { it.tvNamaTipe.text == app.getString(R.string.bluetooth_printer) }.clTipePrinter.performClick()
            session.waitFor("discover screen") { host.navController.currentDestination?.id == R.id.discoverPrinterFragment }
            val discover = host.childFragmentManager.fragments.filterIsInstance<DiscoverPrinterFragment>().last()
            session.waitFor("paired printer listed") { discover.binding.rvListPrinter.childCount == 1 }
            ItemPrinterBinding.bind(discover.binding.rvListPrinter.getChildAt(0)).itemListClPrinter.performClick()
            session.waitFor("printer form") { host.navController.currentDestination?.id == R.id.addPrinterFragment }
            var form = host.childFragmentManager.fragments.filterIsInstance<AddPrinterFragment>().last()
            session.waitFor("picked printer") { form.binding.etMacAddress.text.toString() == "00:11:22:33:44:55" }
            form.binding.rbSize2.performClick()
            form.binding.clAutoPrint.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            form.binding.btnSimpanEdit.performClick()
            session.waitFor("printer listed") { host.navController.currentDestination?.id == R.id.settingPrinterFragment && list.binding.rvListPrinter.childCount == 1 }
            val saved = session.io { db.printerDao.getPrinterList() }.single()
            assertEquals(listOf("RPP02N", "00:11:22:33:44:55", app.getString(R.string._80_mm), false),
                listOf(saved.printerName, saved.address, saved.size, saved.isAutoPrint))

            ItemPrinterBinding.bind(list.binding.rvListPrinter.getChildAt(0)).itemListClPrinter.performClick()
            session.waitFor("printer opened") { host.navController.currentDestination?.id == R.id.addPrinterFragment }
            form = host.childFragmentManager.fragments.filterIsInstance<AddPrinterFragment>().last()
            session.waitFor("test print offered") { form.binding.btnTesPrint.isVisible }
            form.binding.btnTesPrint.performClick()
            val printed = ByteArrayOutputStream()
            session.waitFor("test page printed") {
                while (sink.available() > 0) printed.write(sink.read())
                String(printed.toByteArray(), Charsets.ISO_8859_1).contains("Tes Print RPP02N")
            }
            shadowOf(host.requireActivity()).clickMenuItem(R.id.menu_delete)
            session.waitFor("printer deleted") { session.io { db.printerDao.getPrinterList() }.isEmpty() }
        }
    }
}

