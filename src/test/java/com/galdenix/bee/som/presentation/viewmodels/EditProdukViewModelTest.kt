/*
 * Builds EditProdukViewModel by hand from use cases taken through DomainEntryPoint, after writing
 * rows straight into the app database, then drives it by replacing its state and calling its
 * actions. The first test submits a sale line that breaks three rules at once and collects every
 * message from msgChannel. The second loads an order line and waits for the unit list to fill.
 * Both poll the same way: each round empties the main looper, then reads the channel or the state,
 * sleeping 10 ms when nothing is there, for at most 300 rounds.
 */
package com.galdenix.bee.som.presentation.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galdenix.bee.som.data.data_source.local.model.RegNewEntity
import com.galdenix.bee.som.data.data_source.local.model.StockEntity
import com.galdenix.bee.som.data.data_source.local.model.UnitEntity
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The mistakes EditProdukViewModel refuses on a sale line (EditProdukFragment is still left out of
 * the build): no stock in the register's warehouse, a discount above the price, no quantity.
 */
@RunWith(RobolectricTestRunner::class)
class EditProdukViewModelTest {

    @Test
    fun saleLineWithoutStockWithTooBigADiscountAndNoQtyIsRefusedWithEveryMessage() {
        val app = ApplicationProvider.getApplicationContext<SOMApp>()
        val g = EntryPoints.get(app, DomainEntryPoint::class.java)
        val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
        runBlocking(Dispatchers.IO) {
            // The user row and the register row share id 7. The stock row's whId 3 matches the
            // register's warehouse, so item 5 has a stock row there with qty "0".
            db.usrDao.insertSingle(UsrDataMapper.fromDomainToDb(Usr(7, "sales@toko.example", true, "CMP", "key", null, 1, "Sales")))
            db.regNewDao.insertSingle(RegNewEntity(userId = 7, branchId = null, branchname = "", branchcode = "", whId = 3,
                whcode = "G1", whname = "Gudang", cashId = null, cashcode = "", cashname = "", srepId = null, srepcode = "", srepname = ""))
            db.stockDao.insertSingle(StockEntity(itemId = 5, whId = 3, whCode = "G1", pid = null, qty = "0", qtyx = "0", avgcost = "0", active = true))
        }
        // The dependencies come from the app's Hilt graph, so they read the rows written above.
        val vm = EditProdukViewModel(g.getUnitItemUseCase(), g.privilegeHelper(), g.getPriceUnitUseCase(), g.beePreferenceManager(),
            g.getRegNewUseCase(), g.cekAvailableStockUseCase(), g.saledRepository())
        // Each value breaks one rule: stock qty "0" for item 5, a discount of 1500 against a list
        // price of 1000, and qty 0.
        vm.updateState(vm.state.copy(item = Item(5, "BRG-5", null, "Teh", false, "", BigDecimal.ZERO, true, false, null, null), tipeTrans = TipeTransaksi.SALE,
            listPrice = BigDecimal(1000), discAmt = BigDecimal(1500), qty = BigDecimal.ZERO))
        vm.onClickSubmit()
        val msgs = mutableListOf<String>()
        // When a message arrives, let returns Unit, which is not null, so the round skips the
        // sleep. The loop ends as soon as three messages are in, or after 300 rounds, about 3 s of
        // sleep.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.msgChannel.tryReceive().getOrNull()?.let { msgs += it } ?: Thread.sleep(10)
            if (msgs.size == 3) break
        }
        // The order is part of the check: stock first, then discount, then quantity.
        assertEquals(listOf("Stok produk kosong!", "Diskon tidak boleh melebihi harga produk!", "Qty tidak boleh kosong!"), msgs)
        // One more idle lets any event queued after the messages be delivered before checking that
        // none was sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.eventChannel.tryReceive().getOrNull())
    }

    /** A line whose unit the item no longer has (the units came again from the back office) opens with no unit chosen. */
    @Test
    fun lineWithAUnitTheItemNoLongerHasOpensWithoutAUnit() {
        val app = ApplicationProvider.getApplicationContext<SOMApp>()
        val g = EntryPoints.get(app, DomainEntryPoint::class.java)
        val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
        runBlocking(Dispatchers.IO) {
            db.usrDao.insertSingle(UsrDataMapper.fromDomainToDb(Usr(7, "sales@toko.example", true, "CMP", "key", null, 1, "Sales")))
            // Item 5 gets two unit rows, PCS and BOX, with ids 1 and 2.
            db.unitDao.insertBulk(listOf(UnitEntity(1, 5, 0, "PCS", BigDecimal.ONE), UnitEntity(2, 5, 1, "BOX", BigDecimal(12))))
        }
        val vm = EditProdukViewModel(g.getUnitItemUseCase(), g.privilegeHelper(), g.getPriceUnitUseCase(), g.beePreferenceManager(),
            g.getRegNewUseCase(), g.cekAvailableStockUseCase(), g.saledRepository())
        vm.updateState(vm.state.copy(item = Item(5, "BRG-5", null, "Teh", false, "", BigDecimal.ZERO, true, false, null, null),
            tipeTrans = TipeTransaksi.ORDER, qty = BigDecimal.ONE))
        // The last argument, 9, matches neither unit row's id, 1 or 2.
        vm.loadData(TipeTransaksi.ORDER, 5, 9)
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The unit list filling up marks the end of loadData's work; this waits up to 300
            // rounds of 10 ms.
            if (vm.state.unitList.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(listOf("PCS", "BOX"), vm.state.unitList.map { it.unit })
        assertEquals(null, vm.state.unit)
    }
}
