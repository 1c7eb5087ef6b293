/*
 * Robolectric tests that log in, launch MainActivity, reach the stock list through Lainnya, and
 * check search, barcode scan, the stock detail's pages and how a group privilege decides the
 * prices tab. The helpers chain: openStock navigates, search types into the toolbar's SearchView,
 * rows and texts read what the RecyclerViews currently show, and detail combines them to open one
 * item. Each step that depends on the app goes through session.waitFor with a polled condition,
 * because screens and lists load asynchronously; session.stop runs after every test.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stock jobs from MainActivity behind the licence check (Lainnya → Lihat Stok), against the
 * stand-in's stock of the user's warehouse (warehouse 1).
 */
@RunWith(RobolectricTestRunner::class)
class StockJobsTest {
    private val session = BehindLicence()

    @After
    fun stop() = session.stop()

    private fun host(activity: Activity) = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment

    /**
     * The primary navigation fragment is the current destination's fragment; the !! throws while
     * none is set, so it is read inside or after a wait.
     */
    private fun NavHostFragment.shown(): Fragment = childFragmentManager.primaryNavigationFragment!!

    /**
     * Each navigation step waits for its screen, so the returned fragment is attached and its
     * binding usable.
     */
    private fun openStock(activity: Activity): LihatStockFragment {
        val host = host(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.lainnyaFragment
        session.waitFor("Lainnya") { host.shown() is LainnyaFragment }
        (host.shown() as LainnyaFragment).binding.clLihatStok.performClick()
        session.waitFor("Lihat Stok") { host.shown() is LihatStockFragment }
        return host.shown() as LihatStockFragment
    }

    private fun search(activity: Activity, query: String) {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu
        // The search item's action view is expanded before the query is set; setQuery with true
        // also submits it.
        menu.findItem(R.id.search_lihat_stok).expandActionView()
        (menu.findItem(R.id.search_lihat_stok).actionView as SearchView).setQuery(query, true)
    }

    /**
     * Depth-first in child order, including hidden views (there is no visibility check); views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the RecyclerView's attached children are read, so rows scrolled out of view are absent.
     */
    private fun LihatStockFragment.rows() = (0 until binding.rvCekStok.childCount).map {
        binding.rvCekStok.getChildAt(it).findViewById<TextView>(R.id.tvNamaItem)!!.text.toString() to
            binding.rvCekStok.getChildAt(it).findViewById<TextView>(R.id.tvStok)!!.text.toString()
    }

    @Test
    fun stockOfTheUsersWarehouseIsSearchedAndScanned() {
        session.loggedIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = host(activity)
                val stock = openStock(activity)
                search(activity, "mie")
                // Exactly two rows is the filtered result for "mie"; the asserts below read them
                // once that count is reached.
                session.waitFor("items found") { stock.binding.rvCekStok.childCount == 2 }
                assertEquals(listOf("Mie Instan Goreng", "Mie Instan Kuah Soto"), stock.rows().map { it.first }.sorted())
                // Only the digits of each stock text are compared, so grouping separators or unit
                // words do not matter, e.g. "1,234" becomes "1234"; the rows are the failure
                // message.
                assertTrue(stock.rows().toString(), stock.rows().map { it.second.replace("\\D".toRegex(), "") }.containsAll(listOf("30", "322")))

                activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_scan, 0)
                session.waitFor("scanner") { host.shown() is ScannerFragment }
                (host.shown() as ScannerFragment).binding.apply {
                    // The code is set as the preview's text and the button submits it as a scan.
                    cameraPreview.setText("8991000001037")
                    button.performClick()
                }
                // The safe cast is needed because the shown fragment may still be the scanner; the
                // wait succeeds when the list shows exactly that one item.
                session.waitFor("scanned item") { (host.shown() as? LihatStockFragment)?.rows()?.map { it.first } == listOf("Beras Pandan Wangi 5kg") }
            }
        }
    }

    /** Opens the detail of the first item found for the query. */
    private fun detail(activity: Activity, query: String): ParentDetailStokFragment {
        val host = host(activity)
        val stock = openStock(activity)
        search(activity, query)
        // Requiring every row to contain the query (ignoring case) waits out the unfiltered list,
        // so the first row clicked is a match.
        session.waitFor("item found") { stock.rows().run { isNotEmpty() && all { it.first.contains(query, true) } } }
        stock.binding.rvCekStok.getChildAt(0).performClick()
        session.waitFor("stock detail") { host.shown() is ParentDetailStokFragment }
        val parent = host.shown() as ParentDetailStokFragment
        // A set adapter marks the detail's pages as created; callers then look for them among its
        // child fragments.
        session.waitFor("pages") { parent.binding.vPDetailStok.adapter != null }
        return parent
    }

    @Test
    fun stockDetailPerUnitOrPerPidWithThePricesTab() {
        session.loggedIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val units = detail(activity, "beras")
                // the prices tab comes once the price privilege is read
                session.waitFor("prices tab") { units.binding.tabLayout.visibility == View.VISIBLE && units.binding.tabLayout.tabCount == 2 }
                session.waitFor("units with conversions") {
                    units.childFragmentManager.fragments.filterIsInstance<DetailStokFragment>().any { texts(it.binding.rvStok).containsAll(listOf("12", "DUS", "1", "PCS")) }
                }
                // The second page holds the prices; its DetailStokFragment is the one with isStok
                // false.
                units.binding.vPDetailStok.currentItem = 1
                session.waitFor("price levels") {
                    units.childFragmentManager.fragments.filterIsInstance<DetailStokFragment>().filter { !it.isStok }
                        .any { texts(it.binding.rvPrice).any { t -> t.replace("\\D".toRegex(), "") == "15500" } }
                }
                // Leaves the detail before detail() opens the stock list again for the next item.
                activity.onBackPressedDispatcher.onBackPressed()

                val pids = detail(activity, "lampu")
                // A PID item's detail lists its PIDs in DetailStokPIDFragment pages.
                session.waitFor("PIDs") {
                    pids.childFragmentManager.fragments.filterIsInstance<DetailStokPIDFragment>().any { texts(it.binding.rvPid).any { t -> t.contains("LMP21-011") } }
                }
            }
        }
    }

    @Test
    fun withoutThePricePrivilegeTheDetailHasNoPricesTab() {
        session.loggedIn()
        // Andi's group without the price privilege (as the back office would deny it)
        session.io {
            // An existing privilege row of group 2 serves as the template; the copy clears its id
            // and sets another object code as disabled.
            val prv = session.db.grpPrvDao.getGrpPrv(2, "815005", "SREPALLOWALL")!!
            session.db.grpPrvDao.insertSingle(prv.copy(id = null, objCode = "816001", acsType = "ENB", isEnable = false))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val detail = detail(activity, "beras")
                // Waiting until the units are shown keeps the checks below from passing merely
                // because the screen has not loaded yet.
                session.waitFor("units") { detail.childFragmentManager.fragments.filterIsInstance<DetailStokFragment>().any { texts(it.binding.rvStok).contains("DUS") } }
                assertEquals(View.GONE, detail.binding.tabLayout.visibility)
                // Without the prices tab the pager holds a single page.
                assertEquals(1, detail.binding.vPDetailStok.adapter!!.itemCount)
            }
        }
    }
}
