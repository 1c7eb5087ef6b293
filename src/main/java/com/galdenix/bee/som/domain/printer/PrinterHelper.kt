/*
 * Prints sales documents and daily reports on the connected printer. Each public method first
 * looks up the stored Printer record for the factory's current device address and stops with a
 * toast if there is none. Otherwise it prints the logo once, asks a report generator for text
 * sized to the printer, and sends that text to the factory. Invoice and bill methods then print
 * extra copies marked as duplicates. The number of extra copies depends on a per-printer count for
 * that document type.
 */
package com.galdenix.bee.som.domain.printer

import android.content.Context
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BillPayPost
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.domain.model.Printer
import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.report.ReportGeneratorBeritaAcaraSetoran
import com.galdenix.bee.som.domain.report.ReportGeneratorInvoice
import com.galdenix.bee.som.domain.report.ReportGeneratorRekapQty
import com.galdenix.bee.som.domain.report.ReportGeneratorSetoran
import com.galdenix.bee.som.domain.repository.PrinterRepository
import com.galdenix.bee.som.utils.showToast
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Keeps no mutable state between calls: every method re-reads the printer record, so a change of
 * device address or copy counts applies to the next print.
 */
class PrinterHelper @Inject constructor(
    private val printerFactory: PrinterFactory,
    private val printerRepository: PrinterRepository,
    private val reportGeneratorInvoice: ReportGeneratorInvoice,
    private val reportGeneratorBeritaAcaraSetoran: ReportGeneratorBeritaAcaraSetoran,
    private val reportGeneratorSetoran: ReportGeneratorSetoran,
    private val reportGeneratorRekapQty: ReportGeneratorRekapQty,
    @ApplicationContext private val context: Context,

    ) {
    suspend fun printInvoiceSo(
        so: So,
    ) {
        // Only the first value emitted by the repository flow is used, so the call suspends until
        // the repository emits once and then stops listening.
        val printer: Printer? = printerRepository.getByAddress(printerFactory.deviceAddress).first()
        // With no saved printer for the address, nothing at all is printed, not even the logo, and
        // the method returns normally.
        if (printer == null) {
            showToast(context, "Belum terhubung dengan printer")
            return
        }

        //logo
        printerFactory.printImageLogo(context)

        //Print invoice
        val maxChar = printerFactory.getMaxChar(printer.size)
        // The first copy is always rendered as an original, and its width comes from the printer's
        // size setting.
        val result = reportGeneratorInvoice.printRptInvoiceSo(so, maxChar, isDuplicate = false)
        printerFactory.print(result)

        //Print duplikat
        if (printer.jmlhPrintOrder > 1) {
            // The total number of copies is jmlhPrintOrder. For example, 3 gives one original plus
            // two duplicates, while 0 or 1 prints only the original. The logo is not repeated
            // before the duplicates.
            for (i in 0 until printer.jmlhPrintOrder - 1) {
                val maxCharDuplikat = printerFactory.getMaxChar(printer.size)
                val resultDuplikat = reportGeneratorInvoice.printRptInvoiceSo(
                    so,
                    maxCharDuplikat,
                    isDuplicate = true
                )
                printerFactory.print(resultDuplikat)

            }
        }

    }

    suspend fun printInvoiceSale(
        sale: Sale,
    ) {
        val printer: Printer? = printerRepository.getByAddress(printerFactory.deviceAddress).first()
        if (printer == null) {
            showToast(context, "Belum terhubung dengan printer")
            return
        }

        //logo
        printerFactory.printImageLogo(context)

        //Print invoice
        val maxChar = printerFactory.getMaxChar(printer.size)
        // Same flow as printInvoiceSo, but for a Sale, with the copy count taken from
        // jmlhPrintSale.
        val result = reportGeneratorInvoice.printRptInvoiceSale(sale, maxChar, isDuplicate = false)
        printerFactory.print(result)

        //Print duplikat
        if (printer.jmlhPrintSale > 1) {
            for (i in 0 until printer.jmlhPrintSale - 1) {
                val maxCharDuplikat = printerFactory.getMaxChar(printer.size)
                val resultDuplikat = reportGeneratorInvoice.printRptInvoiceSale(
                    sale,
                    maxCharDuplikat,
                    isDuplicate = true
                )
                printerFactory.print(resultDuplikat)

            }
        }

    }

    /**
     * Reprints exactly one copy, marked as a duplicate, regardless of jmlhPrintOrder.
     */
    suspend fun printDuplikatInvoiceSo(so: So) {
        val printer: Printer? = printerRepository.getByAddress(printerFactory.deviceAddress).first()
        if (printer == null) {
            showToast(context, "Belum terhubung dengan printer")
            return
        }

        //logo
        printerFactory.printImageLogo(context)

        val maxChar = printerFactory.getMaxChar(printer.size)
        val result = reportGeneratorInvoice.printRptInvoiceSo(so, maxChar, isDuplicate = true)
        printerFactory.print(result)
    }

    /**
     * The Sale counterpart of printDuplikatInvoiceSo, which likewise ignores jmlhPrintSale.
     */
    suspend fun printDuplikatInvoiceSale(sale: Sale) {
        val printer: Printer? = printerRepository.getByAddress(printerFactory.deviceAddress).first()
        if (printer == null) {
            showToast(context, "Belum terhubung dengan printer")
            return
        }

        //logo
        printerFactory.printImageLogo(context)

        val maxChar = printerFactory.getMaxChar(printer.size)
        val result = reportGeneratorInvoice.printRptInvoiceSale(sale, maxChar, isDuplicate = true)
        printerFactory.print(result)
    }

    /**
     * Each flag adds one section after the berita acara section, which is always printed. The
     * sections come out in parameter order, and they are printed for the given date.
     */
    suspend fun printLaporan(
        date: Long,
        isTotalOrder: Boolean,
        isTotalPenjualan: Boolean,
        isDaftarOrder: Boolean,
        isDaftarPenjualan: Boolean,
        isDaftarPenerimaan: Boolean,
    ) {
        val printer: Printer? = printerRepository.getByAddress(printerFactory.deviceAddress).first()
        if (printer == null) {
            showToast(context, "Belum terhubung dengan printer")
            return
        }

        //logo
        printerFactory.printImageLogo(context)

        //berita acara setor
        val resultBeritaAcaraSetoran = reportGeneratorBeritaAcaraSetoran.printBeritaAcaraSetoran(32, date)
        // Report sections use a fixed width of 32 characters instead of getMaxChar(printer.size),
        // and they pass explicit style and alignment arguments that the invoice prints leave out.
        printerFactory.print(resultBeritaAcaraSetoran, "REGULAR", "LEFT")

        // Each enabled section is generated and printed in turn, so a section that is turned off
        // costs neither a query nor paper.
        if (isTotalOrder) {
            val resultTotalOrder = reportGeneratorSetoran.printSetoranSo(32, date)
            printerFactory.print(resultTotalOrder, "REGULAR", "LEFT")
        }

        if (isTotalPenjualan) {
            val resultTotalPenjualan = reportGeneratorSetoran.printSetoranSale(32, date)
            printerFactory.print(resultTotalPenjualan, "REGULAR", "LEFT")
        }

        if (isDaftarOrder) {
            val resultDaftarOrder = reportGeneratorRekapQty.printRekapQtySo(32, date)
            printerFactory.print(resultDaftarOrder, "REGULAR", "LEFT")
        }

        if (isDaftarPenjualan) {
            val resultDaftarPenjualan = reportGeneratorRekapQty.printRekapQtySale(32, date)
            printerFactory.print(resultDaftarPenjualan, "REGULAR", "LEFT")
        }

        if (isDaftarPenerimaan) {
            val resultDaftarPenerimaan = reportGeneratorRekapQty.printRekapPenagihan(32, date)
            printerFactory.print(resultDaftarPenerimaan, "REGULAR", "LEFT")
        }
    }

    /**
     * Prints a payment receipt for the given bills and their matching payment entries, with
     * totalPay passed through to the generator.
     */
    suspend fun printTagihan(
        dataList: List<Bill>,
        billPostList: List<BillPayPost.BillPost>,
        totalPay: BigDecimal,
        duplikat: Boolean
    ) {
        val printer: Printer? = printerRepository.getByAddress(printerFactory.deviceAddress).first()
        if (printer == null) {
            showToast(context, "Belum terhubung dengan printer")
            return
        }

        //logo
        printerFactory.printImageLogo(context)

        //Print invoice
        val maxChar = printerFactory.getMaxChar(printer.size)
        // Unlike the invoice methods, the caller's duplikat flag decides whether the first copy is
        // marked as a duplicate.
        val result = reportGeneratorInvoice.printRptInvoiceBill(dataList, billPostList, totalPay, maxChar, duplikat)
        printerFactory.print(result)

        //Print duplikat
        if (printer.jmlhPrintPenerimaan > 1) {
            // Extra copies come from jmlhPrintPenerimaan and are always marked as duplicates, even
            // when the first copy was not. For example, a count of 2 with duplikat = false prints
            // one original and one duplicate.
            for (i in 0 until printer.jmlhPrintPenerimaan - 1) {
                val maxCharDuplikat = printerFactory.getMaxChar(printer.size)
                val resultDuplikat = reportGeneratorInvoice.printRptInvoiceBill(dataList, billPostList, totalPay, maxCharDuplikat, true)
                printerFactory.print(resultDuplikat)

            }
        }
    }

}
