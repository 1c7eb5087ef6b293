/*
 * Drives the bill screens of MainActivity against seeded data: the open-bill list, its search,
 * filter and selection rules, the bill detail, the missing-privilege path, payments in full and in
 * part, and the paid-bill history with printing. Each test first prepares the session and local
 * database (login, privilege rows, location, Bluetooth, stored bills) and only then launches the
 * activity. All UI work happens inside onActivity and advances through session.waitFor conditions.
 * The private helpers share one pattern: find the nav host, read the fragment it shows, and wait
 * on bound views. pay() chains list, selection, amount dialog and success screen, then checks both
 * the local tables and the back-office rows.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.bluebamboo.p25library.P25Session
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BillDataMapper
import com.galdenix.bee.som.domain.mapper.MasterBillDataMapper
import com.galdenix.bee.som.domain.mapper.PrinterDataMapper
import com.galdenix.bee.som.domain.model.FilterTagihan
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.dialogs.FilterTagihanDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.TidakAdaAksesDialog
import com.galdenix.bee.som.presentation.ui.dialogs.UbahNominalDialogBuilder
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import dagger.hilt.EntryPoints
import java.util.Date
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The bill jobs from MainActivity behind the licence check, against the stand-in's open bills of the
 * last month: INV/BDG/2402/0003 (customer 501) and INV/BDG/2402/0008 (504) of branch 1,
 * INV/SMG/2402/0002 and INV/SMG/2402/0005 of branch 2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1280dp")
class BillJobsTest {
    /**
     * One session per test instance; app and db are read from it, and stop() releases it after
     * every test.
     */
    private val session = BehindLicence()
    private val app = session.app
    private val db = session.db

    @After
    fun stop() = session.stop()

    /**
     * The fragment the nav host shows at the moment; the !! fails the test if nothing has been
     * navigated to yet.
     */
    private fun NavHostFragment.shown(): Fragment = childFragmentManager.primaryNavigationFragment!!

    private fun host(activity: Activity) = (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment

    /**
     * Takes the last matching fragment, so when a dialog of that type has been opened more than
     * once the newest instance is used.
     */
    private fun <T> NavHostFragment.dialog(type: Class<T>): T = childFragmentManager.fragments.filterIsInstance(type).last()

    /** The open bills as the app lists them, reached by the Tagihan tab. */
    private fun openBills(activity: Activity, count: Int? = 4): ListTagihanFragment {
        // The click goes through the view with the list destination's id, so it navigates the way
        // a user tap on the tab does.
        val host = host(activity)
        assertTrue(activity.findViewById<View>(R.id.listTagihanFragment)!!.performClick())
        session.waitFor("bill list") { host.shown() is ListTagihanFragment }
        val list = host.shown() as ListTagihanFragment
        // With the default count the wait needs the exact "4 Transaksi" label. With null the label
        // test cannot match ("null Transaksi"), so it waits for any row instead; this is how pay()
        // accepts lists whose size varies.
        session.waitFor("$count open bills") {
            list.binding.tvTotalTrans.text == "$count Transaksi" || count == null && list.binding.rvList.childCount > 0
        }
        return list
    }

    private fun search(activity: Activity, query: String) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (toolbar.menu.findItem(R.id.menu_search).actionView as SearchView).setQuery(query, false)
    }

    /** The row of the bill, once the list's differ has shown it. */
    private fun RecyclerView.row(trxNo: String): View {
        // Only attached children are scanned, so a row scrolled off screen is not found. The
        // lookup runs again after the wait, so the view returned is the one on screen now.
        val find = { (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvTrxno)!!.text == trxNo } }
        session.waitFor("row $trxNo") { find() != null }
        return find()!!
    }

    private fun ListTagihanFragment.check(trxNo: String) {
        binding.rvList.row(trxNo).findViewById<View>(R.id.llCheckbox)!!.performClick()
        // The condition is always true, so this wait succeeds on its first check.
        session.waitFor("selection shown") { true }
    }

    /**
     * Depth-first over the view tree; EditText and Button are TextViews too, so their text is
     * collected as well, which lets a message be found wherever it is shown in the window.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Andi's group as the back office gives it may see only his own bills: here it may see every salesman's. */
    private fun allSalesmen() = session.io {
        // Rewrites the existing group-2 privilege row with isEnable set; the !! fails the test at
        // once if the seed data lacks that row.
        db.grpPrvDao.update(db.grpPrvDao.getGrpPrv(2, "815005", "SREPALLOWALL")!!.apply { isEnable = true })
    }

    @Test
    fun openBillsAreSearchedFilteredAndSelectedOnlyOfOneCustomerAndBranch() {
        session.loggedIn()
        allSalesmen()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = host(activity)
                val list = openBills(activity)
                // the customer's name as it is written
                search(activity, "Toko Berkah")
                // Searching by the customer's name narrows the four bills to one, and the row
                // check below proves it is the 0003 bill.
                session.waitFor("search") { list.binding.tvTotalTrans.text == "1 Transaksi" }
                list.binding.rvList.row("INV/BDG/2402/0003")
                // An empty query must bring back the full list of four.
                search(activity, "")
                session.waitFor("all again") { list.binding.tvTotalTrans.text == "4 Transaksi" }

                // Fires the filter menu item as if it were selected; the dialog is added as a
                // child of the nav host, which is where the wait and dialog() look for it.
                activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_filter, 0)
                session.waitFor("filter") { host.childFragmentManager.fragments.any { it is FilterTagihanDialogBuilder } }
                host.dialog(FilterTagihanDialogBuilder::class.java).binding.apply {
                    etNoPenjualan.setText("INV/BDG/2402/0008")
                    btnTerapkan.performClick()
                }
                // The filter by sale number keeps only the 0008 bill; tvReset then has to restore
                // all four.
                session.waitFor("filtered by sale number") { list.binding.tvTotalTrans.text == "1 Transaksi" }
                list.binding.tvReset.performClick()
                session.waitFor("filter reset") { list.binding.tvTotalTrans.text == "4 Transaksi" }

                // bills of two branches, then of two customers, cannot be paid together
                list.check("INV/BDG/2402/0003")
                list.check("INV/SMG/2402/0002")
                // While the selection breaks a rule the payment bar stays hidden and the message
                // is searched for anywhere in the window's text.
                assertEquals(View.GONE, list.binding.clTagihan.visibility)
                assertTrue(texts(activity.window.decorView).contains("Pilih cabang yang sama untuk melunasi tagihan bersamaan"))
                list.check("INV/SMG/2402/0002")
                list.check("INV/BDG/2402/0008")
                assertEquals(View.GONE, list.binding.clTagihan.visibility)
                assertTrue(texts(activity.window.decorView).contains("Pilih customer yang sama untuk melunasi tagihan bersamaan"))
                // Clearing 0008 leaves only 0003, a valid selection, so the bar appears with a
                // count of one.
                list.check("INV/BDG/2402/0008")
                assertEquals(View.VISIBLE, list.binding.clTagihan.visibility)
                assertEquals("1 Nota", list.binding.tvTotalNota.text)

                // After cancelling, select-all is expected to count all four bills even though
                // they span two branches.
                list.binding.btnBatal.performClick()
                list.binding.llPilihSemua.performClick()
                session.waitFor("all selected") { list.binding.tvTotalNota.text == "4 Nota" }
            }
        }
    }

    @Test
    fun billDetailShowsTheBillAndBayarTakesItToThePaymentList() {
        session.loggedIn()
        allSalesmen()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = host(activity)
                val row = openBills(activity).binding.rvList.row("INV/BDG/2402/0003")
                // The name is taken from the row, so the detail is compared with what the list
                // showed rather than with a fixed string.
                val customer = row.findViewById<TextView>(R.id.tvNamaCust)!!.text
                row.performClick()
                session.waitFor("detail") { host.navController.currentDestination?.id == R.id.detailPenagihanFragment }
                val detail = host.shown() as DetailPenagihanFragment
                // (the layout shows "-" until the bill is read)
                session.waitFor("bill shown") { detail.binding.tvCustomer.text.toString().let { it.isNotEmpty() && it != "-" } }
                assertEquals(customer, detail.binding.tvCustomer.text)
                // Non-digits are stripped so that currency and thousands formatting do not matter:
                // a shown amount formatted with separators reduces to 199800.
                assertEquals("199800", detail.binding.tvTagihan.text.toString().replace("\\D".toRegex(), ""))
                detail.binding.btnBayar.performClick()
                session.waitFor("payment list") { host.navController.currentDestination?.id == R.id.daftarPenagihanFragment }
                val daftar = host.shown() as DaftarPenagihanFragment
                session.waitFor("one bill to pay") { daftar.binding.tvTotalNota.text == "1 Nota" }
            }
        }
    }

    @Test
    fun withoutTheBillPrivilegeTheOpenBillsCloseWithTheNoAccessDialog() {
        session.loggedIn()
        // Adds a disabled privilege row, a copy of the group-2 row under other codes. The id is
        // cleared so it goes in as a separate row and leaves the seeded one as it is.
        session.io {
            val prv = db.grpPrvDao.getGrpPrv(2, "815005", "SREPALLOWALL")!!
            db.grpPrvDao.insertSingle(prv.copy(id = null, objCode = "715001", acsType = "ENB", isEnable = false))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = host(activity)
                // the privileges the app reads when it starts
                session.waitFor("privileges read") { !ViewModelProvider(activity)[MainViewModel::class.java].state.acsEnbBill }
                assertTrue(activity.findViewById<View>(R.id.listTagihanFragment)!!.performClick())
                session.waitFor("no access dialog") {
                    (activity as MainActivity).supportFragmentManager.fragments.any { it is TidakAdaAksesDialog }
                }
                // The denied tab leaves navigation on the home destination.
                assertEquals(R.id.berandaFragment, host.navController.currentDestination?.id)
            }
        }
    }

    /** The location a check-in takes (Robolectric's location manager holds none by itself). */
    private fun locate() {
        // Location permission plus a fix stamped with the current time; the payment tests expect a
        // check-in row, and the fix supplies its position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.91; longitude = 107.61; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    private fun count(sql: String, vararg args: Any?): Int = session.io {
        // COUNT(*) always returns exactly one row, so moveToFirst succeeds and column 0 holds the
        // count.
        db.query(sql, arrayOf(*args)).use { it.moveToFirst(); it.getInt(0) }
    }

    /** Selects the bill, opens its payment, refuses more than is owed, then sets the amount and pays. */
    private fun pay(activity: Activity, trxNo: String, owed: Int, amount: Int, left: Int) {
        val host = host(activity)
        // The list is opened with null because after other payments, or under the loggedInBc3
        // session, the number of open bills is not four.
        val list = openBills(activity, null)
        list.check(trxNo)
        list.binding.btnBayar.performClick()
        session.waitFor("payment list") { host.navController.currentDestination?.id == R.id.daftarPenagihanFragment }
        val daftar = host.shown() as DaftarPenagihanFragment
        session.waitFor("bill to pay") { daftar.binding.rvList.childCount == 1 }
        daftar.binding.rvList.getChildAt(0).findViewById<View>(R.id.clNominal)!!.performClick()
        session.waitFor("amount dialog") { host.childFragmentManager.fragments.any { it is UbahNominalDialogBuilder } }
        val ubah = host.dialog(UbahNominalDialogBuilder::class.java)
        // it starts at what is still owed
        assertEquals("$owed", ubah.binding.etModal.text.toString().replace("\\D".toRegex(), ""))
        // One more than is owed (199801 for a 199800 bill) must be refused with the toast, and the
        // same dialog is then reused for the real amount.
        ubah.binding.etModal.setText("${owed + 1}")
        ubah.binding.btnBukaKasir.performClick()
        assertEquals("Jumlah pembayaran lebih besar dari nominal piutang", ShadowToast.getTextOfLatestToast())
        ubah.binding.etModal.setText("$amount")
        ubah.binding.btnBukaKasir.performClick()
        // The remainder shown on the payment list must equal left once the amount has been
        // applied.
        session.waitFor("amount set") { daftar.binding.tvSisa.text.toString().replace("\\D".toRegex(), "") == "$left" }

        daftar.binding.btnBayar.performClick()
        // The only wait in this class that passes a second argument, 800, along with its label.
        session.waitFor("success screen", 800) { host.navController.currentDestination?.id == R.id.tagihanSuksesFragment }
        // single() requires that this payment produced exactly one master bill in the local table.
        val paid = session.io { db.masterBillDao.read() }.single()
        // stripTrailingZeros turns 199800.00 into 1.998E+5, and toPlainString writes it back as
        // "199800", so the stored total compares as a plain integer string.
        assertEquals("$amount", paid.total.stripTrailingZeros().toPlainString())
        assertEquals(listOf(trxNo), session.io { db.billDao.getBillByMasterId(paid.id!!) }.map { it.trxNo })
        // Exactly one check-in with reftype RCV must be recorded for the payment, which is why the
        // paying tests call locate() first.
        assertEquals(1, count("SELECT COUNT(*) FROM checkin WHERE reftype = ?", "RCV"))
        (host.shown() as TagihanSuksesFragment).binding.btnTutup.performClick()
        session.waitFor("back to the bills") { host.shown() is ListTagihanFragment }
    }

    @Test
    fun billPaidInFullIsPostedStoredWithACheckInAndNoLongerOpen() {
        locate()
        session.loggedIn()
        allSalesmen()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                pay(activity, "INV/BDG/2402/0003", 199800, 199800, 0)
                // The back-office bill row 9003 must now carry the full 199800 as its paid amount.
                assertEquals("199800", session.bo.rows("bill").first { it.get("id").asInt == 9003 }.get("paidamt").asBigDecimal.stripTrailingZeros().toPlainString())
                val list = host(activity).shown() as ListTagihanFragment
                // The fully paid bill leaves the open list, so the count drops from four to three.
                session.waitFor("paid bill gone") { list.binding.tvTotalTrans.text == "3 Transaksi" }
            }
        }
    }

    @Test
    fun bc3BillPaidInPartIsPostedToCashReceipts() {
        locate()
        session.loggedInBc3()
        // The key is captured before launch so the wait below can detect the refresh by inequality
        // alone.
        val token = RetrofitClient.API_KEY
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                // MainActivity refreshes the BC 3 token as it starts: the bills are asked with the new one
                session.waitFor("start-up token refresh") { RetrofitClient.API_KEY != token }
                // A partial payment: 120000 owed, 50000 paid, 70000 left.
                pay(activity, "INV/SMG/2402/0005", 120000, 50000, 70000)
                // The back office records only the 50000 paid so far on row 9007.
                assertEquals("50000", session.bo.rows("bill").first { it.get("id").asInt == 9007 }.get("paidamt").asBigDecimal.stripTrailingZeros().toPlainString())
                // the BC 3 cash receipt: its lines pay the sale
                val sent = session.bo.uploads("billpay").single().get("sent").asJsonObject
                assertEquals(9007, sent.getAsJsonObject("detail").getAsJsonArray("rcvdmt").single().asJsonObject.get("spai_id").asInt)
                // the bill, still open for the rest, is found by its number written in other case
                val list = host(activity).shown() as ListTagihanFragment
                // A lower-case query must still match the upper-case bill number.
                search(activity, "inv/smg/2402/0005")
                session.waitFor("found by number") { list.binding.tvTotalTrans.text == "1 Transaksi" }
                list.binding.rvList.row("INV/SMG/2402/0005")
            }
        }
    }

    @Test
    fun paidBillsOfThePeriodAreSearchedShownAndPrinted() {
        session.loggedIn()
        allSalesmen()
        // a paid bill as the payment stores it, and the P25 printer the app connects when it starts
        session.io {
            // Reads the bills through the app's own use case, from the epoch to now with an empty
            // search, and waits on the flow for its first SUCCESS emission before picking bill
            // 0008.
            val bill = EntryPoints.get(app, DomainEntryPoint::class.java).getTagihanUseCase()(FilterTagihan(startDate = Date(0), endDate = Date()), "")
                .first { it.status == Resource.Status.SUCCESS }.data!!.first { it.trxNo == "INV/BDG/2402/0008" }
            // The master bill takes the bill's branch and paid amount. insertSingle's returned id,
            // narrowed with toInt, links the stored bill to it.
            val id = db.masterBillDao.insertSingle(MasterBillDataMapper.fromDomainToDb(MasterBill(bpId = 504, bpName = bill.bpName!!,
                branchId = bill.branchId!!, total = bill.paidBillAmt, notaCount = 1)))
            db.billDao.insertSingle(BillDataMapper.fromDomainToDb(bill.copy(masterBillId = id.toInt())))
            db.printerDao.insertSingle(PrinterDataMapper.fromDomainToDb(Printer(printerName = "P25-Kasir", address = "00:AA:BB:CC:DD:EE", size = "58 mm")))
        }
        // The permission and an enabled adapter are set before launch, because the printer is
        // connected as the app starts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val host = host(activity)
                session.waitFor("home") { host.shown() is BerandaFragment }
                (host.shown() as BerandaFragment).binding.cvJumlahTagihan.performClick()
                session.waitFor("paid bills") { host.navController.currentDestination?.id == R.id.listTagihanTerbayarFragment }
                val list = host.shown() as ListTagihanTerbayarFragment
                // a date header and the receipt
                session.waitFor("paid bill listed") { list.binding.rvRiwayatSesi.isShown && list.binding.rvRiwayatSesi.childCount == 2 }
                // A query that matches nothing must switch to the empty layout; a query on part of
                // the sale number then brings back the header and receipt.
                search(activity, "tidak ada")
                session.waitFor("nothing found") { list.binding.lLEmpty.isShown }
                search(activity, "0008")
                session.waitFor("found by sale number") { list.binding.rvRiwayatSesi.isShown && list.binding.rvRiwayatSesi.childCount == 2 }

                // Child 0 is the date header and child 1 the receipt, so the click opens the
                // receipt's detail.
                list.binding.rvRiwayatSesi.getChildAt(1).performClick()
                session.waitFor("detail") { host.navController.currentDestination?.id == R.id.detailPenagihanTerbayarFragment }
                val detail = host.shown() as DetailPenagihanTerbayarFragment
                session.waitFor("receipt shown") { detail.binding.tvCustomer.text.isNotEmpty() }
                // The printed list is counted first because the printer session is a singleton
                // shared across tests; only a new entry proves this print.
                val printed = P25Session.getInstance().printed.size
                // On the paid-bill detail, this button prints the receipt; the last printed text
                // must contain the sale number.
                detail.binding.btnBayar.performClick()
                session.waitFor("printed") { P25Session.getInstance().printed.size > printed }
                assertTrue(P25Session.getInstance().printed.last().contains("INV/BDG/2402/0008"))
            }
        }
    }
}
