/*
 * Before each test, submits an order and a sale through the domain use cases and writes a
 * three-day-old check-in, then reads the log list from MainActivity. Each transaction leaves its
 * own entry plus a check-in at its outlet, so the default period shows four entries and the week
 * filter adds the old check-in. entries waits until the RecyclerView shows the expected number of
 * rows and turns each row into code and outlet; dialog and RecyclerView.click drive the period and
 * type filters. The tall-screen qualifier matters because only laid-out rows are read.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.LogdDataMapper
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.dialogs.CheckBoxListFilterDialog
import com.galdenix.bee.som.presentation.ui.dialogs.RadioListFilterDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The activity log (LogFragment) from MainActivity behind the licence: the entries that the
 * transactions and check-ins of the app left, by period and by type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen lays out every row of the lists
class LogJobsTest {
    private val session = BehindLicence().loggedIn()
    private val graph = EntryPoints.get(session.app, DomainEntryPoint::class.java)

    @Before
    fun entries() = session.io<Unit> {
        // One line of 2 × 15500 = 31000 serves both the order and the sale.
        val line = Detail(itemId = 101, itemCode = "BRS-001", name = "Beras", qty = BigDecimal(2),
            listPrice = BigDecimal(15500), basePrice = BigDecimal(15500), subtotal = BigDecimal(31000), crcId = 1)
        // The order and the sale go to outlets 501 and 502, and the older check-in below to 503,
        // which gives three outlets in the expected texts.
        graph.submitOrderUseCase()(Master(bpId = 501, termType = "R", total = BigDecimal(31000)).toSo(), listOf(line.toSod()), -6.9, 107.6, false)
        graph.submitSaleUseCase()(Master(bpId = 502, termType = "C", total = BigDecimal(31000)).toSale(), listOf(line.toSaled()), -6.9, 107.6, false)
        // a check-in of three days ago (the order and the sale checked in at their outlets)
        session.db.logdDao.insertSingle(LogdDataMapper.fromDomainToDb(
            Logd(dateTimeLog = Date(System.currentTimeMillis() - 3 * BehindLicence.DAY), logcode = "CHECKIN", refid = "1", bpid = 503)))
    }

    @After
    fun stop() = session.stop()

    /**
     * Idles once after launch so the first screen is in place before block runs.
     */
    private fun main(block: (NavHostFragment) -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        shadowOf(Looper.getMainLooper()).idle()
        scenario.onActivity { block(it.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment) }
    }

    private fun NavHostFragment.log(): LogFragment {
        // Waits for the navigation to reach the log before reading the fragment.
        session.waitFor("log screen") { navController.currentDestination?.id == R.id.logFragment }
        return childFragmentManager.primaryNavigationFragment as LogFragment
    }

    /** The shown entries as "<code> di <outlet>". */
    private fun LogFragment.entries(count: Int): List<String> {
        val rv = binding.rvLogd
        // Per row, the second text is the code and the third the outlet; the outlet is cut at " ("
        // so a trailing part in parentheses drops out, as in "A (x)" becoming "A".
        val shown = { (0 until rv.childCount).map { texts(rv.getChildAt(it)).let { t -> t[1] + t[2].substringBefore(" (") } } }
        // Waiting on both the shown state and the exact count keeps an earlier list with a
        // different size from being read.
        session.waitFor("$count entries") { rv.isShown && rv.childCount == count }
        return shown()
    }

    private inline fun <reified T : DialogFragment> NavHostFragment.dialog(): T {
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the dialog is not there or is there twice.
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Clicks the row of a dialog's list that shows the text. */
    private fun androidx.recyclerview.widget.RecyclerView.click(text: String) {
        val row = (0 until childCount).map { getChildAt(it) }.single { v -> texts(v).contains(text) }
        (if (row.hasOnClickListeners()) row else row.findViewById<android.view.View>(R.id.materialRadioButton)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun logShowsTheEntriesOfThePeriodAndFiltersThemByType() {
        main { host ->
            host.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.lainnyaFragment
            shadowOf(Looper.getMainLooper()).idle()
            (host.childFragmentManager.primaryNavigationFragment as LainnyaFragment).binding.clRiwayatAktifitas.performClick()
            val log = host.log()
            // entries written in the same moment (a sale and its check-in) may come in either order
            assertEquals(setOf("CHECKIN di Warung Bu Siti", "SALE di Warung Bu Siti", "CHECKIN di Toko Berkah", "ORDER di Toko Berkah"), log.entries(4).toSet())

            shadowOf(host.requireActivity()).clickMenuItem(R.id.menu_date)
            host.dialog<RadioListFilterDialog>().binding.apply {
                recyclerView.click("1 Minggu Terakhir")
                btnSimpan.performClick()
            }
            // After choosing the last week, the old check-in joins and the list grows to five.
            assertEquals("Menampilkan data 1 Minggu Terakhir", log.binding.tvLastSync.text.toString())
            assertTrue(log.entries(5).contains("CHECKIN di Toko Maju Jaya"))

            shadowOf(host.requireActivity()).clickMenuItem(R.id.menu_filter)
            host.dialog<CheckBoxListFilterDialog>().binding.apply {
                // Clicking the Order and Penjualan types toggles them off, which leaves only the
                // three check-ins.
                recyclerView.click("Order")
                recyclerView.click("Penjualan")
                btnSimpan.performClick()
            }
            assertEquals(CHECKINS.toSet(), log.entries(3).toSet())
        }
    }

    @Test
    fun checkinTileOnHomeOpensTheCheckinsOfItsPeriod() {
        // the home period is today
        main { host ->
            (host.childFragmentManager.primaryNavigationFragment as BerandaFragment).binding.llCheckin.performClick()
            // The home period is today, so drop(1) removes the three-day-old check-in and two
            // remain.
            assertEquals(CHECKINS.drop(1).toSet(), host.log().entries(2).toSet())
        }
    }

    private companion object {
        /**
         * The old check-in must stay first, because drop(1) relies on this order.
         */
        val CHECKINS = listOf("CHECKIN di Toko Maju Jaya", "CHECKIN di Warung Bu Siti", "CHECKIN di Toko Berkah")
    }
}
