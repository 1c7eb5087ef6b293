/*
 * Opens MainActivity through MainScreens for a logged-in BehindLicence session and checks the home
 * jobs. These are the dashboard totals and period filter, the tiles and Lainnya entries that
 * navigate to their screens and back, the FAB's transaction types, and a BC 3 user staying on BC
 * 3. Each test writes any data it needs first and only then creates main, since the screens read
 * it at launch; stop closes main after each test.
 */
package com.galdenix.bee.som.presentation.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.local.model.GrpPrvEntity
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.dialogs.TipeTransDialog
import com.galdenix.bee.som.presentation.viewmodels.MainViewModel
import com.galdenix.bee.som.utils.BCType
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home jobs from MainActivity behind the licence: dashboard totals, period filter, tiles, "Lainnya", the FAB. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val session = BehindLicence().loggedIn()
    /**
     * Every test must assign main, or the close in stop throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainScreens

    @After
    fun stop() = main.close()

    @Test
    fun dashboardShowsTheTotalsOfThePeriodChosenInItsFilter() {
        // One order of 3 pieces today should show on the dashboard as 1 order, Rp 15.000 and 3
        // sold.
        session.order("Toko Berkah", 3)
        main = MainScreens(session)
        val beranda = main.screen<BerandaFragment>()
        session.waitFor("today's order") { beranda.binding.tvQtyOrder.text == "1" }
        // The dot in the pattern matches whatever separator the currency format puts after Rp.
        assertTrue(beranda.binding.tvPemasukanOrder.text.matches(Regex("Rp.15.000")))
        assertEquals("3", beranda.binding.tvTotalQtyTerjual.text)

        main.click(beranda.binding.llFilter)
        val filter = main.dialogWith("Pilih Periode")
        val rows = filter.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        // This picks the second period row and saves. Today's order then drops out, with the count
        // at 0 and the heading Rincian Kemarin.
        main.click(main.rows(rows!!)[1].findViewById<View>(R.id.materialRadioButton)!!)
        main.click(filter.dialog!!.findViewById<View>(R.id.btnSimpan)!!)
        session.waitFor("yesterday's totals") { beranda.binding.tvQtyOrder.text == "0" }
        assertEquals("Rincian Kemarin", beranda.binding.tvRincian.text)
    }

    @Test
    fun tilesOpenTheirListsForThePeriod() {
        main = MainScreens(session)
        val tiles = main.screen<BerandaFragment>().binding.run {
            listOf(cvJumlahSo to R.id.listTransaksiFragment, cvJumlahSale to R.id.listTransaksiFragment,
                cvJumlahTagihan to R.id.listTagihanTerbayarFragment, llOutlet to R.id.viewNewBpFragment, llCheckin to R.id.logFragment)
        }
        // Each tile is tried from the home screen, and back must return there before the next
        // tile, so a wrong back-stack shows up at that check.
        for ((tile, list) in tiles) {
            main.click(tile)
            main.at(list)
            main.back()
            main.at(R.id.berandaFragment)
        }
    }

    @Test
    fun lainnyaOpensEachOfItsEntries() {
        main = MainScreens(session)
        main.click(main.activity.findViewById<View>(R.id.lainnyaFragment)!!)
        main.at(R.id.lainnyaFragment)
        assertTrue(main.screen<LainnyaFragment>().binding!!.tvInfo.text.startsWith("Versi 1.0 ("))
        val entries = main.screen<LainnyaFragment>().binding!!.run {
            listOf(clOutlet to R.id.listBpFragment, clLihatStok to R.id.lihatStockFragment, clUploadData to R.id.uploadDataFragment,
                clRiwayatAktifitas to R.id.logFragment, clLaporan to R.id.laporanFragment, clPengaturan to R.id.settingListFragment)
        }
        for ((entry, screen) in entries) {
            main.click(entry)
            main.at(screen)
            main.back()
            main.at(R.id.lainnyaFragment)
        }
        // Update data opens its Download Data dialog only after updateAllowed has been set on the
        // Lainnya screen.
        session.updateAllowed(main.screen())
        main.click(main.screen<LainnyaFragment>().binding!!.clUpdateData)
        main.dialogWith("Download Data")
    }

    /** Without the right to make sales (815005 ENB) the FAB offers Order and Outlet only; Order opens a new order. */
    @Test
    fun fabOffersTheTransactionTypesTheUserMayMake() {
        session.io {
            session.db.grpPrvDao.insertSingle(GrpPrvEntity(null, Date(), "815005", "ENB", false, null, 2, "815005", "815000", "SALE", "Penjualan", "", 2))
        }
        main = MainScreens(session)
        main.click(main.activity.binding.fab)
        val choice = main.activity.supportFragmentManager.fragments.filterIsInstance<TipeTransDialog>().single()
        val rows = choice.binding.recyclerViewTipe
        // The type list fills after the dialog opens, so the test waits for its two rows before
        // reading their names.
        session.waitFor("types") { main.rows(rows).size == 2 }
        assertEquals(listOf("Order", "Outlet"), main.rows(rows).map { it.findViewById<TextView>(R.id.tvNama_tipe)!!.text.toString() })
        main.click(main.rows(rows)[0])
        main.at(R.id.tambahTransaksiFragment)
        // The new-order screen must receive TipeTransaksi.ORDER as its tipeTrans argument.
        assertEquals(TipeTransaksi.ORDER, main.nav.currentBackStackEntry!!.arguments!!.getSerializable("tipeTrans"))
    }

    /** A BC 3 salesperson whose user row keeps an apikey stays on BC 3 however often the home loads. */
    @Test
    fun bc3UserWithAStoredApikeyStaysOnBc3() {
        session.loggedInBc3()
        // Gives the BC 3 user's stored row a non-empty apikey before the home screen loads.
        session.io { session.db.usrDao.getUsrByUsrname(BehindLicence.BC3_USER)!!.let { it.apikey = "key-2019"; session.db.usrDao.update(it) } }
        main = MainScreens(session)
        val home = ViewModelProvider(main.activity)[MainViewModel::class.java]
        // loadData runs twice, each time waited on until its job completes, and
        // RetrofitClient.BC_TYPE must still be BC_3 afterwards.
        repeat(2) {
            val load = home.loadData()
            session.waitFor("home data") { load.isCompleted }
        }
        assertEquals(BCType.BC_3, RetrofitClient.BC_TYPE)
    }
}
