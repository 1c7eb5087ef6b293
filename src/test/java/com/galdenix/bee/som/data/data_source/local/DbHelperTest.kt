/*
 * Checks the app's Room database as the jobs use it: open takes the DbHelper from the app's Hilt
 * component before each test, and close shuts it after. The first three tests insert rows built by
 * bp, sale and so, or built inline, then read them back through DAO queries, passing today.time as
 * both ends of each period. The last two tests cover upgrades: one runs DbHelper.DecoratedCallback
 * over the open database, and the other builds a bare version-28 schema with the framework SQLite
 * helper and runs MIGRATION_28_29 on it.
 */
package com.galdenix.bee.som.data.data_source.local

import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper
import com.galdenix.bee.som.data.data_source.local.model.BillEntity
import com.galdenix.bee.som.data.data_source.local.model.BilldEntity
import com.galdenix.bee.som.data.data_source.local.model.BpEntity
import com.galdenix.bee.som.data.data_source.local.model.CheckinEntity
import com.galdenix.bee.som.data.data_source.local.model.ItemEntity
import com.galdenix.bee.som.data.data_source.local.model.LogdEntity
import com.galdenix.bee.som.data.data_source.local.model.MasterBillEntity
import com.galdenix.bee.som.data.data_source.local.model.SaleEntity
import com.galdenix.bee.som.data.data_source.local.model.SaledEntity
import com.galdenix.bee.som.data.data_source.local.model.SoEntity
import com.galdenix.bee.som.data.data_source.local.model.SodEntity
import com.galdenix.bee.som.data.data_source.local.model.StockEntity
import com.galdenix.bee.som.R
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Date

/**
 * Opens the app's database through Hilt's DatabaseModule and runs the DAOs the jobs use through
 * their own queries (the six checked-in *Dao_Impl classes included).
 */
@RunWith(RobolectricTestRunner::class)
class DbHelperTest {

    /**
     * Set anew in open before each test and closed in close after it.
     */
    private lateinit var db: DbHelper
    /**
     * Milliseconds in a day.
     */
    private val day = 86_400_000L
    /**
     * A fixed instant 7,300 days after the epoch, so the day windows and the nine-day-old sale do
     * not depend on the clock.
     */
    private val today = Date(20 * 365 * day)

    @Before
    fun open() {
        val app = ApplicationProvider.getApplicationContext<SOMApp>()
        // Taken from the application's Hilt component through DatabaseEntryPoint, the same
        // DbHelper the app itself gets.
        db = EntryPointAccessors.fromApplication(app, DatabaseEntryPoint::class.java).dbHelper()
    }

    /**
     * Closes the database after each test.
     */
    @After
    fun close() = db.close()

    /** Room refuses queries on the main thread, which is the test's thread under Robolectric. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Outlet rows differ only in id, name, the isNew flag and coordinate; code is "C" plus the id,
     * so bp(2, ...) gets code C2, which getBpByCode finds.
     */
    private fun bp(id: Int, name: String, isNew: Boolean = false, coordinate: String? = "-6.2,106.8") =
        BpEntity(id = id, code = "C$id", cmpName = name, name = name, coordinate = coordinate,
            prclvlId = 1, srepId = 7, createdBy = 1, updatedBy = 1, active = true, isNew = isNew,
            createdAt = today)

    /**
     * total fills both subtotal and total; every sale belongs to outlet 1 and sales rep 7, and
     * date sets trxDate, createdAt and updatedAt alike.
     */
    private fun sale(id: Int, term: String, total: Int, date: Date = today, void: Boolean = false) =
        SaleEntity(id = id, trxOrderNum = id, trxNo = "S/$id", subtotal = BigDecimal(total),
            total = BigDecimal(total), name = "sales", trxDate = date, paidAmt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO, discAmt = BigDecimal.ZERO, discExp = "", userId = 1, bpId = 1,
            bpName = "Toko A", termType = term, isVoid = void, rounding = BigDecimal.ZERO,
            voidNote = "", createdAt = date, createdBy = 1, updatedAt = date, updatedBy = 1,
            crcId = 1, srepId = 7, excRate = BigDecimal.ONE, fisRate = BigDecimal.ONE,
            trxCoordinate = "", reservedVar1 = null, dueDays = null, note = "", billAddr = "",
            shipAddr = "")

