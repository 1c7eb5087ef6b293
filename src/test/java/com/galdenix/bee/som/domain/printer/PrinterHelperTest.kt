/*
 * Prints sale receipts, order receipts and the daily report through the PrinterFactory and
 * PrinterHelper that the app's Hilt graph provides. Before each test, Room is seeded with a
 * salesman, a unit, three sales (one from the previous day, one void) and one sales order. Output
 * is captured in two ways: the P25Session instance keeps printed text and images, and an ESC/POS
 * printer paired through Robolectric's Bluetooth shadows is read from its socket. Each test saves
 * printers, then calls initPrinter followed by connectAll or connect. Because the P25 session
 * keeps earlier output, each test compares only what was added after a recorded count.
 */
package com.galdenix.bee.som.domain.printer

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.bluebamboo.p25library.P25Session
import com.galdenix.bee.som.di.DatabaseEntryPoint
import com.galdenix.bee.som.di.PrinterEntryPoint
import com.galdenix.bee.som.domain.mapper.PrinterDataMapper
import com.galdenix.bee.som.domain.mapper.RegNewDataMapper
import com.galdenix.bee.som.domain.mapper.SaleDataMapper
import com.galdenix.bee.som.domain.mapper.SaledDataMapper
import com.galdenix.bee.som.domain.mapper.SoDataMapper
import com.galdenix.bee.som.domain.mapper.SodDataMapper
import com.galdenix.bee.som.domain.mapper.UnitDataMapper
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.Saled
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.domain.model.Unit
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.SOMApp
import dagger.hilt.EntryPoints
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Receipts and the daily report go through PrinterHelper and PrinterFactory as the app's graph
 * builds them, to a paired ESC/POS printer (Robolectric's Bluetooth socket) and to a P25 (the
 * stand-in in stubs/p25).
 */
@RunWith(RobolectricTestRunner::class)
class PrinterHelperTest {

