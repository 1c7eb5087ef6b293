package com.galdenix.bee.som.presentation.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.data.data_source.local.model.GrpPrvEntity
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.ItemDataMapper
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.dialogs.TipeTransDialog
import dagger.hilt.EntryPoints
import java.math.BigDecimal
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
    private lateinit var main: MainScreens

    @After
    fun stop() = main.close()

    @Test
    fun dashboardShowsTheTotalsOfThePeriodChosenInItsFilter() {
        val item = session.io { ItemDataMapper.fromDbToDomain(session.db.itemDao.getActiveItemList().first()) }
        val bp = session.io { BpDataMapper.fromDbToDomain(session.db.bpDao.getBpList().first()) }
        val line = Sod(itemId = item.id, itemCode = item.code, name = item.name, qty = BigDecimal(3), listPrice = BigDecimal(5000),
            disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO, basePrice = BigDecimal(5000), taxableAmt = BigDecimal(15000), subtotal = BigDecimal(15000),
            soId = 0, dno = 0, totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO,
            dNotes = "", crcId = 1, unitId = null, conv = null, pid = null, taxCode = null)
        session.io {
            EntryPoints.get(session.app, DomainEntryPoint::class.java).submitOrderUseCase()(
                Master(bpId = bp.id!!, bpName = bp.cmpName, termType = "C", total = BigDecimal(15000)).toSo(), listOf(line), -6.9, 107.6, false)
        }
        main = MainScreens(session)
        val beranda = main.screen<BerandaFragment>()
        session.waitFor("today's order") { beranda.binding.tvQtyOrder.text == "1" }
        assertTrue(beranda.binding.tvPemasukanOrder.text.matches(Regex("Rp.15.000")))
        assertEquals("3", beranda.binding.tvTotalQtyTerjual.text)

        main.click(beranda.binding.llFilter)
        val filter = main.dialogWith("Pilih Periode")
        val rows = filter.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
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
        session.waitFor("types") { main.rows(rows).size == 2 }
        assertEquals(listOf("Order", "Outlet"), main.rows(rows).map { it.findViewById<TextView>(R.id.tvNama_tipe)!!.text.toString() })
        main.click(main.rows(rows)[0])
        main.at(R.id.tambahTransaksiFragment)
        assertEquals(TipeTransaksi.ORDER, main.nav.currentBackStackEntry!!.arguments!!.getSerializable("tipeTrans"))
    }
}