    /**
     * Orders all total 10 on term "C"; only id and date vary.
     */
    private fun so(id: Int, date: Date = today) =
        SoEntity(id = id, trxOrderNum = id, trxNo = "SO/$id", subtotal = BigDecimal.TEN,
            total = BigDecimal.TEN, name = "sales", trxDate = date, paidAmt = BigDecimal.ZERO,
            taxAmt = BigDecimal.ZERO, discAmt = BigDecimal.ZERO, discExp = "", userId = 1, bpId = 1,
            bpName = "Toko A", termType = "C", rounding = BigDecimal.ZERO, voidNote = "",
            createdAt = date, createdBy = 1, updatedAt = date, updatedBy = 1, crcId = 1, srepId = 7,
            excRate = BigDecimal.ONE, fisRate = BigDecimal.ONE, trxCoordinate = "",
            reservedVar1 = null, note = "", billAddr = "", shipAddr = "")

    @Test
    fun outletsItemsAndStock() = io {
        // Outlet 1 is new, and outlet 2 has no coordinate.
        db.bpDao.insertBulk(listOf(bp(1, "Toko Maju", isNew = true), bp(2, "Warung Sari", coordinate = null)))
        assertEquals("Warung Sari", db.bpDao.getBpByCode("C2").name)
        // The lower-case "maju" still finds "Toko Maju".
        assertEquals(listOf(1), db.bpDao.searchBp("maju").map { it.id })
        assertEquals(listOf(2), db.bpDao.getListBpCustByCmp("sari").map { it.id })
        // Only outlet 1 has isNew set, so one new outlet falls in today's window.
        assertEquals(1, db.bpDao.getCountNewBp(today.time, today.time))
        // Neither outlet is marked uploaded by bp, so both are listed.
        assertEquals(2, db.bpDao.getBpNotUploaded().size)

        db.itemDao.insertBulk(listOf(
            ItemEntity(10, "BRG10", "899100", "Kopi Susu", false, "I", BigDecimal.ZERO, true, false, 1, 1),
            ItemEntity(11, "BRG11", null, "Teh Manis", false, "I", BigDecimal.ZERO, false, false, 1, 1)
        ))
        assertEquals(10, db.itemDao.getItemByBarcode("899100")?.id)
        // The two items differ in the flag after the zero amount; only item 10, with it true, is
        // listed as active.
        assertEquals(listOf(10), db.itemDao.getActiveItemList().map { it.id })

        db.stockDao.insertBulk(listOf(
            StockEntity(itemId = 10, whId = 3, itemCode = "BRG10", whCode = "G1", pid = "A", qty = "4", qtyx = "4", active = true),
            StockEntity(itemId = 10, whId = 3, itemCode = "BRG10", whCode = "G1", pid = "B", qty = "2.5", qtyx = "2.5", active = true),
            StockEntity(itemId = 11, whId = 3, itemCode = "BRG11", whCode = "G1", pid = "", qty = "1", qtyx = "1", active = true)
        ))
        // Item 10 in warehouse 3 has two stock rows, pid A with 4 and pid B with 2.5, which add up
        // to 6.5; compareTo ignores the scale.
        assertEquals(0, BigDecimal("6.5").compareTo(db.stockDao.getTotalStokByWh(10, 3)))
        // the search matches the item code, the item's name or its barcode
        assertEquals(2, db.stockDao.getStockList("kopi").size)
        assertEquals(1, db.stockDao.getStockList("BRG11").size)
        // The pid picks one of item 10's two rows.
        assertEquals("B", db.stockDao.getByItemWhThrow(10, 3, "B")?.pid)
        db.stockDao.deleteStockByItemAndWh(10, 3)
        // Deleting by item 10 and warehouse 3 takes both of its rows, leaving item 11's.
        assertEquals(listOf(11), db.stockDao.getStockByItemId().map { it.itemId })
    }

