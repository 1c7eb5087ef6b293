package com.galdenix.bee.som.domain.usecase

import androidx.test.core.app.ApplicationProvider
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.BpDataMapper
import com.galdenix.bee.som.domain.mapper.CrcDataMapper
import com.galdenix.bee.som.domain.mapper.UnitDataMapper
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.Bp
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.presentation.model.TipeTransaksi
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

/**
 * An order goes through the use cases as the app's graph builds them, into the app's database, and
 * is read back by the use cases that show it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderUseCasesTest {

    @Test
    fun submittedOrderIsReadBackWithItsLineAndTheItemsSmallestUnit() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<SOMApp>()
        val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
        val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
        // (off the main thread, as the app reads its database) what an order needs: the active user, the currency, the outlet and the item's units
        db.usrDao.insertSingle(UsrDataMapper.fromDomainToDb(Usr(7, "sales@toko.example", true, "CMP", "key", null, 1, "Sales")))
        db.crcDao.insertSingle(CrcDataMapper.fromDomainToDb(
            Crc(1, "IDR", "Rupiah", "Rp", true, BigDecimal.ONE, BigDecimal.ONE, "", true)))
        val bpId = db.bpDao.insertSingle(BpDataMapper.fromDomainToDb(Bp(code = "C-1", cmpName = "Toko Maju", name = "Budi"))).toInt()
        db.unitDao.insertBulk(listOf(
            UnitDataMapper.fromDomainToDb(Unit(11, 5, 1, "DUS", BigDecimal(12))),
            UnitDataMapper.fromDomainToDb(Unit(10, 5, 0, "PCS", BigDecimal.ONE))
        ))

        val line = Sod(itemId = 5, itemCode = "BRG-5", name = "Teh", qty = BigDecimal(2), listPrice = BigDecimal(5000),
            disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO, basePrice = BigDecimal(5000), taxableAmt = BigDecimal(10000), subtotal = BigDecimal(10000),
            soId = 0, dno = 0, totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO,
            dNotes = "", crcId = 1, unitId = null, conv = null, pid = null, taxCode = null)
        val so = Master(bpId = bpId, bpName = "Toko Maju", termType = "C", total = BigDecimal(10000)).toSo()
        val saved = graph.submitOrderUseCase()(so, listOf(line), -6.2, 106.8, false)

        val master = graph.getMasterByIdUseCase()(TipeTransaksi.ORDER, saved.id!!).first()!!
        assertTrue(master.trxNo, master.trxNo.startsWith("SO/") && master.trxNo.endsWith("/0001"))
        assertEquals(7, master.userId)
        assertEquals(bpId, master.bpId)
        assertEquals("-6.2,106.8", master.trxCoordinate)
        val detail = graph.getDetailByMasterUseCase()(TipeTransaksi.ORDER, saved.id!!).first().single()
        assertEquals("BRG-5", detail.itemCode)
        assertEquals(1, detail.dno)
        // the line was saved without a unit: it got the item's smallest unit
        assertEquals(10, detail.unitId)
        assertEquals("PCS", detail.unit)
        // the outlet now carries the order's position, and a check-in refers to the order
        assertEquals("-6.2,106.8", db.bpDao.getBpById(bpId)?.coordinate)
        assertEquals(saved.trxNo, db.checkinDao.getCheckinBySo(saved.trxNo)?.refno)

        // an edit that finds no currency fails before it touches the order's lines
        db.crcDao.deleteAll()
        val failed = runCatching { graph.submitOrderUseCase()(saved, listOf(line), -6.2, 106.8, true) }
        assertEquals("There is no active crc!", failed.exceptionOrNull()?.message)
        assertEquals(1, db.sodDao.getSodBySo(saved.id!!).size)
    }
}
