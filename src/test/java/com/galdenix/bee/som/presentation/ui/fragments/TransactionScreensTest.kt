package com.galdenix.bee.som.presentation.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.bluebamboo.p25library.P25Session
import com.galdenix.bee.som.BehindLicence
import com.galdenix.bee.som.R
import com.galdenix.bee.som.databinding.FragmentEditItemBinding
import com.galdenix.bee.som.databinding.ItemDetailPidBinding
import com.galdenix.bee.som.databinding.ItemLihatStokBinding
import com.galdenix.bee.som.databinding.ItemTambahBarangBinding
import com.galdenix.bee.som.databinding.ItemTransBinding
import com.galdenix.bee.som.databinding.ItemTipeTransBinding
import com.galdenix.bee.som.di.DomainEntryPoint
import com.galdenix.bee.som.domain.mapper.PrinterDataMapper
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.presentation.ui.activities.MainActivity
import com.galdenix.bee.som.presentation.ui.dialogs.HapusTransaksiDialog
import com.galdenix.bee.som.presentation.ui.dialogs.PidProdukSamaDialog
import com.galdenix.bee.som.presentation.ui.dialogs.PilihCustomerDialogBuilder
import com.galdenix.bee.som.presentation.ui.dialogs.TipeTransDialog
import com.galdenix.bee.som.presentation.viewmodels.PilihCustomerViewModel
import com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel
import com.galdenix.bee.som.utils.CurrencyUtils
import dagger.hilt.EntryPoints
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The order and sale jobs from MainActivity's screens, driven as a salesperson drives them, on the
 * data that the app's download brought from the back-office stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionScreensTest {
    private val session = BehindLicence()
    private val app = session.app
    private val db = session.db
    private val graph = EntryPoints.get(app, DomainEntryPoint::class.java)
    private val p25 = P25Session.getInstance()
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    @After
    fun stop() = session.stop()

    /** Behind the licence, with the receipt printer (a P25) saved, MainActivity at home. */
    private fun home(user: String = BehindLicence.USER, block: () -> Unit) {
        if (user == BehindLicence.BC3_USER) session.loggedInBc3() else session.loggedIn(user)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        session.io { db.printerDao.insertSingle(PrinterDataMapper.fromDomainToDb(Printer(printerName = "P25-Kasir", address = "00:AA:BB:CC:DD:EE", size = "58 mm"))) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                activity = it
                host = it.supportFragmentManager.findFragmentById(R.id.mainHostFragment) as NavHostFragment
                block()
            }
        }
    }

    @Test
    fun cashSaleOfASearchedAndAScannedItemIsSavedWithStockPaymentLogAndPrinted() = home {
        val cart = newTransaction(R.string.penjualan)
        chooseCustomer(cart, "Toko Berkah")
        // the first item from the search: 2 boxes with 10% off
        cart.binding.btnTambah.performClick()
        screen<CariProdukFragment>(R.id.cariProdukFragment)
        search("Beras")
        pickProduct("Beras Pandan Wangi 5kg")
        editLine().apply {
            spSatuan.setSelection(1)
            // the box's price comes with the unit
            waitFor("box price") { etHarga.text.toString() == "186,000" }
            etQty.setText("2")
            etDiskon.setText("10%")
            idle()
            llNext.performClick()
        }
        // the second item from the scanner, whose code lands in the search
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnTambah.performClick()
        screen<CariProdukFragment>(R.id.cariProdukFragment)
        activity.binding.toolbar.menu.performIdentifierAction(R.id.menu_scan, 0)
        screen<ScannerFragment>(R.id.scannerFragment).binding.apply {
            cameraPreview.setText("Minyak Goreng")
            button.performClick()
        }
        pickProduct("Minyak Goreng 2L")
        editLine().llNext.performClick()
        // the second line changed in the cart: quantity and price
        val cart2 = screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment)
        session.waitFor("two lines") { cart2.binding.rvList.childCount == 2 }
        ItemTambahBarangBinding.bind(cart2.binding.rvList.getChildAt(1)).clContent.performClick()
        editLine().apply {
            etQty.setText("5")
            etHarga.setText("3600")
            idle()
            llNext.performClick()
        }
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnLanjutkan.performClick()
        val invoice = screen<InvoiceFragment>(R.id.invoiceFragment)
        // the outlet buys on credit; this sale is paid in cash, with a note discount
        assertEquals("Kredit", invoice.binding.spTerm.selectedItem)
        invoice.binding.spTerm.setSelection(0)
        idle()
        invoice.binding.etDiskonNota.setText("5%")
        waitFor("note discount") { !invoice.binding.tvDiskon.text.endsWith(" 0") }
        val shownTotal = invoice.binding.tvTotal.text.toString()
        val printed = p25.printed.size
        invoice.binding.btnBayar.performClick()
        screen<TransaksiSuksesFragment>(R.id.transaksiSuksesFragment)

        val sale = ViewModelProvider(activity)[TransaksiViewModel::class.java].state.sale!!
        val master = session.io { graph.getMasterByIdUseCase()(TipeTransaksi.SALE, sale.id!!).first()!! }
        val lines = session.io { graph.getDetailByMasterUseCase()(TipeTransaksi.SALE, sale.id!!).first() }
        assertTrue(master.trxNo, master.trxNo.endsWith("/0001"))
        assertEquals(listOf("Beras Pandan Wangi 5kg" to "DUS", "Minyak Goreng 2L" to "PCS"), lines.map { it.name to it.unit })
        assertEquals(listOf(2, 5), lines.map { it.qty.toInt() })
        assertEquals(0, BigDecimal(3600).compareTo(lines[1].listPrice))
        // the totals are those of domain/calc on the entered lines, with the note discount
        val expected = Master(discAmt = master.discAmt)
        session.io { graph.masterCalc().calculate(expected, lines.map { it.copy() }, true, false) }
        assertEquals(0, expected.total.compareTo(master.total))
        assertTrue(shownTotal, shownTotal.endsWith(CurrencyUtils.formatCurrency(expected.total)))
        session.io {
            // stock of warehouse 1 less 2 boxes of 12 and 5 bottles; a cash sale is paid in full; the log holds it
            assertEquals(listOf(202 - 24, 274 - 5), listOf(101, 102).map { db.stockDao.getByItemWhThrow(it, 1)!!.qty!!.toBigDecimal().toInt() })
            assertEquals(0, master.total.compareTo(db.saleCrcvDao.getSalecrcvBySale(sale.id!!).single().rcvAmt))
            assertTrue(db.logdDao.getLogdByBp(master.bpId).any { it.logcode == "SALE" })
        }
        // printed on success to the P25
        session.waitFor("receipt") { p25.printed.size > printed }
        assertTrue(p25.printed.last(), p25.printed.last().contains(master.trxNo))
    }

    @Test
    fun orderOfPidItemsIsSavedThenListedForTheDayCountedSearchedAndOpened() = home {
        // an order of earlier in the day, made by the app's own submit
        val earlier = session.io {
            val bp = db.bpDao.getBpList().first { it.cmpName == "Toko Berkah" }.id!!
            val line = Detail(itemId = 101, itemCode = "BRS-001", name = "Beras Pandan Wangi 5kg", qty = BigDecimal.ONE, listPrice = BigDecimal(15500))
            val master = Master(bpId = bp, bpName = "Toko Berkah", termType = "C")
            graph.masterCalc().calculate(master, listOf(line), false, false)
            graph.submitOrderUseCase()(master.toSo(), listOf(line.toSod()), 0.0, 0.0, false)
        }
        val cart = newTransaction(R.string.order)
        chooseCustomer(cart, "Warung Bu Siti")
        // a PID item: its PID chosen from the warehouse's list
        cart.binding.btnTambah.performClick()
        screen<CariProdukFragment>(R.id.cariProdukFragment)
        search("Lampu")
        pickProduct("Lampu LED 9W")
        pickPid("LMP21-011")
        editLine().llNext.performClick()
        // the same item again: the lines of its PIDs, one more of the first, then another PID
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnTambah.performClick()
        screen<CariProdukFragment>(R.id.cariProdukFragment)
        search("Lampu")
        pickProduct("Lampu LED 9W")
        val same = dialog<PidProdukSamaDialog>()
        val line = ItemDetailPidBinding.bind(row(same.binding.recyclerView, "LMP21-011"))
        line.ivPlus.performClick()
        waitFor("2 of LMP21-011") { line.tvQty.text == "2" }
        same.binding.btnTambah.performClick()
        pickPid("LMP21-012")
        editLine().llNext.performClick()
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnLanjutkan.performClick()
        val invoice = screen<InvoiceFragment>(R.id.invoiceFragment)
        awaitCartTotal(2)
        invoice.binding.btnBayar.performClick()
        screen<TransaksiSuksesFragment>(R.id.transaksiSuksesFragment)
        val so = ViewModelProvider(activity)[TransaksiViewModel::class.java].state.so!!
        val lines = session.io { graph.getDetailByMasterUseCase()(TipeTransaksi.ORDER, so.id!!).first() }
        assertTrue(so.trxNo, so.trxNo.startsWith("SO/") && so.trxNo.endsWith("/0002"))
        assertEquals(listOf("LMP21-011" to 2, "LMP21-012" to 1), lines.map { it.pid to it.qty.toInt() })
        val expected = Master()
        session.io { graph.masterCalc().calculate(expected, lines.map { it.copy() }, true, false) }
        assertEquals(0, expected.total.compareTo(so.total))
        // an order takes no stock
        assertEquals("51", session.io { db.stockDao.getByItemWhThrow(121, 1, "LMP21-011")!!.qty })

        // home, then the orders of today: both, counted and totalled; a search; the detail of one
        screen<TransaksiSuksesFragment>(R.id.transaksiSuksesFragment).binding.btnTutup.performClick()
        screen<BerandaFragment>(R.id.berandaFragment).binding.cvJumlahSo.performClick()
        val list = screen<ListTransaksiFragment>(R.id.listTransaksiFragment).binding
        waitFor("count") { list.tvJumlahNota.text == "2 Nota" }
        assertEquals(CurrencyUtils.formatCurrency(so.total + earlier.total), list.tvTotal.text.toString())
        row(list.rvList, earlier.trxNo)
        search("0002")
        waitFor("only ${so.trxNo}") { trxNos(list.rvList) == listOf(so.trxNo) }
        ItemTransBinding.bind(row(list.rvList, so.trxNo)).clContent.performClick()
        val detail = screen<DetailTransaksiFragment>(R.id.detailTransaksiFragment).binding
        waitFor("detail") { detail.tvCustomer.text == "Warung Bu Siti" && detail.tvQtySku.text == "Sku: 1, Qty: 3" }
        assertTrue(detail.tvTotal.text.toString().endsWith(CurrencyUtils.formatCurrency(so.total)))
    }

    /**
     * BC 3 (Budi, salesman 3 of warehouse 2, with the item-branch add-on bought): an order of two
     * items for one of his outlets, then the stock screen lists each searched item once, with the
     * quantity of his warehouse.
     */
    @Test
    fun bc3OrderForHisOutletAndTheStockOfHisWarehouse() {
        session.bo.installedPlugins().add("ITEMBRANCH")
        home(BehindLicence.BC3_USER) {
            val cart = newTransaction(R.string.order)
            chooseCustomer(cart, "Toko Sumber Rejeki")
            for (name in listOf("Beras Pandan Wangi 5kg", "Minyak Goreng 2L")) {
                screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnTambah.performClick()
                screen<CariProdukFragment>(R.id.cariProdukFragment)
                search(name.substringBefore(" "))
                pickProduct(name)
                editLine().llNext.performClick()
            }
            screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnLanjutkan.performClick()
            val invoice = screen<InvoiceFragment>(R.id.invoiceFragment)
            awaitCartTotal(2)
            invoice.binding.btnBayar.performClick()
            screen<TransaksiSuksesFragment>(R.id.transaksiSuksesFragment).binding.btnTutup.performClick()
            val so = ViewModelProvider(activity)[TransaksiViewModel::class.java].state.so!!
            assertEquals(505, so.bpId)
            assertEquals(listOf(101, 102), session.io { graph.getDetailByMasterUseCase()(TipeTransaksi.ORDER, so.id!!).first() }.map { it.itemId })

            screen<BerandaFragment>(R.id.berandaFragment)
            activity.binding.bottomNavigationView.selectedItemId = R.id.lainnyaFragment
            screen<LainnyaFragment>(R.id.lainnyaFragment).binding!!.clLihatStok.performClick()
            val stock = screen<LihatStockFragment>(R.id.lihatStockFragment).binding.rvCekStok
            waitFor("stock search") { activity.binding.toolbar.menu.findItem(R.id.search_lihat_stok) != null }
            (activity.binding.toolbar.menu.findItem(R.id.search_lihat_stok).actionView as SearchView).setQuery("mie", true)
            // warehouse 2's quantities (warehouse 1 holds 30 and 322)
            waitFor("each item once") {
                (0 until stock.childCount).map { ItemLihatStokBinding.bind(stock.getChildAt(it)) }
                    .map { it.tvNamaItem.text.toString() to it.tvStok.text.replace("\\D".toRegex(), "") }.sortedBy { it.first } ==
                    listOf("Mie Instan Goreng" to "289", "Mie Instan Kuah Soto" to "321")
            }
        }
    }

    /** The cart's total is worked out in the background: "Bayar" once it stands for all its lines. */
    private fun awaitCartTotal(lines: Int) {
        val cartVm = ViewModelProvider(activity)[TransaksiViewModel::class.java]
        waitFor("the cart's total") {
            val shown = Master()
            session.io { graph.masterCalc().calculate(shown, cartVm.state.detailList.map { it.copy() }, true, false) }
            cartVm.state.detailList.size == lines && shown.total.compareTo(cartVm.state.master.total) == 0
        }
    }

    private fun trxNos(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTrxno)?.text?.toString() }

    /** A sale of two bags of rice for Toko Berkah (cash, or 14 days' credit with a down payment), saved as the sale screens save it. */
    private fun saveSaleOfBerkah(downPayment: Int? = null) = session.io {
        val bp = db.bpDao.getBpList().first { it.cmpName == "Toko Berkah" }.id!!
        val line = Detail(itemId = 101, itemCode = "BRS-001", name = "Beras Pandan Wangi 5kg", qty = BigDecimal(2), listPrice = BigDecimal(15500))
        val master = Master(bpId = bp, bpName = "Toko Berkah", termType = if (downPayment == null) "C" else "R")
        downPayment?.let { master.dueDays = 14; master.paidAmt = BigDecimal(it) }
        graph.masterCalc().calculate(master, listOf(line), false, false)
        graph.submitSaleUseCase()(master.toSale(), listOf(line.toSaled()), 0.0, 0.0, false)
    }

    /** From home's sales tile, opens the sale's detail and its edit menu. */
    private fun editFromHome(trxNo: String) {
        screen<BerandaFragment>(R.id.berandaFragment).binding.cvJumlahSale.performClick()
        ItemTransBinding.bind(row(screen<ListTransaksiFragment>(R.id.listTransaksiFragment).binding.rvList, trxNo)).clContent.performClick()
        screen<DetailTransaksiFragment>(R.id.detailTransaksiFragment)
        menu(R.id.menu_edit)
    }

    /** An admin may edit and void sales (the salesperson's group may not void). */
    @Test
    fun savedSaleIsEditedToCreditReprintedAndVoidedWithAReasonGivingItsStockBack() = home("dewi@sinarmakmur.example") {
        val saved = saveSaleOfBerkah()
        fun stock() = session.io { db.stockDao.getByItemWhThrow(101, 1)!!.qty!!.toBigDecimal().toInt() }
        assertEquals(200, stock())
        editFromHome(saved.trxNo)
        // edit: 3 instead of 2, on 14 days' credit
        val cart = screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment)
        ItemTambahBarangBinding.bind(row(cart.binding.rvList, "Beras")).clContent.performClick()
        editLine().apply {
            etQty.setText("3")
            idle()
            llNext.performClick()
        }
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnLanjutkan.performClick()
        val invoice = screen<InvoiceFragment>(R.id.invoiceFragment).binding
        invoice.spTerm.setSelection(1)
        idle()
        // more days than a number holds: the field keeps nine digits
        invoice.etTempo.setText("99999999999")
        assertEquals("999999999", invoice.etTempo.text.toString())
        invoice.etTempo.setText("14")
        val cartVm = ViewModelProvider(activity)[TransaksiViewModel::class.java]
        waitFor("credit of 14 days") { cartVm.state.master.termType == "R" && cartVm.state.master.dueDays == 14 }
        invoice.btnBayar.performClick()
        screen<TransaksiSuksesFragment>(R.id.transaksiSuksesFragment).binding.btnTutup.performClick()
        val detail = screen<DetailTransaksiFragment>(R.id.detailTransaksiFragment).binding
        waitFor("credit sale") { detail.tvPembayaran.text == "Kredit" && detail.tvQtySku.text == "Sku: 1, Qty: 3" }
        val edited = session.io { graph.getMasterByIdUseCase()(TipeTransaksi.SALE, saved.id!!).first()!! }
        assertEquals(listOf(saved.trxNo, "R", 14), listOf(edited.trxNo, edited.termType, edited.dueDays))
        assertEquals(199, stock())

        // reprint: one copy marked as a duplicate
        val printed = p25.printed.size
        detail.btnCetak.performClick()
        // (the receipt printed on saving the edit may come after the count was taken)
        waitFor("reprint") { p25.printed.drop(printed).any { it.contains(saved.trxNo) && it.contains("DUPLIKAT") } }

        // void: a reason under 5 characters is refused, a proper one voids the sale and gives the stock back
        menu(R.id.menu_void)
        val hapus = dialog<HapusTransaksiDialog>()
        hapus.binding.etAlasan.setText("abc")
        hapus.binding.btnHapus.performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Alasan harus terdiri dari minimal 5 karakter!" }
        hapus.binding.etAlasan.setText("salah input")
        hapus.binding.btnHapus.performClick()
        screen<ListTransaksiFragment>(R.id.listTransaksiFragment)
        val voided = session.io { graph.getMasterByIdUseCase()(TipeTransaksi.SALE, saved.id!!).first()!! }
        assertEquals(true to "salah input", voided.isVoid to voided.voidNote)
        assertEquals(202, stock())
    }

    /** Once an edited sale is saved, the next sale of the day is a new one, not a second edit. */
    @Test
    fun saleMadeAfterAnEditIsSavedAsANewSale() = home("dewi@sinarmakmur.example") {
        val saved = saveSaleOfBerkah(downPayment = 10000)
        editFromHome(saved.trxNo)
        awaitCartTotal(1)
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnLanjutkan.performClick()
        screen<InvoiceFragment>(R.id.invoiceFragment).binding.btnBayar.performClick()
        screen<TransaksiSuksesFragment>(R.id.transaksiSuksesFragment).binding.btnTutup.performClick()
        screen<DetailTransaksiFragment>(R.id.detailTransaksiFragment)
        // the edited credit sale keeps its down payment
        assertEquals(10000, session.io { graph.getMasterByIdUseCase()(TipeTransaksi.SALE, saved.id!!).first()!!.paidAmt.toInt() })
        host.navController.popBackStack(R.id.berandaFragment, false)

        val cart = newTransaction(R.string.penjualan)
        chooseCustomer(cart, "Toko Berkah")
        cart.binding.btnTambah.performClick()
        screen<CariProdukFragment>(R.id.cariProdukFragment)
        search("Minyak")
        pickProduct("Minyak Goreng 2L")
        editLine().llNext.performClick()
        awaitCartTotal(1)
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnLanjutkan.performClick()
        val invoice = screen<InvoiceFragment>(R.id.invoiceFragment).binding
        invoice.spTerm.setSelection(0)
        idle()
        invoice.btnBayar.performClick()
        screen<TransaksiSuksesFragment>(R.id.transaksiSuksesFragment)
        val sale = ViewModelProvider(activity)[TransaksiViewModel::class.java].state.sale!!
        val master = session.io { graph.getMasterByIdUseCase()(TipeTransaksi.SALE, sale.id!!).first()!! }
        assertTrue(master.trxNo, saved.id != sale.id && master.trxNo != saved.trxNo)
    }

    @Test
    fun harmlessMistakesAreRefusedWithTheirMessages() = home {
        val cart = newTransaction(R.string.penjualan)
        cart.binding.btnLanjutkan.performClick()
        shows("Pilih customer terlebih dahulu")
        chooseCustomer(cart, "Toko Berkah")
        // submitting with no items
        cart.binding.btnLanjutkan.performClick()
        shows("Tambah produk terlebih dahulu")
        assertEquals(R.id.tambahTransaksiFragment, host.navController.currentDestination?.id)
        // a discount above the price is refused; the line is taken with all the PID's stock
        cart.binding.btnTambah.performClick()
        screen<CariProdukFragment>(R.id.cariProdukFragment)
        search("Lampu")
        pickProduct("Lampu LED 9W")
        pickPid("LMP21-012")
        editLine().apply {
            etDiskon.setText("150%")
            idle()
            llNext.performClick()
            shows("Diskon tidak boleh melebihi harga produk!")
            assertEquals(R.id.editProdukFragment, host.navController.currentDestination?.id)
            etDiskon.setText("")
            etQty.setText("33")
            idle()
            llNext.performClick()
        }
        // one more of that PID is over its stock
        screen<TambahTransaksiFragment>(R.id.tambahTransaksiFragment).binding.btnTambah.performClick()
        screen<CariProdukFragment>(R.id.cariProdukFragment)
        search("Lampu")
        pickProduct("Lampu LED 9W")
        val line = ItemDetailPidBinding.bind(row(dialog<PidProdukSamaDialog>().binding.recyclerView, "LMP21-012"))
        line.ivPlus.performClick()
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Stok tidak tersedia!" }
        assertEquals("33", line.tvQty.text.toString())
    }

    private fun shows(message: String) = waitFor(message) { texts(activity.window.decorView).contains(message) }

    /** Chooses an item of the screen's options menu (also one inside its overflow). */
    private fun menu(id: Int) {
        waitFor("menu item") { activity.binding.toolbar.menu.findItem(id) != null }
        activity.binding.toolbar.menu.performIdentifierAction(id, 0)
    }

    /** FAB, then the transaction type by its label: the cart of a new transaction. */
    private fun newTransaction(label: Int): TambahTransaksiFragment {
        idle()
        activity.binding.fab.performClick()
        val tipe = dialog<TipeTransDialog>()
        session.waitFor("transaction types") { tipe.binding.recyclerViewTipe.childCount == 3 }
        val rows = (0 until 3).map { ItemTipeTransBinding.bind(tipe.binding.recyclerViewTipe.getChildAt(it)) }
        rows.first { it.tvNamaTipe.text == app.getString(label) }.clTipeTrans.performClick()
        return screen(R.id.tambahTransaksiFragment)
    }

    /** The line's form once its units and stock are loaded (what is typed before is overwritten). */
    private fun editLine(): FragmentEditItemBinding {
        val form = screen<EditProdukFragment>(R.id.editProdukFragment).binding
        waitFor("units") { (form.spSatuan.adapter?.count ?: 0) > 0 }
        return form
    }

    private fun chooseCustomer(cart: TambahTransaksiFragment, name: String) {
        cart.binding.llContentCust.performClick()
        val choice = dialog<PilihCustomerDialogBuilder>()
        // an outlet is checked against the user's salesman once it is read
        session.waitFor("the user's salesman") { ViewModelProvider(choice)[PilihCustomerViewModel::class.java].state.regNew != null }
        // with no search only the outlets within 50 m are listed
        choice.binding.etSearch.setText(name)
        row(choice.binding.rvList, name).performClick()
        session.waitFor("customer $name") { cart.binding.tvNamaCust.text == name }
    }

    /** The PID typed (or scanned) into the search of the PID list, which lists the PID that matches. */
    private fun pickPid(pid: String) {
        val pids = screen<PilihPidFragment>(R.id.pilihPidFragment).binding.rvList
        idle()
        search(pid)
        row(pids, pid).performClick()
    }

    /** Types into the search view of the screen's toolbar. */
    private fun search(query: String) {
        session.waitFor("search view") { activity.binding.toolbar.menu.findItem(R.id.menu_search) != null }
        (activity.binding.toolbar.menu.findItem(R.id.menu_search).actionView as SearchView).setQuery(query, false)
    }

    private fun pickProduct(name: String) = row(screen<CariProdukFragment>(R.id.cariProdukFragment).binding.rvList, name).performClick()

    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        waitFor("row $text") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
            found != null
        }
        return found!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> screen(id: Int): F {
        waitFor(app.resources.getResourceEntryName(id)) {
            host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null
        }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private inline fun <reified D : DialogFragment> dialog(): D {
        var shown: D? = null
        waitFor(D::class.java.simpleName) {
            shown = (activity.supportFragmentManager.fragments + host.childFragmentManager.fragments)
                .filterIsInstance<D>().lastOrNull { it.dialog?.isShowing == true }
            shown != null
        }
        return shown!!
    }

    /** Waits as the session does, telling where the app stands when the wait fails. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        try {
            session.waitFor(what, 400, condition)
        } catch (e: AssertionError) {
            val at = host.navController.currentDestination?.let { app.resources.getResourceEntryName(it.id) }
            throw AssertionError("no $what at $at: ${texts(activity.window.decorView)} crashes ${session.crashes}")
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