    @Test
    fun ordersSalesAndPendingUploads() = io {
        db.soDao.insertSingle(so(1))
        val price = BigDecimal.TEN
        // Two order lines for order 1, with dno and qty 1 and 2, each priced 10.
        db.sodDao.insertBulk(listOf(1, 2).map { n ->
            SodEntity(itemId = 10, itemCode = "BRG10", name = "Kopi", qty = BigDecimal(n), listPrice = price,
                disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "0", discAmt = BigDecimal.ZERO,
                disc2Amt = BigDecimal.ZERO, taxAmt = BigDecimal.ZERO, basePrice = price,
                taxableAmt = price, subtotal = price, soId = 1, dno = n, totalDiscAmt = BigDecimal.ZERO,
                totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO, dNotes = "",
                crcId = 1, unitId = 5, conv = BigDecimal.ONE, pid = null, taxCode = null)
        })
        assertEquals(2, db.sodDao.getSodBySo(1).size)
        // The lines' quantities 1 + 2 give 3 for today.
        assertEquals(0, BigDecimal(3).compareTo(db.sodDao.getTotalQty(today.time, today.time)))

        // Sales 1 to 3 fall today; sale 4 lies nine days back, outside the window, though its 999
        // would change every sum.
        db.saleDao.insertBulk(listOf(sale(1, "C", 100), sale(2, "R", 50), sale(3, "C", 30, void = true),
            sale(4, "C", 999, date = Date(today.time - 9 * day))))
        db.saledDao.insertSingle(SaledEntity(itemId = 10, itemCode = "BRG10", name = "Kopi", qty = BigDecimal(4),
            listPrice = price, disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "0",
            discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO, taxAmt = BigDecimal.ZERO,
            basePrice = price, taxableAmt = price, subtotal = price, saleId = 1, dno = 1,
            totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO,
            totalTaxAmt = BigDecimal.ZERO, dNotes = "", crcId = 1, unitId = 5, conv = BigDecimal.ONE,
            pid = null, taxCode = null))
        // the period of a day: cash sales, voided ones apart, voids left out of the count, the quantity
        assertEquals(listOf(1), db.saleDao.getSaleCashByDate(today.time, today.time).map { it.id })
        // Sale 3 is the only voided cash sale of the day.
        assertEquals(listOf(3), db.saleDao.getSaleCashByDateVoid(today.time, today.time).map { it.id })
        // Sales 1 and 2 count; sale 3 is voided and sale 4 is outside the day.
        assertEquals(2, db.saleDao.getCountSale(today.time, today.time))
        // 180 is 100 + 50 + 30, so the voided sale 3 still adds to the total while sale 4 does
        // not.
        assertEquals(0, BigDecimal(180).compareTo(db.saleDao.getTotalSale(today.time, today.time)))
        // The single sale line, on sale 1, holds qty 4.
        assertEquals(0, BigDecimal(4).compareTo(db.saledDao.getTotalQty(today.time, today.time)))

        // a pending sale stays out of the upload until the pending marks are reset
        db.saleDao.update(sale(2, "R", 50).apply { isPending = true })
        // Sale 2 is now pending and left out; sale 4 is listed although it lies outside today,
        // since this read takes no period.
        assertEquals(listOf(1, 3, 4), db.saleDao.readNotUploaded().map { it.id })
        db.saleDao.resetPending()
        // With the marks reset all four sales are back, within the limit of 10.
        assertEquals(4, db.saleDao.getSaleNotUploaded(10).size)
        // the pending list (checked-in SyncDao_Impl) unions sales, orders, outlets and check-ins
        db.bpDao.insertSingle(bp(1, "Toko Maju"))
        // Loads the first page, up to 20 rows, straight from the PagingSource without a Pager.
        val page = db.syncDao.getManualSync().load(PagingSource.LoadParams.Refresh(null, 20, false))
        val types = (page as PagingSource.LoadResult.Page).data.mapNotNull { it.type }
        // No check-in is stored in this test, so only three types appear, from order 1, outlet 1
        // and the sales.
        assertEquals(listOf("Order", "Outlet", "Penjualan"), types.distinct().sorted())

        // deleting a sale deletes its lines through the foreign key
        db.saleDao.delete(sale(1, "C", 100))
        // Sale 1's one line, added above, is gone.
        assertTrue(db.saledDao.getSaledBySale(1).isEmpty())
        // lines are deleted outright, so none is listed as a deleted one
        assertTrue(db.saledDao.getSaledDeletedItem().isEmpty() && db.sodDao.getSodDeletedItem().isEmpty())
    }