    private val app = ApplicationProvider.getApplicationContext<SOMApp>()
    private val graph = EntryPoints.get(app, PrinterEntryPoint::class.java)
    private val db = EntryPoints.get(app, DatabaseEntryPoint::class.java).dbHelper()
    private val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    /**
     * The day and time are fixed, so the report's date queries match the seeded rows.
     */
    private val day = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 15, 10, 30) }.time
    /**
     * The session is not cleared between prints, so the tests record its sizes before printing.
     */
    private val p25 = P25Session.getInstance()

    @Before
    fun setUp() = io<kotlin.Unit> {
        // Granting the permission and enabling the adapter let the factory open Bluetooth devices.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(adapter).setEnabled(true)
        db.regNewDao.insertSingle(RegNewDataMapper.fromDomainToDb(RegNew(srepcode = "S01", srepname = "Andi")))
        // Unit 10 is used by every seeded line, so its label prints as "(PCS)".
        db.unitDao.insertBulk(listOf(UnitDataMapper.fromDomainToDb(Unit(10, 5, 0, "PCS", BigDecimal.ONE))))
        // Sale 1 is 2 × 5,000 = 10,000 plus 3 × 9,000 = 27,000, for a total of 37,000.
        sale(1, "INV/0001", day, "Teh Botol" to 2, "Kopi Susu" to 3)
        // Subtracting 86,400,000 ms dates this sale one day earlier, which keeps it out of the
        // report for day.
        sale(2, "INV/0000", Date(day.time - 86_400_000L), "Teh Botol" to 10)
        // The voided sale is 1 × 9,000 = 9,000, and the report lists it only under the void
        // banner.
        sale(3, "INV/0002", day, "Kopi Susu" to 1, isVoid = true)
        db.soDao.insertSingle(SoDataMapper.fromDomainToDb(So(id = 1, trxNo = "SO/0001", total = BigDecimal(5000),
            trxDate = day, bpId = 1, bpName = "Toko Maju", termType = "C", trxCoordinate = "", reservedVar1 = null,
            note = "", billAddr = "", shipAddr = "")))
        db.sodDao.insertSingle(SodDataMapper.fromDomainToDb(Sod(itemId = 5, itemCode = "BRG-5", name = "Teh Botol",
            qty = BigDecimal.ONE, listPrice = BigDecimal(5000), disc = BigDecimal.ZERO, tax = BigDecimal.ZERO,
            discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO, taxAmt = BigDecimal.ZERO,
            basePrice = BigDecimal(5000), taxableAmt = BigDecimal(5000), subtotal = BigDecimal(5000), soId = 1,
            dno = 1, totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO,
            dNotes = "", crcId = 1, unitId = 10, conv = BigDecimal.ONE, pid = null, taxCode = null)))
    }

    @Test
    fun saleReceiptPrintsOnTheEscPosPrinterAndOnTheP25() = runBlocking<kotlin.Unit> {
        // the app connects its saved printers when it starts (MainActivity: initPrinter, connectAll)
        val rp58 = pair("00:11:22:33:44:55", "RP58BU")
        // Setting jmlhPrintSale to 2 gives the original receipt plus one duplicate, as checked at
        // the end of the test.
        savePrinter(Printer(printerName = "RP58BU", address = rp58.address, size = "58 mm", jmlhPrintSale = 2))
        savePrinter(Printer(printerName = "P25-Kasir", address = "00:AA:BB:CC:DD:EE", size = "58 mm"))
        val factory = graph.printerFactory()
        factory.initPrinter(app)
        factory.connectAll()
        // With both printers connected, the P25 is the one in use.
        assertEquals("P25-Kasir", factory.getDeviceName())
        val sale = io { SaleDataMapper.fromDbToDomain(db.saleDao.getSaleById(1)!!) }

        // P25 first: the stand-in holds the receipt's text, after the test print of connecting, and
        // the receipts' logo, which goes through its print queue
        val prefs = BeePreferenceManager(app)
        val nota = prefs.notaPreferences.first()
        val logo = File(app.filesDir, "logo.png")
        // A blank 200 × 80 bitmap is written as a PNG, and its width of 200 is checked later on
        // the printed image.
        logo.outputStream().use { Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The logo is turned on for this single print, and the saved preferences are restored
        // right after it.
        prefs.updateNotaPreferences(nota.copy(isLoadLogo = true, logoPath = logo.path))
        val before = p25.printed.size
        val imagesBefore = p25.printedImages.size
        graph.printerHelper().printInvoiceSale(sale)
        prefs.updateNotaPreferences(nota)
        // single() requires exactly one new text print from this call.
        val p25Text = p25.printed.drop(before).single()
        assertReceipt(p25Text)
        assertFalse(p25Text.contains("==[DUPLIKAT]=="))
        // The logo reaches the session asynchronously, so this polls up to 50 × 20 ms, or 1 s, for
        // it to appear.
        for (i in 0 until 50) if (p25.printedImages.size == imagesBefore) Thread.sleep(20)
        assertEquals(200, p25.printedImages.drop(imagesBefore).single().width)

        // closing the P25 leaves the ESC/POS printer: the original and one duplicate (jmlhPrintSale 2)
        factory.disconnect()
        // After the P25 is disconnected, the factory falls back to the ESC/POS printer.
        assertEquals("RP58BU", factory.getDeviceName())
        val text = readSocket(rp58) { graph.printerHelper().printInvoiceSale(sale) }
        // The output must begin with the init, font B and left-align command bytes.
        assertTrue(text.startsWith(String(PrinterCommands.INIT + PrinterCommands.SELECT_FONT_B + PrinterCommands.ESC_ALIGN_LEFT, Charsets.ISO_8859_1)))
        assertReceipt(text)
        // The transaction line appears twice (original and duplicate), while the duplicate banner
        // appears only once.
        assertEquals(2, Regex("No Trx   : INV/0001").findAll(text).count())
        assertEquals(1, Regex("==\\[DUPLIKAT]==").findAll(text).count())
    }

    @Test
    fun withoutASavedPrinterForTheDeviceNothingPrints() = runBlocking<kotlin.Unit> {
        val factory = graph.printerFactory()
        factory.initPrinter(app)
        // This device has no saved Printer row, so the helper shows the toast and prints nothing.
        factory.connect("P25-Gudang", "00:AA:BB:CC:DD:01")
        val before = p25.printed.size
        graph.printerHelper().printInvoiceSale(io { SaleDataMapper.fromDbToDomain(db.saleDao.getSaleById(1)!!) })
        assertEquals("Belum terhubung dengan printer", ShadowToast.getTextOfLatestToast())
        assertEquals(before, p25.printed.size)
    }

    @Test
    fun dailyReportPrintsItsSectionsForTheDate() = runBlocking<kotlin.Unit> {
        savePrinter(Printer(printerName = "P25-Kasir", address = "00:AA:BB:CC:DD:EE"))
        val factory = graph.printerFactory()
        factory.initPrinter(app)
        factory.connectAll()
        val before = p25.printed.size
        // This combination of flags is expected to produce the berita acara plus three sections,
        // per the count asserted below.
        graph.printerHelper().printLaporan(day.time, true, true, false, true, false)
        val sections = p25.printed.drop(before)
        // berita acara always, then the chosen sections in their order; the day before is not
        // counted, the voided sale is listed under its banner only
        assertEquals(4, sections.size)
        // Each section is split at the void banner: index 0 holds the part before it, and index 1
        // holds the part after it, if there is one.
        val (berita, order, penjualan, daftar) = sections.map { it.split("==[DAFTAR VOID]==") }
        assertTrue(sections[0], berita[0].contains("Berita Acara Setoran") && berita[0].contains("Salesman : Andi"))
        // In the void part, one outlet totals Rp. 9,000, which is the voided sale 3.
        assertTrue(sections[0], berita[1].contains("Sale       :            1 Outlet") && berita[1].contains("Rp. 9,000,-"))
        assertTrue(sections[1], order[0].contains("Total Order") && order[0].contains("SO/0001") && order.size == 1)
        assertTrue(sections[2], penjualan[0].contains("Total Penjualan") && penjualan[0].contains("INV/0001"))
        assertTrue(sections[2], penjualan[1].contains("INV/0002") && !penjualan[0].contains("INV/0002"))
        assertFalse(sections[2], sections[2].contains("INV/0000"))
        // 3 (PCS) x 9,000 is sale 1's Kopi Susu; the void part has only sale 3's single Kopi Susu,
        // with no Teh Botol.
        assertTrue(sections[3], daftar[0].contains("Daftar Penjualan") && daftar[0].contains("3 (PCS) x 9,000"))
        assertTrue(sections[3], daftar[1].contains("1 (PCS) x 9,000") && !daftar[1].contains("Teh Botol"))

        // the day before has a sale and none voided: its void section counts no outlet
        graph.printerHelper().printLaporan(day.time - 86_400_000L, false, false, false, false, false)
        val dayBefore = p25.printed.last().split("==[DAFTAR VOID]==")
        assertTrue(dayBefore[0], dayBefore[0].contains("Sale       :            1 Outlet"))
        assertTrue(dayBefore[1], dayBefore[1].contains("Sale       :            0 Outlet"))
    }

    @Test
    fun orderReceiptPrintsALineWhoseQuantityUnitAndPriceAreWiderThanThePaper() = runBlocking<kotlin.Unit> {
        savePrinter(Printer(printerName = "P25-Kasir", address = "00:AA:BB:CC:DD:EE", size = "58 mm"))
        io {
            // Unit 11 has a long label and a conversion of 24; the line is 12 × 1,250,000 =
            // 15,000,000.
            db.unitDao.insertBulk(listOf(UnitDataMapper.fromDomainToDb(Unit(11, 6, 1, "KARTON ISI 24 PCS", BigDecimal(24)))))
            db.sodDao.insertSingle(SodDataMapper.fromDomainToDb(Sod(itemId = 6, itemCode = "BRG-6", name = "Kopi Susu",
                qty = BigDecimal(12), listPrice = BigDecimal(1_250_000), disc = BigDecimal.ZERO, tax = BigDecimal.ZERO,
                discExp = "", discAmt = BigDecimal.ZERO, disc2Amt = BigDecimal.ZERO, taxAmt = BigDecimal.ZERO,
                basePrice = BigDecimal(1_250_000), taxableAmt = BigDecimal(15_000_000), subtotal = BigDecimal(15_000_000),
                soId = 1, dno = 2, totalDiscAmt = BigDecimal.ZERO, totalDisc2Amt = BigDecimal.ZERO,
                totalTaxAmt = BigDecimal.ZERO, dNotes = "", crcId = 1, unitId = 11, conv = BigDecimal(24), pid = null, taxCode = null)))
        }
        val factory = graph.printerFactory()
        factory.initPrinter(app)
        factory.connectAll()
        val before = p25.printed.size
        graph.printerHelper().printInvoiceSo(io { SoDataMapper.fromDbToDomain(db.soDao.getSoById(1)!!) })
        // The order receipt must come out as exactly one text print.
        val text = p25.printed.drop(before).single()
        assertTrue(text, text.contains("SO/0001") && text.contains("12 (KARTON ISI 24 PCS) x") && text.contains("15,000,000"))
    }

    private fun assertReceipt(text: String) {
        // 27,000 is the Kopi Susu subtotal (3 × 9,000), and 37,000 is sale 1's total (10,000 +
        // 27,000).
        for (part in listOf("No Trx   : INV/0001", "Cust     : Toko Maju", "Salesman : Andi", "Teh Botol",
            "2 (PCS) x 5,000", "Kopi Susu", "3 (PCS) x 9,000", "27,000", "37,000", "Pembayaran")) {
            assertTrue("$part in\n$text", text.contains(part))
        }
    }

    private fun pair(address: String, name: String): BluetoothDevice {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        // This replaces the adapter's bonded set, leaving this device as the only paired one.
        shadowOf(adapter).setBondedDevices(setOf(device))
        return device
    }

    /** What block writes to the device's socket (its pipe holds 1 KB, so it is read meanwhile). */
    private suspend fun readSocket(device: BluetoothDevice, block: suspend () -> kotlin.Unit): String {
        val socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        // The shadow socket exposes whatever the printer code writes through this input-side sink.
        val sink = shadowOf(socket).outputStreamSink
        val out = ByteArrayOutputStream()
        // The daemon thread drains the pipe while block writes, because a writer would stall once
        // the pipe's 1 KB fills; an IOException when the pipe closes simply ends the loop.
        thread(isDaemon = true) {
            val buf = ByteArray(512)
            try {
                while (true) {
                    val n = sink.read(buf)
                    if (n < 0) break
                    // Access to out is synchronized because the test thread reads it once block
                    // finishes.
                    synchronized(out) { out.write(buf, 0, n) }
                }
            } catch (e: java.io.IOException) {
            }
        }
        block()
        // The test waits until the sink is drained, then waits another 100 ms so the last read can
        // be copied into out.
        while (sink.available() > 0) Thread.sleep(20)
        Thread.sleep(100)
        // ISO-8859-1 maps each byte to exactly one character, so command bytes compare directly
        // with the String built at the top of the test.
        return synchronized(out) { String(out.toByteArray(), Charsets.ISO_8859_1) }
    }

    private fun savePrinter(printer: Printer) = io { db.printerDao.insertSingle(PrinterDataMapper.fromDomainToDb(printer)) }

    private fun line(saleId: Int, name: String, qty: Int): Saled {
        val tea = name == "Teh Botol"
        // Teh Botol costs 5,000 and any other name costs 9,000; for example, Kopi Susu × 3 gives a
        // subtotal of 27,000.
        val price = BigDecimal(if (tea) 5000 else 9000)
        val subtotal = price * BigDecimal(qty)
        return Saled(itemId = if (tea) 5 else 6, itemCode = if (tea) "BRG-5" else "BRG-6", name = name, qty = BigDecimal(qty), listPrice = price,
            disc = BigDecimal.ZERO, tax = BigDecimal.ZERO, discExp = "", discAmt = BigDecimal.ZERO,
            disc2Amt = BigDecimal.ZERO, taxAmt = BigDecimal.ZERO, basePrice = price, taxableAmt = subtotal,
            subtotal = subtotal, saleId = saleId, dno = 0, totalDiscAmt = BigDecimal.ZERO,
            totalDisc2Amt = BigDecimal.ZERO, totalTaxAmt = BigDecimal.ZERO, dNotes = "", crcId = 1, unitId = 10,
            conv = BigDecimal.ONE, pid = null, taxCode = null)
    }

    private suspend fun sale(id: Int, trxNo: String, date: Date, vararg lines: Pair<String, Int>, isVoid: Boolean = false) {
        // Lines are numbered from 1 in the order they are given.
        val saleds = lines.mapIndexed { i, (name, qty) -> line(id, name, qty).apply { dno = i + 1 } }
        // The sale's subtotal and total are both the sum of the line subtotals; for sale 1, that
        // is 10,000 + 27,000 = 37,000.
        val total = saleds.fold(BigDecimal.ZERO) { sum, it -> sum + it.subtotal }
        db.saleDao.insertSingle(SaleDataMapper.fromDomainToDb(Sale(id = id, trxOrderNum = id, trxNo = trxNo,
            subtotal = total, total = total, trxDate = date, bpId = 1, bpName = "Toko Maju", termType = "C",
            isVoid = isVoid, excRate = BigDecimal.ONE, fisRate = BigDecimal.ONE)))
        db.saledDao.insertBulk(saleds.map(SaledDataMapper::fromDomainToDb))
    }

    /** Room refuses queries on the main thread, which is the test's thread under Robolectric. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
