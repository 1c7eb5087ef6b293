/*
 * Drives the start, login, device-name and database-choice screens of InitialActivity,
 * SplashScreenActivity and MainActivity against a BackOffice started for each test. Its url goes
 * into the som.server property. start also sets up WorkManager for tests with the app's worker
 * factory, an ANDROID_ID and empty credential preferences. stop clears the static RetrofitClient
 * key, token and BC type so the next test begins on BC 2 with no key. waitFor idles the main
 * looper in 25 ms steps, and loginToDatabases chains login, device name and database list, which
 * three tests build on.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import backoffice.BackOffice
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.domain.mapper.LicenseDataMapper
import com.galdenix.bee.som.domain.model.License
import com.galdenix.bee.som.presentation.ui.activities.InitialActivity
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.dialogs.DownloadDialogBuilder
import com.galdenix.bee.som.presentation.ui.activities.SplashScreenActivity
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start, login, device-name and database-choice jobs from the app's own screens, driven as a
 * salesperson drives them, against the back-office stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    private lateinit var bo: BackOffice

    @Before
    fun start() {
        bo = BackOffice.start(0)
        System.setProperty("som.server", bo.url())
        // The test WorkManager must be in place before the splash screen enqueues its worker.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.workerFactory).build())
        // A phone has an ANDROID_ID (Robolectric's has none), which the login stores.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e5b0d1ce00001")
        // a phone on which no database was chosen yet (the preferences' store outlives a test)
        runBlocking(Dispatchers.IO) { BeePreferenceManager(app).updateCredsPreferences(BeePreferenceManager.CredsPreferences()) }
    }

    @After
    fun stop() {
        bo.stop()
        System.clearProperty("som.server")
        // These RetrofitClient fields are static and outlive the test, so they are reset here.
        RetrofitClient.API_KEY = ""
        RetrofitClient.REFRESH_TOKEN = ""
        RetrofitClient.BC_TYPE = BCType.BC_2
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    private fun waitFor(what: String, times: Int = 400, condition: () -> Boolean) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /**
     * Writes the upload preferences with the given autoUpload flag, launches the splash for 500 ms
     * of looper time, and returns the state of the unique UPLOAD_WORKER work, or null when none
     * exists.
     */
    private fun launchSplash(autoUpload: Boolean): WorkInfo.State? {
        runBlocking(Dispatchers.IO) {
            BeePreferenceManager(app).updateUploadDownloadPreferences(
                BeePreferenceManager.UploadDownloadPreferences(autoUpload, "WiFi & Data Seluler", "15 Menit", false, "WiFi & Data Seluler", "15 Menit")
            )
        }
        ActivityScenario.launch(SplashScreenActivity::class.java).use { scenario ->
            scenario.onActivity { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        }
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPLOAD_WORKER").get().firstOrNull()?.state
    }

    @Test
    fun splashSchedulesTheUploadWorkerOnlyWhileAutoUploadIsOn() {
        var state: WorkInfo.State? = null
        // The splash is launched again on each attempt until the state matches; turning auto
        // upload off must then cancel the same work.
        waitFor("scheduled worker") { state = launchSplash(true); state == WorkInfo.State.ENQUEUED }
        waitFor("cancelled worker") { state = launchSplash(false); state == WorkInfo.State.CANCELLED }
    }

    @Test
    fun loggedInGoesStraightToMainActivity() {
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_is_login), true)
        val initial = Robolectric.buildActivity(InitialActivity::class.java).create().get()
        // A stored login makes InitialActivity start MainActivity and finish at once.
        assertEquals("com.galdenix.bee.som.presentation.ui.activities.MainActivity", shadowOf(initial).nextStartedActivity.component?.className)
        assertTrue(initial.isFinishing)
    }

    /** Chooses the BC type on the login form and types the email and password, as a user does. */
    private fun LoginFragment.type(bc: String, email: String, password: String) = binding.apply {
        val adapter = spTipeBc.adapter
        // The spinner entry is found by its text: "3.0" for BC 3 and "2.0" for anything else.
        spTipeBc.setSelection((0 until adapter.count).first { adapter.getItem(it).toString().contains(if (bc == "BC 3") "3.0" else "2.0") })
        shadowOf(Looper.getMainLooper()).idle()
        etEmail.setText(email)
        etPassword.setText(password)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Login with a good password, the device name, and the database list that follows. */
    private fun loginToDatabases(host: NavHostFragment, bc: String, email: String): PilihDbFragment {
        val login = host.childFragmentManager.fragments.last() as LoginFragment
        login.type(bc, email, PASSWORD)
        login.binding.btnMasuk.performClick()
        waitFor("device name screen") { host.navController.currentDestination?.id == R.id.namaDeviceFragment }
        val nama = host.childFragmentManager.fragments.last() as NamaDeviceFragment
        nama.binding.etNamaDevice.setText("HP Sales $bc")
        nama.binding.btnLanjutkan.performClick()
        // The device name is checked right after the click without waiting, so it must be saved
        // during the click.
        assertEquals("HP Sales $bc", BeePreferenceManager.getDataFromPreferences(app, app.getString(R.string.pref_nama_device), ""))
        // Waits until the database list adapter holds at least one row.
        waitFor("database list") { (host.childFragmentManager.fragments.last() as? PilihDbFragment)?.binding?.rvList?.adapter?.itemCount ?: 0 > 0 }
        return host.childFragmentManager.fragments.last() as PilihDbFragment
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children.
     */
    private fun PilihDbFragment.names() = (0 until binding.rvList.childCount).map {
        binding.rvList.getChildAt(it).findViewById<TextView>(R.id.tvNamaDb)!!.text.toString()
    }

    @Test
    fun bc2LoginShowsItsMessagesThenGoesOnToDeviceNameAndDatabases() {
        ActivityScenario.launch(InitialActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment
                val login = host.childFragmentManager.fragments.last() as LoginFragment
                login.type("BC 2", "", PASSWORD)
                assertEquals("Email tidak valid!", login.binding.tilEmail.error)
                // An empty email shows the validation error and keeps the login button disabled.
                assertFalse(login.binding.btnMasuk.isEnabled)

                login.type("BC 2", ANDI, "salah")
                login.binding.btnMasuk.performClick()
                waitFor("refusal message") { login.binding.tilEmail.error == "Email atau Password anda salah" }
                // A wrong password shows the refusal on the email field and stays on the login
                // screen.
                assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)

                val pilihDb = loginToDatabases(host, "BC 2", ANDI)
                assertEquals(listOf("PT Sinar Makmur Sentosa", "PT Sinar Makmur Sentosa (Semarang)"), pilihDb.names())
            }
        }
    }

    @Test
    fun bc3ListsActiveDatabasesAndShowsTheLicenceRefusal() {
        ActivityScenario.launch(InitialActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment
                val pilihDb = loginToDatabases(host, "BC 3", BUDI)
                assertEquals(listOf("smsgw_bandung", "smsgw_semarang"), pilihDb.names())

                pilihDb.binding.rvList.getChildAt(0).findViewById<android.view.View>(R.id.rlContent)!!.performClick()
                var refusal: DialogFragment? = null
                waitFor("licence refusal") {
                    // Takes the newest dialog fragment still showing, since earlier dialogs may
                    // remain in the manager.
                    refusal = pilihDb.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
                    refusal?.dialog?.window?.decorView?.let { v -> texts(v).any { it.startsWith("Lisensi sales order mobile tidak ditemukan") } } == true
                }
                // After a BC 3 login, the api key in RetrofitClient must be non-empty and equal to
                // the one saved in the credential preferences.
                assertEquals(RetrofitClient.API_KEY, runBlocking(Dispatchers.IO) { BeePreferenceManager(app).getCredsPreferences().first() }.apiKey)
                assertTrue(RetrofitClient.API_KEY.isNotEmpty())
            }
        }
    }

    /**
     * Behind the licence (the stand-in refuses it; the test grants it: the licence row, then the
     * step the app takes on a granted licence): the download dialog shows its progress, the tables
     * hold the stand-in's rows, and MainActivity opens on the home screen.
     */
    @Test
    fun firstDownloadShowsItsProgressThenOpensHome() {
        // The database helper comes from the Hilt entry point, so the test reads the same tables
        // the app writes.
        val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
        // A sorted set keeps each distinct progress value seen, so first() and last() give the
        // lowest and highest.
        val progress = sortedSetOf<Int>()
        lateinit var main: Intent
        ActivityScenario.launch(InitialActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment
                val pilihDb = loginToDatabases(host, "BC 2", ANDI)
                pilihDb.binding.rvList.getChildAt(0).findViewById<android.view.View>(R.id.rlContent)!!.performClick()
                waitFor("licence refusal") {
                    // The server refuses the licence first, and the test waits for that dialog
                    // before granting one itself.
                    shownDialog(pilihDb)?.let { texts(it.requireDialog().window!!.decorView) }?.any { it.contains("lisensi database penuh") } == true
                }
                shownDialog(pilihDb)!!.dismiss()

                // Replaces the licence rows with one row that expires in 90 days (90 × 86400000
                // ms).
                runBlocking(Dispatchers.IO) {
                    db.licenseDao.deleteAll()
                    db.licenseDao.insertSingle(LicenseDataMapper.fromDomainToDb(License(name = "Sinar Makmur", licNumber = "LIC-1",
                        item = "SOMOBILE", licExp = Date(System.currentTimeMillis() + 90 * 86400000L), data = "")))
                }
                // onSuccessLicense is called directly as the step taken once a licence is granted,
                // which starts the download.
                pilihDb.viewModel.onSuccessLicense()
                // This allows 2400 rounds, about 60 s of sleeping; in each round the bar's
                // progress is sampled while the download dialog shows.
                waitFor("home", 2400) {
                    (shownDialog(pilihDb) as? DownloadDialogBuilder)?.binding?.let { progress += it.progressBar.progress }
                    activity.isFinishing
                }
                // The intent is kept so that MainActivity can be launched with it after this
                // scenario closes.
                main = shadowOf(activity).nextStartedActivity
            }
        }
        // For example, the values {0, 37, 64, 100} pass: the first is below 50, 64 lies in 50..99,
        // and the last is 100.
        assertTrue(progress.toString(), progress.first() < 50 && progress.any { it in 50..99 } && progress.last() == 100)
        runBlocking(Dispatchers.IO) {
            // The bp table must hold as many rows as the server sent, and the active items must
            // match the server rows flagged active.
            assertEquals(bo.rows("bp").size, db.query("SELECT COUNT(*) FROM bp", null).use { it.moveToFirst(); it.getInt(0) })
            assertEquals(bo.rows("item").count { it["active"].asBoolean }, db.itemDao.getActiveItemList().size)
        }
        ActivityScenario.launch<MainActivity>(main).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
                // Waits until both the destination and the top fragment are the home screen.
                waitFor("home screen") { host.navController.currentDestination?.id == R.id.berandaFragment && host.childFragmentManager.fragments.last() is BerandaFragment }
            }
        }
    }

    /**
     * Returns the newest dialog fragment of the screen's manager whose dialog is showing, or null.
     */
    private fun shownDialog(screen: androidx.fragment.app.Fragment) =
        screen.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val ANDI = "andi@sinarmakmur.example"
        const val BUDI = "budi@sinarmakmur.example"
        const val PASSWORD = "Sales#2024"
    }
}