    @Test
    fun billsCheckinsAndLogs() = io {
        // The null id lets the database assign one; the returned row id links the bill below.
        val masterId = db.masterBillDao.insertSingle(
            MasterBillEntity(null, 1, "Toko A", today, BigDecimal(75), 1, 2)).toInt()
        // Its row id in turn links the bill line.
        val billId = db.billDao.insertSingle(BillEntity(masterBillId = masterId, trxNo = "INV/1",
            trxDate = today, termType = "R", cashId = 1, branchId = 2, cashierId = null,
            srepName = "Budi", srepId = 7, bpId = "1", bpName = "Toko A", trxType = "RCV",
            createdBy = 1, updatedBy = 1, reservedVar1 = null, createdAt = today, updatedAt = today,
            crcId = 1, billAddr = null, shipAddr = null, discExp = null, payStatus = null,
            dueDays = null, paidBillAmt = BigDecimal(75))).toInt()
        db.billdDao.insertSingle(BilldEntity(id = null, billId = billId, dno = 1, whId = 3,
            itemId = 10, itemName = "Kopi", pid = null, unit = 5, unitName = "PCS", discExp = null,
            taxCode = null, dnote = null))
        assertEquals(listOf("INV/1"), db.billDao.getBillByMasterId(masterId).map { it.trxNo })
        // Both the master bill and the bill carry 75, and 75 is the day's total.
        assertEquals(0, BigDecimal(75).compareTo(db.billDao.getTotalBill(today.time, today.time)))
        assertEquals(1, db.masterBillDao.getCountBill(today.time, today.time))
        assertEquals(1, db.billdDao.getBilldList().size)

        db.checkinDao.insertBulk(listOf(
            CheckinEntity(bpId = 1, coordinate = "-6.2,106.8", time = today, picpath = "a.jpg",
                userId = "1", reftype = "SO", refno = "SO/1", isPending = true),
            CheckinEntity(bpId = 1, coordinate = "-6.2,106.8", time = today, picpath = "b.jpg",
                userId = "1", reftype = "RCV", refno = "INV/1")
        ))
        assertEquals("a.jpg", db.checkinDao.getCheckinBySo("SO/1").picpath)
        // The pending check-in a.jpg is left out until the marks are reset.
        assertEquals(listOf("b.jpg"), db.checkinDao.getCheckinNotUploaded().map { it.picpath })
        db.checkinDao.resetPending()
        assertEquals(2, db.checkinDao.getCheckinNotUploaded().size)
        // Both check-ins fall in today's window.
        assertEquals(2, db.checkinDao.getCountCheckin(today.time, today.time))

        // The first log is not uploaded; the second is marked as uploaded.
        db.logdDao.insertBulk(listOf(LogdEntity(dateTimeLog = today, logcode = "CHECKIN", refid = "1"),
            LogdEntity(dateTimeLog = today, logcode = "NEW OUTLET", refid = "2", isuploaded = true)))
        assertEquals(listOf("CHECKIN"), db.logdDao.getLogdNotUploaded().map { it.logcode })
        // The type filter lists the NEW OUTLET log even though it is uploaded.
        val page = db.logdDao.getByCurrentDateAndType(today.time, today.time, listOf("NEW OUTLET"))
            .load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertEquals(listOf("2"), (page as PagingSource.LoadResult.Page).data.map { it.refid })
        // No registration rows are stored here, so the list is empty.
        assertNull(db.regNewDao.getRegNewList().firstOrNull())
    }

