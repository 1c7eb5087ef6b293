/*
 * Opens every destination of initial_graph and main_graph through the host's NavHostFragment and
 * checks that each screen shows with no Throwable recorded in crashes; it also drives the bottom
 * navigation and each handled options-menu item. BehindLicence supplies the app, the database, the
 * crashes list and the helpers io, waitFor and loggedIn. The main-graph tests call loggedIn before
 * launching MainActivity, and they build one argument bundle with arguments, which submits an
 * order and fetches a bill and a stock row. open is the step shared by every test: it navigates,
 * idles the main looper, and asserts that the expected fragment, dialog or started activity
 * appeared. Before each navigation in the main graph, the back stack is popped to berandaFragment,
 * so every screen opens from the same place.
 */
package com.galdenix.bee.som.presentation.ui.activities

import android.Manifest
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.ItemDataMapper
import com.galdenix.bee.som.domain.model.FilterTagihan
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.fragments.PilihDbFragment
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.DataType
import com.galdenix.bee.som.utils.FilterUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each destination of the two navigation graphs opens in its host activity without a crash:
 * initial_graph in InitialActivity (logged out), main_graph in MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class GraphsTest {
    private val session = BehindLicence()
    private val app = session.app
    private val db = session.db
    /**
     * This list is compared against an empty list after each step, so the first recorded Throwable
     * fails the test under the name of the screen or menu item that caused it.
     */
    private val crashes = session.crashes

    @After
    fun stop() = session.stop()

    @Test
    fun eachScreenOfInitialGraphOpens() {
        // The same bundle goes to every destination of initial_graph.
        val args = bundleOf("username" to BehindLicence.USER, "password" to BehindLicence.PASSWORD)
        ActivityScenario.launch(InitialActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment
                // Iterating a NavGraph yields its direct child destinations. No back stack is
                // popped here, so each screen opens on top of the previous one.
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
        // Sets up the logged-in state before MainActivity launches.
        session.loggedIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            // Runs through io because arguments queries Room and calls suspending use cases.
            val args = io { arguments() }
            scenario.onActivity { activity ->
                // the cart holds the order's line, as when the order is opened for editing
                ViewModelProvider(activity)[TransaksiViewModel::class.java].loadEdit(args.getParcelable("master")!!)
                val host = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
                for (id in host.navController.graph.map { it.id }) {
                    // With inclusive false, berandaFragment itself stays, so every destination is
                    // opened from the home screen rather than on top of the last one.
                    host.navController.popBackStack(R.id.berandaFragment, false)
                    open(host, id, args)
                }
            }
        }
    }

    /**
     * The menus through the activities that inflate them: the bottom navigation's two tabs, the
     * database choice's reload, and each options-menu item that main_graph's screens handle, which
     * does what its handler does (a dialog, another screen) without a crash.
     */
    @Test
    fun eachMenuItemDoesItsAction() {
        ActivityScenario.launch(InitialActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.initialHostFragment) as NavHostFragment
                open(host, R.id.pilihDbFragment, bundleOf("username" to BehindLicence.USER, "password" to BehindLicence.PASSWORD))
                val list = (host.childFragmentManager.primaryNavigationFragment as PilihDbFragment).binding.rvList
                // Waits until the database list is visible and has at least one entry, then
                // triggers the toolbar's refresh item and waits for the list again.
                session.waitFor("databases") { list.isVisible && list.adapter!!.itemCount > 0 }
                activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_refresh, 0)
                session.waitFor("databases again") { list.isVisible && list.adapter!!.itemCount > 0 }
                assertEquals(listOf<Throwable>(), crashes)
            }
        }
        session.loggedIn()
        // CAMERA is granted before launch, for the screens that the menu items lead to.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            val args = io { arguments() }
            scenario.onActivity { activity ->
                ViewModelProvider(activity)[TransaksiViewModel::class.java].loadEdit(args.getParcelable("master")!!)
                val host = activity.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
                val nav = host.navController
                val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
                // Selecting a tab should navigate to the destination with the same id, which the
                // assertion checks after the looper is idled.
                for (tab in listOf(R.id.lainnyaFragment, R.id.berandaFragment)) {
                    tabs.selectedItemId = tab
                    shadowOf(Looper.getMainLooper()).idle()
                    assertEquals(tab, nav.currentDestination?.id)
                }
                val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
                val handled = mutableSetOf<String>()
                // tambahSrepFragment is left out of the menu walk.
                for (id in nav.graph.map { it.id } - R.id.tambahSrepFragment) {
                    // the printer screen edits a printer, which its delete item removes
                    val args = if (id != R.id.addPrinterFragment) args else
                        Bundle(args).apply { putParcelable("printer", Printer(id = 1, printerName = "P25", address = "00:01:90:AA:BB:CC")) }
                    nav.popBackStack(R.id.berandaFragment, false)
                    open(host, id, args)
                    // a search item's action is its search view, which the screens' own tests type into
                    val items = toolbar.menu.children.flatMap { it.subMenu?.children ?: sequenceOf(it) }
                        .filter { it.actionView == null }.map { it.itemId }.toList()
                    // The screen is reopened for each item, because the previous item may have
                    // navigated away or left a dialog open.
                    for (item in items) {
                        nav.popBackStack(R.id.berandaFragment, false)
                        open(host, id, args)
                        // An item counts as acted on when either the current destination or the
                        // set of shown dialogs differs from this snapshot.
                        val before = nav.currentDestination?.id to shownDialogs(activity.supportFragmentManager)
                        toolbar.menu.performIdentifierAction(item, 0)
                        val name = "${app.resources.getResourceEntryName(id)} ${app.resources.getResourceEntryName(item)}"
                        // Each poll first asserts that nothing crashed, so a crash fails at once
                        // under this name instead of after the wait.
                        session.waitFor(name, 80) {
                            assertEquals(name, listOf<Throwable>(), crashes)
                            before != nav.currentDestination?.id to shownDialogs(activity.supportFragmentManager)
                        }
                        // Dismissed synchronously, so the next item starts with no dialog on
                        // screen.
                        shownDialogs(activity.supportFragmentManager).forEach { (it as DialogFragment).dismissNow() }
                        // Each entry pairs the destination's resource name with the item's
                        // resource name.
                        handled += name
                    }
                }
                // Expects exactly 12 distinct destination and item pairs, and lists them in the
                // failure message. Adding or removing a handled menu item anywhere in main_graph
                // changes this count.
                assertEquals(handled.toString(), 12, handled.size)
            }
        }
    }

    /**
     * Walks the fragment tree recursively, through each child fragment manager, and collects every
     * DialogFragment whose dialog is currently showing, including dialogs hosted inside nested
     * fragments.
     */
    private fun shownDialogs(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap {
        listOfNotNull(it.takeIf { it is DialogFragment && it.dialog?.isShowing == true }) + shownDialogs(it.childFragmentManager)
    }

    /** Every argument of main_graph's destinations, from the downloaded data and the stand-in. */
    private suspend fun arguments(): Bundle {
        val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
        // Uses the first outlet and the first active item of the downloaded data; first throws if
        // either list is empty.
        val bp = BpDataMapper.fromDbToDomain(db.bpDao.getBpList().first())
        val item = ItemDataMapper.fromDbToDomain(db.itemDao.getActiveItemList().first())
        val line = Sod(itemId = item.id, itemCode = item.code, name = item.name, qty = BigDecimal.ONE, listPrice = BigDecimal(5000),
            disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO, basePrice = BigDecimal(5000), taxableAmt = BigDecimal(5000), subtotal = BigDecimal(5000),
            soId = 0, dno = 0, totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO,
            dNotes = "", crcId = 1, unitId = null, conv = null, pid = null, taxCode = null)
        // The order is really submitted, so the edit screens receive a saved master with an id and
        // a trx number.
        val so = graph.submitOrderUseCase()(Master(bpId = bp.id!!, bpName = bp.cmpName, termType = "C", total = BigDecimal(5000)).toSo(),
            listOf(line), -6.9, 107.6, false)
        val master = graph.getMasterByIdUseCase()(TipeTransaksi.ORDER, so.id!!).first()!!
        val period = FilterUtils.getFilterDate(0, "", false)
        // Collects bills from the epoch up to now, takes the first SUCCESS emission, and uses its
        // first bill; the test fails if the server returns no bills.
        val bill = graph.getTagihanUseCase()(FilterTagihan(startDate = Date(0), endDate = Date()), "")
            .first { it.status == Resource.Status.SUCCESS }.data!!.first()
        // Searches stock by the item's name and uses the first row of the first successful result.
        val stock = graph.getItemStockUseCase()(item.name, false, false).first { it.status == Resource.Status.SUCCESS }.data!!.first()
        // One bundle holds every argument name used by main_graph's destinations, and each
        // destination reads the keys it needs. The MasterBill wraps the single fetched bill with
        // that bill's outlet name and total.
        return bundleOf("tipeTrans" to TipeTransaksi.ORDER, "filterDate" to period, "master" to master, "item" to item,
            "isEditNota" to false, "bp" to bp, "isUpdate" to false, "bill" to bill, "masterbill" to MasterBill(bpName = bill.bpName!!, total = bill.total, billList = listOf(bill)),
            "stok" to stock, "isPid" to false, "type" to DataType.OTHER)
    }

    private fun <T> io(block: suspend () -> T): T = session.io(block)

    /**
     * Navigates to the destination and checks that its screen shows: a fragment with its view, a
     * dialog with its window (an activity destination is only started).
     */
    private fun open(host: NavHostFragment, id: Int, args: Bundle?) {
        val nav = host.navController
        // findNode runs before navigate, and its !! fails if the id is not in the current graph.
        val destination = nav.graph.findNode(id)!!
        nav.navigate(id, args)
        // Idling runs the pending fragment transactions and dialog shows before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val name = app.resources.getResourceEntryName(id)
        assertEquals(name, listOf<Throwable>(), crashes)
        // An activity destination does not change the current destination, so only the component
        // of the started intent is compared, and the method returns there.
        if (destination is ActivityNavigator.Destination) {
            val started = shadowOf(host.requireActivity()).nextStartedActivity
            return assertEquals(name, destination.component, started.component)
        }
        assertEquals(name, id, nav.currentDestination?.id)
        // The shown fragment is looked up by the back stack entry's id as its tag, with the host's
        // primary navigation fragment as the fallback.
        val shown = host.childFragmentManager.run { findFragmentByTag(nav.currentBackStackEntry!!.id) ?: primaryNavigationFragment!! }
        // Covers fragment and dialog destinations; a destination of any other kind throws
        // ClassCastException here.
        val className = (destination as? FragmentNavigator.Destination)?.className
            ?: (destination as DialogFragmentNavigator.Destination).className
        assertEquals(name, className, shown.javaClass.name)
        // A dialog must be showing its window, and a fragment must have created its view.
        if (shown is DialogFragment) assertTrue(name, shown.dialog!!.isShowing) else assertNotNull(name, shown.view)
    }
}
