package com.galdenix.bee.som.presentation.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galdenix.bee.som.data.data_source.local.model.StockEntity
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.CrcDataMapper
import com.galdenix.bee.som.domain.mapper.UnitDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.states.HapusTransaksiState
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A cash sale of two lines, totalled by MasterCalc and submitted as the invoice screen submits it,
 * then voided through HapusTransaksiViewModel as HapusTransaksiDialog drives it (the screens
 * are still left out of the build).
 */
@RunWith(RobolectricTestRunner::class)
class SaleJobsTest {
    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    private val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
    private val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()

    private fun stockOf(itemId: Int) = db.stockDao.getByItemWhThrow(itemId, -1)!!.qty!!.toBigDecimal().toInt()

    @Test
    fun cashSaleIsSavedWithNumberStockPaymentAndLogThenVoidedWithAReasonGivesStockBack() {
        var bpId = 0
        val master = Master(termType = "C", discAmt = BigDecimal(400), note = "titip")
        val lines = listOf(
            Detail(itemId = 5, itemCode = "BRG-5", name = "Teh", qty = BigDecimal(2), listPrice = BigDecimal(5000), tax = BigDecimal(10)),
            Detail(itemId = 6, itemCode = "BRG-6", name = "Gula", qty = BigDecimal(3), listPrice = BigDecimal(2000),
                discAmt = BigDecimal(200), tax = BigDecimal(10))
        )
        val saleId = runBlocking(Dispatchers.IO) {
            db.usrDao.insertSingle(UsrDataMapper.fromDomainToDb(Usr(7, "sales@toko.example", true, "CMP", "key", null, 1, "Sales")))
            db.crcDao.insertSingle(CrcDataMapper.fromDomainToDb(
                Crc(1, "IDR", "Rupiah", "Rp", true, BigDecimal.ONE, BigDecimal.ONE, "", true)))
            bpId = db.bpDao.insertSingle(BpDataMapper.fromDomainToDb(Bp(code = "C-1", cmpName = "Toko Maju", name = "Budi"))).toInt()
            db.unitDao.insertBulk(listOf(UnitDataMapper.fromDomainToDb(Unit(10, 5, 0, "PCS", BigDecimal.ONE)),
                UnitDataMapper.fromDomainToDb(Unit(20, 6, 0, "KG", BigDecimal.ONE))))
            db.stockDao.insertBulk(listOf(
                StockEntity(itemId = 5, whId = -1, whCode = "", pid = null, qty = "20", qtyx = "20", active = true),
                StockEntity(itemId = 6, whId = -1, whCode = "", pid = null, qty = "10", qtyx = "10", active = true)))
            master.bpId = bpId
            master.bpName = "Toko Maju"
            // taxed, not tax-inclusive: 2 x 5000 + 3 x (2000 - 200) = 15400, tax 10% = 1540, less the note discount
            graph.masterCalc().calculate(master, lines, true, false)
            graph.submitSaleUseCase()(master.toSale(), lines.map { it.toSaled() }, -6.2, 106.8, false).id!!
        }
        assertEquals(0, BigDecimal(15400).compareTo(master.subtotal))
        assertEquals(0, BigDecimal(16540).compareTo(master.total))

        val saved = runBlocking(Dispatchers.IO) { graph.getMasterByIdUseCase()(TipeTransaksi.SALE, saleId).first()!! }
        assertTrue(saved.trxNo, saved.trxNo.endsWith("/0001"))
        assertEquals(0, BigDecimal(16540).compareTo(saved.total))
        val saledList = runBlocking(Dispatchers.IO) { graph.getDetailByMasterUseCase()(TipeTransaksi.SALE, saleId).first() }
        assertEquals(listOf("BRG-5", "BRG-6"), saledList.map { it.itemCode })
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf(18, 7), listOf(stockOf(5), stockOf(6)))
            // a cash sale records its payment of the whole total, and a log entry is written
            assertEquals(0, BigDecimal(16540).compareTo(db.saleCrcvDao.getSalecrcvBySale(saleId).single().rcvAmt))
            assertTrue(db.logdDao.getLogdByBp(bpId).any { it.logcode == "SALE" })
        }

        // void: a reason under 5 characters is refused, a proper one voids the sale and gives the stock back
        val vm = HapusTransaksiViewModel(graph.privilegeHelper(), graph.voidTransactionUseCase())
        vm.updateState(HapusTransaksiState(master = saved, alasan = "abc", tipeTransaksi = TipeTransaksi.SALE))
        vm.doVoid()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Alasan harus terdiri dari minimal 5 karakter!", vm.msgChannel.tryReceive().getOrNull())
        vm.updateState(vm.state.copy(alasan = "salah input"))
        vm.doVoid()
        var event: HapusTransaksiViewModel.UIEvent? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            event = vm.eventChannel.tryReceive().getOrNull() ?: run { Thread.sleep(10); null }
            if (event != null) break
        }
        assertEquals(HapusTransaksiViewModel.UIEvent.SuccessVoid, event)
        runBlocking(Dispatchers.IO) {
            assertEquals(listOf(20, 10), listOf(stockOf(5), stockOf(6)))
            val voided = graph.getMasterByIdUseCase()(TipeTransaksi.SALE, saleId).first()!!
            assertTrue(voided.isVoid)
            assertEquals("salah input", voided.voidNote)
        }
    }
}