    /** An upgrade from version 39 carries the stored api key and email into the credentials. */
    @Test
    fun upgradeFrom39KeepsTheStoredCredentials() = io {
        val app = ApplicationProvider.getApplicationContext<SOMApp>()
        // These are the values the upgrade is expected to carry into the credentials.
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_api_key), "KEY-39")
        BeePreferenceManager.saveToPreferences(app, app.getString(R.string.pref_email), "andi@toko.example")
        val prefs = BeePreferenceManager(app)
        // Room's own upgrade steps are not under test here
        val room = object : SupportSQLiteOpenHelper.Callback(DbHelper.DB_VERSION) {
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // Only the wrapper's own upgrade step runs, from 39 to the current version, on the already
        // open database; the wrapped callback does nothing.
        DbHelper.DecoratedCallback(app, room, prefs).onUpgrade(db.openHelper.writableDatabase, 39, DbHelper.DB_VERSION)
        val creds = prefs.getCredsPreferences().first()
        // The credentials are read first and cleared before the asserts, so the values do not stay
        // in the preferences for later tests even if an assert fails.
        prefs.clearPreferences()
        assertEquals("KEY-39", creds.apiKey)
        assertEquals("andi@toko.example", creds.email)
    }

    /**
     * The upgrade from version 28 gives the master bill of an outlet made on the phone (no online
     * id) the id of that outlet's copy, as it does for its sales.
     */
    @Test
    fun upgradeFrom28KeepsTheMasterBillOfAnOutletMadeOnThePhone() {
        // Each table's version-28 columns, created untyped, so the INSERTs below fill them by
        // position.
        val old = mapOf(
            "bill" to "id, trxno, trxdate, termtype, cash_id, branch_id, cashier_id, srepname, srep_id, bp_code, bpname, trxtype, isvoid, created_by, updated_by, reserved_var1, created_at, updated_at, taxed, taxinc, crc_id, excrate, fisrate, billaddr, shipaddr, subtotal, basesubtotal, discexp, discamt, basediscamt, taxamt, basetaxamt, basefistaxamt, total, basetotal, paystatus, duedays, paidamt, paidbillamt, mbill",
            "billd" to "id, bill_id, dno, wh_id, item_olid, itemname, pid, qty, unit_olid, unitname, conv, qtyx, cost, baseprice, listprice, discexp, discamt, totaldiscamt, disc2amt, totaldisc2amt, subtotal, basesubtotal, tax_code, taxableamt, taxamt, totaltaxamt, basetotaltaxamt, basefistotaltaxamt",
            "masterbill" to "id, bp_code, bpname, created_at_long, total, nota_count, branch",
            "sale" to "id, trxno, subtotal, total, created_at, paidamt, taxamt, discamt, discexp, bp_code, billaddr, termtype, isuploaded, isvoid, isprinted, trxcoordinate, reserved_var1, duedays, note, shipaddr",
            "saled" to "id, item_olid, itemname, qty, listprice, tax, discexp, discamt, disc2amt, taxamt, baseprice, taxableamt, subtotal, sale_id, dno, totaldiscamt, totaldisc2amt, totaltaxamt, unit_olid, pid, tax_code",
            "so" to "id, trxno, subtotal, total, created_at, dpamt, taxamt, discamt, discexp, bp_code, billaddr, isuploaded, isvoid, isprinted, trxcoordinate, reserved_var1, note, shipaddr",
            "sod" to "id, item_olid, itemname, qty, listprice, tax, discexp, discamt, disc2amt, taxamt, baseprice, taxableamt, subtotal, so_id, dno, totaldiscamt, totaldisc2amt, totaltaxamt, unit_olid, pid, tax_code",
            "bp" to "id, onlineid, code, nama_perusahaan, nama_pemilik, gpslocation, isuploaded, prcvlvl_id, saleistaxed, saletaxinc, isnew, srepid, created_at, apduedays, arduedays",
            "image_bp" to "id, bp_code, picpath, isuploaded",
            "bpattachment" to "id, refid, reftype, url, bucket, objkey, caption, description",
            "checkin" to "id, bp_code, coordinate, time, picpath, userid, isuploaded, reftype, refno",
            "logd" to "id, datetimelog, logcode, refid, bp_code, isuploaded",
            "usr" to "apikey, cmpname, id, email, username",
            "license" to "id, name, serial_number, item, expdate")
        // A bare SQLite database at version 28, made without Room, so only the migration's own SQL
        // touches it.
        val v28 = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(
            ApplicationProvider.getApplicationContext()).callback(object : SupportSQLiteOpenHelper.Callback(28) {
            override fun onCreate(db: SupportSQLiteDatabase) = old.forEach { (table, columns) -> db.execSQL("CREATE TABLE $table($columns)") }
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }).build()).writableDatabase
        // Outlet 7 has a NULL onlineid, the second column, and the code C-7.
        v28.execSQL("INSERT INTO bp VALUES (7, NULL, 'C-7', 'Toko Baru', 'Bu Sri', '', 0, 1, 0, 0, 1, 1, 0, 0, 0)")
        // The master bill and the sale refer to the outlet by its local id 7 in bp_code.
        v28.execSQL("INSERT INTO masterbill VALUES (3, 7, 'Toko Baru', 0, '5000', 1, NULL)")
        v28.execSQL("INSERT INTO sale VALUES (4, 'INV/1', 0, 0, 0, 0, 0, 0, '', 7, '', 'C', 0, 0, 0, '', '', 0, '', '')")
        DbHelper.MIGRATION_28_29.migrate(v28)
        // The outlet's id after the migration, looked up by its code.
        val bp = v28.query("SELECT id FROM bp WHERE code = 'C-7'").use { it.moveToFirst(); it.getInt(0) }
        // Both the master bill and the sale now hold that id in bp_id.
        assertEquals(listOf(bp, bp), listOf("masterbill", "sale").map { t -> v28.query("SELECT bp_id FROM $t").use { it.moveToFirst(); it.getInt(0) } })
        v28.close()
    }
}
