/*
 * Builds plain-text receipts, sized to a character width of maxChar, for sales orders (So), sales
 * (Sale) and bill payments (Bill). Each public printRpt method stacks the same blocks in order: a
 * store header from preferences or company and branch data, a transaction header, one block per
 * detail or bill, optional DUPLIKAT or VOID markers, a totals block, and a footer from
 * preferences. Data comes from repositories, use cases and preference flows, each read once with
 * first(), so every builder suspends. Most value rows are a StringBuilder padded with maxChar
 * spaces, with a label written from column 0 and a value written so it ends at the right edge. The
 * registry value "ROUND" (getRoundValue) sets the decimal scale used with HALF_UP for the amounts
 * that are rounded.
 */
package com.galdenix.bee.som.domain.report

import android.text.format.DateFormat
import android.util.Log
import com.galdenix.bee.som.data.data_source.remote.RetrofitClient
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BillPayPost
import com.galdenix.bee.som.domain.model.Bill
import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.repository.BranchRepository
import com.galdenix.bee.som.domain.repository.CityRepository
import com.galdenix.bee.som.domain.repository.CmpRepository
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase
import com.galdenix.bee.som.domain.usecase.transaksi.GetDetailByMasterUseCase
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import com.galdenix.bee.som.utils.BCType
import com.galdenix.bee.som.utils.BeePreferenceManager
import com.galdenix.bee.som.utils.CurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Holds no mutable state of its own; every call reads fresh registry, user, branch, company and
 * preference data, so two receipts built back to back can differ if that data changes between
 * them.
 */
class ReportGeneratorInvoice @Inject constructor(
    private val getRegNewUseCase: GetRegNewUseCase,
    private val branchRepository: BranchRepository,
    private val cmpRepository: CmpRepository,
    private val cityRepository: CityRepository,
    private val getDetailByMasterUseCase: GetDetailByMasterUseCase,
    private val beePreferenceManager: BeePreferenceManager,
    private val getActiveUserUseCase: GetActiveUserUseCase,
    private val getRegUseCase: GetRegUseCase
) {
    /**
     * Builds a sales order receipt in this order: header, transaction header, detail lines,
     * optional DUPLIKAT marker, optional VOID marker, totals, footer. The result ends with two
     * extra newlines, where the sale and bill receipts end with one.
     */
    suspend fun printRptInvoiceSo(
        so :So,
        maxChar:Int,
        isDuplicate:Boolean
    ): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString(printHeader(maxChar), maxChar))
        receipt.append("\n")
        receipt.append(printInvoiceHeaderSo(so, maxChar))
        receipt.append(printInvoiceSod(so, maxChar))
        // The duplicate marker goes after the detail lines and before the VOID marker and totals;
        // printRptInvoiceDuplicateSo puts its own duplicate text in a different place and uses
        // different wording.
        if (isDuplicate) {
            receipt.append(printDuplikat())
        }
        if (so.isVoid) {
            receipt.append(printIsVoid())
        }
        receipt.append(printInvoiceFooterSo(so, maxChar))
        receipt.append(ReportHelper.centerString(printFooter(), maxChar))
        receipt.append("\n\n")
        // Logs the whole receipt under the tag "Print"; trimIndent only affects the logged copy,
        // not the returned string.
        Log.i("Print", receipt.toString().trimIndent()) // Output the receipt to the console or log
        return receipt.toString()
    }
    /**
     * Same layout as printRptInvoiceSo, but uses the Sale detail and footer builders, so amounts
     * are rounded to the ROUND scale and the totals block also shows the quantity/SKU line and the
     * payment type.
     */
    suspend fun printRptInvoiceSale(
        sale :Sale,
        maxChar:Int,
        isDuplicate:Boolean
    ): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString(printHeader(maxChar), maxChar))
        receipt.append("\n")
        receipt.append(printInvoiceHeaderSale(sale, maxChar))
        receipt.append(printInvoiceSaled(sale, maxChar))
        if (isDuplicate) {
            receipt.append(printDuplikat())
        }
        if (sale.isVoid) {
            receipt.append(printIsVoid())
        }
        receipt.append(printInvoiceFooterSale(sale, maxChar))
        receipt.append(ReportHelper.centerString(printFooter(), maxChar))
        receipt.append("\n")
        Log.i("Print", receipt.toString().trimIndent()) // Output the receipt to the console or log
        return receipt.toString()
    }
    /**
     * Receipt for bills passed in as Bill objects only: dataList must be non-empty, because
     * dataList[0] supplies the customer name, and totalPay must be non-null, because of !!. Each
     * bill's paid amount comes from Bill.paidBillAmt.
     */
    suspend fun printRptInvoiceBill(
        dataList: List<Bill>,
        totalPay: BigDecimal?,
        maxChar:Int,
        isDuplikat:Boolean
    ): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString(printHeader(maxChar), maxChar))
        receipt.append("\n")
        // Passes the first bill as the third argument, so printInvoiceHeaderBill takes the
        // customer name from it rather than from billHeader.
        receipt.append(printInvoiceHeaderBill(null, maxChar, dataList[0]))
        // Sends dataList as billList with empty lists for the other two, which makes printBill
        // read totals and paidBillAmt straight from each Bill; if paidBillAmt is null, the lookup
        // in the empty post list gives zero.
        receipt.append(printBill(emptyList(), emptyList(), maxChar,dataList))
        if (isDuplikat) {
            receipt.append(printDuplikat())
        }
        // "Jumlah nota" counts the Bill objects in dataList.
        receipt.append(printInvoiceFooterBill(dataList.size,totalPay!!, maxChar))
        receipt.append(ReportHelper.centerString(printFooter(), maxChar))
        receipt.append("\n")
        return receipt.toString()
    }
    /**
     * Receipt for bills paired with payment posts: dataList must be non-empty and totalPay
     * non-null. Each bill's paid amount is found by matching its id against BillPost.saleId in
     * billPostList.
     */
    suspend fun printRptInvoiceBill(
        dataList :List<Bill>,
        billPostList :List<BillPayPost.BillPost>,
        totalPay :BigDecimal?,
        maxChar:Int,
        isDuplikat:Boolean
    ): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString(printHeader(maxChar), maxChar))
        receipt.append("\n")
        // Here the first bill goes in as billHeader and billList is null, so the customer name
        // comes from billHeader.bpName.
        receipt.append(printInvoiceHeaderBill(dataList[0], maxChar,null))
        // Passing null as billList makes printBill walk dataList and look up each payment in
        // billPostList.
        receipt.append(printBill(dataList, billPostList, maxChar,null))
        if (isDuplikat) {
            receipt.append(printDuplikat())
        }
        // In this overload "Jumlah nota" counts the payment posts, not the bills, so the two lists
        // can give different numbers if their sizes differ.
        receipt.append(printInvoiceFooterBill(billPostList.size,totalPay!!, maxChar))
        receipt.append(ReportHelper.centerString(printFooter(), maxChar))
        receipt.append("\n")
        println(receipt.toString())
        return receipt.toString()
    }
    /**
     * Centers the VOID marker in a fixed width of 32, whatever maxChar the receipt uses.
     */
    private fun printIsVoid(): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString("==[VOID]==", 32)).append("\n\n")
        return receipt.toString()
    }
    /**
     * Public, and also centers in a fixed width of 32; printRpt methods call it only when their
     * duplicate flag is set.
     */
    fun printDuplikat(): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString("==[DUPLIKAT]==", 32)).append("\n\n")
        return receipt.toString()
    }
    /**
     * Reprint layout without the isDuplicate flag: no blank line after the header, no VOID marker,
     * and the "== Duplicate ==" line sits between the detail lines and the totals.
     */
    suspend fun printRptInvoiceDuplicateSo(
        so:So,
        maxChar:Int
    ): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString(printHeader(maxChar), maxChar))
        receipt.append(printInvoiceHeaderSo(so, maxChar))
        receipt.append(printInvoiceSod(so, maxChar))
        receipt.append(ReportHelper.centerString(printFooterDuplicate(), maxChar))
        receipt.append(printInvoiceFooterSo(so, maxChar))
        receipt.append(ReportHelper.centerString(printFooter(), maxChar))
        return receipt.toString()
    }
    suspend fun printRptInvoiceDuplicateSale(
        sale:Sale,
        maxChar:Int
    ): String {
        val receipt = StringBuilder()
        receipt.append(ReportHelper.centerString(printHeader(maxChar), maxChar))
        receipt.append(printInvoiceHeaderSale(sale, maxChar))
        receipt.append(printInvoiceSaled(sale, maxChar))
        receipt.append(ReportHelper.centerString(printFooterDuplicate(), maxChar))
        receipt.append(printInvoiceFooterSale(sale, maxChar))
        receipt.append(ReportHelper.centerString(printFooter(), maxChar))
        return receipt.toString()
    }
    /**
     * Three cases from the nota preferences: footer disabled gives just two newlines, enabled with
     * empty text gives "Terimakasih", and enabled with text gives that text. In each case two
     * newlines follow.
     */
    private suspend fun printFooter(): String {
        val notaPreferences = beePreferenceManager.notaPreferences.first()
        if(!notaPreferences.isFooter){
            return "\n\n"
        }
        return if (notaPreferences.footer.isNotEmpty()){
            notaPreferences.footer + "\n\n"
        }else{
            "Terimakasih" + "\n\n"
        }
    }

    private fun printFooterDuplicate(): String {
        val receipt = StringBuilder()
        receipt.append("").append("== Duplicate ==\n\n")
        return receipt.toString()
    }
    /**
     * Header lines in this order: date, transaction number, customer, salesman, then a rule of "="
     * across maxChar. result3 stays empty, so appending it adds nothing. The registration record
     * must be non-null, or newReg!! throws.
     */
    private suspend fun printInvoiceHeaderSo(
        so:So,
        maxChar: Int
    ): String {
        val stringBuilder = StringBuilder("\n")
        val date = so.trxDate
        val formatStr = "dd-MM-yyyy kk:mm"
        val tanggal = DateFormat.format(formatStr, date).toString()
        val noTrx = so.trxNo.toString()
        val cust = so.bpName
        // Registration data supplies the salesman name
        val newReg = getRegNewUseCase().first()

        // The salesman name lives in a different field depending on the backend type: BC_2 keeps a
        // flat srepname, other types keep it on the nested srep object, which may be null and then
        // prints "null".
        val saleman = if(RetrofitClient.BC_TYPE == BCType.BC_2){
            newReg!!.srepname
        }else{
            newReg!!.srep?.name
        }
        val result1 = StringBuilder(maxChar)
        val result2 = StringBuilder(maxChar)
        val result3 = StringBuilder(maxChar)
        val result4 = StringBuilder(maxChar)
        val result5 = StringBuilder(maxChar)
        result1.append("Tanggal  : ")
            .append(tanggal)
            .append("\n")
        result2.append("No Trx   : ")
            .append(noTrx)
            .append("\n")
        result4.append("Cust     : ")
            .append(cust)
            .append("\n")
        result5.append("Salesman : ")
            .append(saleman)
            .append("\n")
        stringBuilder.append(result1)
            .append(result3)
            .append(result2)
            .append(result4)
            .append(result5)
        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        return stringBuilder.toString()
    }
    /**
     * Same header as printInvoiceHeaderSo, built from a Sale; the date is the transaction date,
     * not the print time.
     */
    private suspend fun printInvoiceHeaderSale(
        sale:Sale,
        maxChar: Int
    ): String {
        val stringBuilder = StringBuilder("\n")
        val date = sale.trxDate
        val formatStr = "dd-MM-yyyy kk:mm"
        //Penjualan
        val tanggal = DateFormat.format(formatStr, date).toString()
        val noTrx = sale.trxNo.toString()
        val cust = sale.bpName
        // Registration data supplies the salesman name
        val newReg = getRegNewUseCase().first()

        val saleman = if(RetrofitClient.BC_TYPE == BCType.BC_2){
            newReg!!.srepname
        }else{
            newReg!!.srep?.name
        }
        val result1 = StringBuilder(maxChar)
        val result2 = StringBuilder(maxChar)
        val result3 = StringBuilder(maxChar)
        val result4 = StringBuilder(maxChar)
        val result5 = StringBuilder(maxChar)
        result1.append("Tanggal  : ")
            .append(tanggal)
            .append("\n")
        result2.append("No Trx   : ")
            .append(noTrx)
            .append("\n")
        result4.append("Cust     : ")
            .append(cust)
            .append("\n")
        result5.append("Salesman : ")
            .append(saleman)
            .append("\n")
        stringBuilder.append(result1)
            .append(result3)
            .append(result2)
            .append(result4)
            .append(result5)
        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        return stringBuilder.toString()
    }
    /**
     * Totals block for a sales order. Amounts are formatted without the ROUND scale, unlike the
     * Sale footer. Row order is Subtotal, Diskon, Pajak, Total, then an optional "Ket" note line,
     * framed by two "=" rules.
     */
    private suspend fun printInvoiceFooterSo(
        so:So,
        maxChar:Int
    ): String {
        val stringBuilder = StringBuilder()
        val subtotal = CurrencyUtils.formatCurrency(so.subtotal)
        val taxAmt = CurrencyUtils.formatCurrency(so.taxAmt)
        val discAmt = CurrencyUtils.formatCurrency(so.discAmt)
        val total = CurrencyUtils.formatCurrency(so.total)
        val ket = so.note
        // so.id must be non-null; the details are read only to build the quantity/SKU text, which
        // this method builds but does not add to the output.
        val getSod = getDetailByMasterUseCase(TipeTransaksi.ORDER,
            so.id!!
        ).first()
        val totalRp = ""
        val resultSub = StringBuilder(maxChar)
        val resultTaxAmt = StringBuilder(maxChar)
        val resultDiscAmt = StringBuilder(maxChar)
        val resultTotal = StringBuilder(maxChar)
        val resultTotalQty = StringBuilder(maxChar)
        //Persiapan buat value ke kanan
        for (i in 0 until resultTotalQty.capacity()) {
            resultSub.append(" ")
            resultTaxAmt.append(" ")
            resultDiscAmt.append(" ")
            resultTotal.append(" ")
            resultTotalQty.append(" ")
        }
        val values = intArrayOf(subtotal.length, taxAmt.length, discAmt.length, total.length, 0, 0)

        var maxLength = 0
        for (value in values) {
            if (value > maxLength) {
                maxLength = value
            }
        }
        var totalQty = BigDecimal.valueOf(0)
        for (sod in getSod) {
            totalQty = totalQty.plus(sod.qty)
        }
        // The SKU count is the number of distinct itemId values. For example, details (item 1, qty
        // 2), (item 1, qty 3) and (item 2, qty 1) give a total qty of 6 and SKU 2.
        val groupedItems = getSod.groupBy { it.itemId }
        val qtyRp = "Qty " + CurrencyUtils.formatCurrency(totalQty) + ", SKU " + groupedItems.size
        resultTotalQty.replace(0, qtyRp.length, qtyRp)
        //Subtotal
        resultSub.replace(0, 8, "Subtotal")
        // Right-aligns the value: with maxChar 32 and a 7-character subtotal, columns 25 to 31 get
        // the value and the newline goes after them, so the row is 33 characters long including
        // "\n".
        resultSub.replace(resultSub.capacity() - subtotal.length, resultSub.capacity(), subtotal + "\n")
        //Tax
        resultTaxAmt.replace(0, 5, "Pajak")
        resultTaxAmt.replace(resultTaxAmt.capacity() - taxAmt.length, resultTaxAmt.capacity(), taxAmt + "\n")
        //Disc
        resultDiscAmt.replace(0, 6, "Diskon")
        // The range is discAmt.length + 2 wide and the parentheses add two characters, so the
        // closing ")" lands in the last column, in line with the other values.
        resultDiscAmt.replace(resultDiscAmt.capacity() - discAmt.length - 2, resultDiscAmt.capacity(), "(" + discAmt + ")"  + "\n")
        //Total
        resultTotal.replace(0, 5, "Total")
        resultTotal.replace(resultTotal.capacity() - total.length, resultTotal.capacity(), total + "\n")
        stringBuilder.append(totalRp)
        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        stringBuilder.append(resultSub)
        stringBuilder.append(resultDiscAmt)
        stringBuilder.append(resultTaxAmt)
        stringBuilder.append(resultTotal)
        // The note line is not padded or wrapped; a note longer than maxChar is printed as is.
        if (ket.isNotEmpty()){
            stringBuilder.append("Ket : " + ket + "\n")
        }
        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        return stringBuilder.toString()
    }
    /**
     * Totals block for a sale. The rows, in order, are quantity/SKU summary, Subtotal, Diskon,
     * Pajak, Total, Pembayaran, optional note, framed by "=" rules. Subtotal, tax, discount and
     * total are rounded with HALF_UP to the ROUND scale before formatting.
     */
    private suspend fun printInvoiceFooterSale(
        sale:Sale,
        maxChar:Int
    ): String {
        val numRound = getRoundValue()
        val stringBuilder = StringBuilder()
        // Only termType "C" prints "Cash"; any other value, including an empty one, prints
        // "Kredit".
        val paymentType = if(sale.termType == "C"){
            "Cash"
        }else{
            "Kredit"
        }
        // setScale rounds only what is shown. For example, with ROUND 2, 1234.565 prints from
        // 1234.57, and with ROUND 0 it prints from 1235.
        val subtotal = CurrencyUtils.formatCurrency(sale.subtotal.setScale(numRound, RoundingMode.HALF_UP))
        val taxAmt = CurrencyUtils.formatCurrency(sale.taxAmt.setScale(numRound, RoundingMode.HALF_UP))
        val discAmt = CurrencyUtils.formatCurrency(sale.discAmt.setScale(numRound, RoundingMode.HALF_UP))
        val total = CurrencyUtils.formatCurrency(sale.total.setScale(numRound, RoundingMode.HALF_UP))
        val ket = sale.note
        val getSod = getDetailByMasterUseCase(TipeTransaksi.SALE,
            sale.id!!
        ).first()
        val totalRp = ""
        val resultSub = StringBuilder(maxChar)
        val resultTaxAmt = StringBuilder(maxChar)
        val resultDiscAmt = StringBuilder(maxChar)
        val resultTotal = StringBuilder(maxChar)
        val resultTotalQty = StringBuilder(maxChar)
        val resultPaymentType = StringBuilder(maxChar)
        //Persiapan buat value ke kanan
        for (i in 0 until resultTotalQty.capacity()) {
            resultSub.append(" ")
            resultTaxAmt.append(" ")
            resultDiscAmt.append(" ")
            resultTotal.append(" ")
            resultTotalQty.append(" ")
            resultPaymentType.append(" ")
        }
        val values = intArrayOf(subtotal.length, taxAmt.length, discAmt.length, total.length, paymentType.length, ket.length)

        var maxLength = 0
        for (value in values) {
            if (value > maxLength) {
                maxLength = value
            }
        }
        var totalQty = BigDecimal.valueOf(0)
        for (sod in getSod) {
            totalQty = totalQty.plus(sod.qty)
        }
        val groupedItems = getSod.groupBy { it.itemId }
        val qtyRp = "Qty " + CurrencyUtils.formatCurrency(totalQty) + ", SKU " + groupedItems.size
        // The quantity/SKU text starts at column 0 and overwrites as many padding spaces as it has
        // characters; this row has no value on the right.
        resultTotalQty.replace(0, qtyRp.length, qtyRp)
        //Subtotal
        resultSub.replace(0, 8, "Subtotal")
        resultSub.replace(resultSub.capacity() - subtotal.length, resultSub.capacity(), subtotal + "\n")
        //Tax
        resultTaxAmt.replace(0, 5, "Pajak")
        resultTaxAmt.replace(resultTaxAmt.capacity() - taxAmt.length, resultTaxAmt.capacity(), taxAmt + "\n")
        //Disc
        resultDiscAmt.replace(0, 6, "Diskon")
        resultDiscAmt.replace(resultDiscAmt.capacity() - discAmt.length - 2, resultDiscAmt.capacity(), "(" + discAmt + ")"  + "\n")
        //Total
        resultTotal.replace(0, 5, "Total")
        resultTotal.replace(resultTotal.capacity() - total.length, resultTotal.capacity(), total + "\n")
        //Payment
        resultPaymentType.replace(0, 10, "Pembayaran")
        // "Pembayaran" fills columns 0 to 9, and the payment type ends at the right edge, so
        // maxChar must be at least 10 plus the length of "Cash" or "Kredit" to keep label and
        // value apart.
        resultPaymentType.replace(resultPaymentType.capacity() - paymentType.length, resultPaymentType.capacity(), paymentType + "\n")
        stringBuilder.append(totalRp)
        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        stringBuilder.append(resultTotalQty)
        stringBuilder.append(resultSub)
        stringBuilder.append(resultDiscAmt)
        stringBuilder.append(resultTaxAmt)
        stringBuilder.append(resultTotal)
        stringBuilder.append(resultPaymentType)
        if (ket.isNotEmpty()){
            stringBuilder.append("Ket : " + ket + "\n")
        }
        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        return stringBuilder.toString()
    }
    /**
     * Detail lines for a sales order. For each detail it prints the name, an optional "PID:" line,
     * a "qty (unit) x price" line with the rounded line subtotal on the right, and an optional
     * discount line. Amounts use the ROUND scale.
     */
    private suspend fun printInvoiceSod(
        so:So,
        maxChar:Int
    ): String {
        val stringBuilder = StringBuilder()
        val sods = getDetailByMasterUseCase(TipeTransaksi.ORDER,
            so.id!!
        ).first()
        val numRound = getRoundValue()
        for (detail in sods) {
            val result1 = StringBuilder(maxChar)
            val result2 = StringBuilder(maxChar)
            val result3 = StringBuilder(maxChar)
            val result4 = StringBuilder(maxChar)
            val result5 = StringBuilder(maxChar)
            // Pads each row to maxChar spaces; the loops that follow write spaces over spaces, so
            // the rows stay maxChar blanks until the labels and values are written.
            for (i in 0 until result1.capacity()) {
                result1.append(" ")
                result2.append(" ")
                result3.append(" ")
                result4.append(" ")
                result5.append(" ")
            }
            for (i in 0 until result1.capacity()) {
                result1.replace(i, i + 1, " ")
            }
            // Overwrite result2 with spaces
            for (i in 0 until result2.capacity()) {
                result2.replace(i, i + 1, " ")
            }
            // Overwrite result3 with spaces
            for (i in 0 until result3.capacity()) {
                result3.replace(i, i + 1, " ")
            }
            // Overwrite result4 with spaces
            for (i in 0 until result4.capacity()) {
                result4.replace(i, i + 1, " ")
            }
            // Overwrite result5 with spaces
            for (i in 0 until result5.capacity()) {
                result5.replace(i, i + 1, " ")
            }
            val unit = detail.unit ?: ""
            // The unit text is always " (unit)", and a null unit gives " ()", so qty never ends up
            // empty.
            val gede = "" + " " + "(" + unit + ")"
            var name = detail.name
            val sku = detail.pid ?: ""
            val qty = CurrencyUtils.formatCurrency(detail.qty) + gede
            val discPercent = detail.discExp
            val qtyDiscRp = CurrencyUtils.formatCurrency(detail.totalDiscAmt.setScale(numRound, RoundingMode.HALF_UP))
            val price = CurrencyUtils.formatCurrency(detail.basePrice.setScale(numRound, RoundingMode.HALF_UP))
            val qtyRp = CurrencyUtils.formatCurrency(detail.subtotal.setScale(numRound, RoundingMode.HALF_UP))
            // Truncate the name if it exceeds the capacity
            if (name.length > result1.capacity()) {
                name = name.substring(0, result1.capacity())
            }
            if (gede.length > result3.capacity()) {
                val truncatedGede = gede.substring(0, result3.capacity())
            }
            val positionLeftQty = if(qty.isNotEmpty()){
                qty.length
            }else{
                0
            }
            val positionLeftQtyRp = if(qtyRp.isNotEmpty()){
                qtyRp.length
            }else{
                0
            }
            result1.replace(0, name.length, name)
            result1.replace(result1.capacity() - name.length, result1.capacity(), "\n")
            var customPaddingLeftQty = ""
            for (i in 0 until positionLeftQty) {
                customPaddingLeftQty += " "
            }
            var customPaddingLeftQtyRp = ""
            for (i in 0 until positionLeftQtyRp) {
                customPaddingLeftQtyRp += " "
            }
            // positionLeftQty equals qty.length, so this prefix is always empty and the quantity
            // text starts at column 0; the same holds for the subtotal prefix.
            val customPaddingLeftQtyFinal = customPaddingLeftQty.substring(0, positionLeftQty - qty.length)
            val resultQtyPrice = "$customPaddingLeftQtyFinal$qty x $price"
            val customPaddingLeftQtyRpFinal = customPaddingLeftQtyRp.substring(0, positionLeftQtyRp - qtyRp.length)
            val resultQtyRp = "$customPaddingLeftQtyRpFinal$qtyRp"
            // A discount expression that contains "%" prints as given, for example "Disc 10%";
            // anything else is shown as a rupiah amount, for example "Disc Rp.5000".
            val discPercentFinal = if (detail.discExp.contains("%")) {
                "Disc ${discPercent}"
            } else {
                "Disc" + " " + "Rp." + discPercent
            }
            val skuFinal = "PID: " + sku
            result2.replace(0, skuFinal.length, skuFinal)
            // Cuts the PID row to maxChar - sku.length - 3 characters and then adds a newline.
            // With maxChar 32 and sku "A1", "PID: A1" stays whole and the row is 27 spaces-padded
            // characters plus "\n".
            result2.replace(result2.capacity() - sku.length - 3, result2.capacity(), "\n")
            result3.replace(0, resultQtyPrice.length, resultQtyPrice)
            // Uses length rather than capacity(), so the subtotal is placed at the row's current
            // end even if the quantity-and-price text has already made the row longer than
            // maxChar.
            result3.replace(result3.length - resultQtyRp.length, result3.length, qtyRp + "\n")
            result4.replace(0, discPercentFinal.length, discPercentFinal)
            // The range and the replacement are both qtyDiscRp.length + 3 wide, so the row stays
            // maxChar long and the ")" lands one column left of the right edge, where the "\n" now
            // sits.
            result4.replace(result4.capacity() - qtyDiscRp.length - 3, result4.capacity(), "(" + qtyDiscRp + ")" + "\n")
            stringBuilder.append(name + "\n")
            if (!detail.pid.isNullOrEmpty()){
                stringBuilder.append(result2)
            }
            stringBuilder.append(result3)
            // The discount line appears only when discAmt is greater than 1, so discounts of 1 or
            // less never print, even if totalDiscAmt is non-zero.
            if (detail.discAmt > BigDecimal.ONE){
                stringBuilder.append(result4)
            }

        }
        Log.i("Printer", stringBuilder.toString())
        return stringBuilder.toString()
    }
    /**
     * Sale version of printInvoiceSod, with the same row layout and rules; it reads details of
     * type SALE and does not log its output.
     */
    private suspend fun printInvoiceSaled(
        sale:Sale,
        maxChar:Int
    ): String {
        val stringBuilder = StringBuilder()
        val sods = getDetailByMasterUseCase(TipeTransaksi.SALE,
            sale.id!!
        ).first()
        val numRound = getRoundValue()
        for (detail in sods) {
            val result1 = StringBuilder(maxChar)
            val result2 = StringBuilder(maxChar)
            val result3 = StringBuilder(maxChar)
            val result4 = StringBuilder(maxChar)
            // Append spaces to result1
            for (i in 0 until result1.capacity()) {
                result1.append(" ")
                result2.append(" ")
                result4.append(" ")
                result3.append(" ")
            }
            for (i in 0 until result1.capacity()) {
                result1.replace(i, i + 1, " ")
            }
            // Overwrite result2 with spaces
            for (i in 0 until result2.capacity()) {
                result2.replace(i, i + 1, " ")
            }
            // Overwrite result3 with spaces
            for (i in 0 until result3.capacity()) {
                result3.replace(i, i + 1, " ")
            }
            // Overwrite result4 with spaces
            for (i in 0 until result4.capacity()) {
                result4.replace(i, i + 1, " ")
            }
            val unit = detail.unit ?: ""
            val gede = "" + " " + "(" + unit + ")"
            var name = detail.name
            val sku = detail.pid ?: ""
            val qty = CurrencyUtils.formatCurrency(detail.qty) + gede
            val discPercent = detail.discExp
            val qtyDiscRp = CurrencyUtils.formatCurrency(detail.totalDiscAmt.setScale(numRound, RoundingMode.HALF_UP))
            val price = CurrencyUtils.formatCurrency(detail.basePrice.setScale(numRound, RoundingMode.HALF_UP))
            val qtyRp = CurrencyUtils.formatCurrency(detail.subtotal.setScale(numRound, RoundingMode.HALF_UP))
            // Truncate the name if it exceeds the capacity
            if (name.length > result1.capacity()) {
                name = name.substring(0, result1.capacity())
            }
            val positionLeftQty = if(qty.isNotEmpty()){
                qty.length
            }else{
                0
            }
            val positionLeftQtyRp = if(qtyRp.isNotEmpty()){
                qtyRp.length
            }else{
                0
            }
            result1.replace(0, name.length, name)
            result1.replace(result1.capacity() - name.length, result1.capacity(), "\n")
            var customPaddingLeftQty = ""
            for (i in 0 until positionLeftQty) {
                customPaddingLeftQty += " "
            }
            var customPaddingLeftQtyRp = ""
            for (i in 0 until positionLeftQtyRp) {
                customPaddingLeftQtyRp += " "
            }
            val customPaddingLeftQtyFinal = customPaddingLeftQty.substring(0, positionLeftQty - qty.length)
            val resultQtyPrice = "$customPaddingLeftQtyFinal$qty x $price"
            val customPaddingLeftQtyRpFinal = customPaddingLeftQtyRp.substring(0, positionLeftQtyRp - qtyRp.length)
            val resultQtyRp = "$customPaddingLeftQtyRpFinal$qtyRp"
            val discPercentFinal = if (discPercent.contains("%")) {
                "Disc $discPercent"
            } else {
                "Disc Rp.$discPercent"
            }
            val skuFinal = "PID: " + sku
            result2.replace(0, skuFinal.length, skuFinal)
            result2.replace(result2.capacity() - sku.length - 3, result2.capacity(), "\n")
            result3.replace(0, resultQtyPrice.length, resultQtyPrice)
            result3.replace(result3.length - resultQtyRp.length, result3.length, qtyRp + "\n")
            result4.replace(0, discPercentFinal.length, discPercentFinal)
            result4.replace(result4.capacity() - qtyDiscRp.length - 3, result4.capacity(), "(" + qtyDiscRp + ")" + "\n")
            stringBuilder.append(name + "\n")
            if (!detail.pid.isNullOrEmpty()){
                stringBuilder.append(result2)
            }
            stringBuilder.append(result3)
            if (detail.discAmt > BigDecimal.ONE){
                stringBuilder.append(result4)
            }

        }
        return stringBuilder.toString()
    }
    /**
     * Header for bill receipts. The date is the time of printing, not a transaction date, and the
     * "Penagih" line shows the active user's name, or blank if there is no user. result4 stays
     * empty, so the lines print as date, customer, collector.
     */
    private suspend fun printInvoiceHeaderBill(
        billHeader :Bill?,
        maxChar: Int,
        billList :Bill?
    ): String {
        val stringBuilder = StringBuilder("\n")
        val date = Date()
        val formatStr = "dd-MM-yyyy kk:mm"
        //get User
        val user = getActiveUserUseCase().first()
        val tanggal = DateFormat.format(formatStr, date).toString()
        val nama = user?.name
        // When billList is given it wins; otherwise billHeader supplies the name. If both are
        // null, or bpName is null, the customer prints blank.
        val cust = if (billList == null){
            billHeader?.bpName ?: ""
        }else{
            billList.bpName ?: ""
        }

        val saleman = nama ?: ""
        val result1 = StringBuilder(maxChar)
        val result2 = StringBuilder(maxChar)
        val result3 = StringBuilder(maxChar)
        val result4 = StringBuilder(maxChar)
        result1.append("Tanggal  : ")
            .append(tanggal)
            .append("\n")
        result3.append("Cust     : ")
            .append(cust)
            .append("\n")
        result2.append("Penagih  : ")
            .append(saleman)
            .append("\n")

        stringBuilder.append(result1)
            .append(result4)
            .append(result3)
            .append(result2)

        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        return stringBuilder.toString()
    }
    /**
     * Prints one block per bill, in one of two modes. With billList non-null it reads totals and
     * paidBillAmt from each Bill in billList and ignores dataList. With billList null it walks
     * dataList and takes each paid amount from billPostList. Each block shows the transaction
     * number, then Tagihan, Terbayar and Kurang Bayar, each right-aligned, then a blank line.
     */
    private suspend fun printBill(
        dataList: List<Bill>,
        billPostList: List<BillPayPost.BillPost>,
        maxChar:Int,
        billList: List<Bill>?
    ): String {
        val numRound = getRoundValue()
        val stringBuilder = StringBuilder()
        val loopSize = if (billList==null){
            dataList.size
        }else{
            billList.size
        }
        for (i in 0 until loopSize) {

            // In each pass exactly one of bill and billData is non-null, chosen by the mode, so
            // the elvis chains below pick the source for that mode.
            val bill = billList?.get(i)
            val billData = if (billList==null){
                dataList[i]
            }else{
                null
            }

            val trxNo = bill?.trxNo ?: billData?.trxNo ?: ""
            // Tagihan is what was still owed before this payment: total minus what was already
            // paid. In the dataList mode, null total or paidAmt count as zero.
            val amtTotal = if (bill==null){
                (billData?.total ?: BigDecimal.ZERO).subtract(billData?.paidAmt?:BigDecimal.ZERO)
            }else{
                (bill.total.minus(bill.paidAmt))
            }
            // In the billList mode, a null paidBillAmt falls back to getTotalPaid with id 0; in
            // the other mode, a bill with a null id is also looked up as 0.
            val amtTerbayar = bill?.paidBillAmt
                            ?: getTotalPaid(billData?.id?: 0, billPostList)
            // Computed from the unrounded amounts, then rounded only for display. Example: total
            // 500000, paidAmt 200000 and a payment of 150000 give Tagihan 300000, Terbayar 150000,
            // Kurang Bayar 150000.
            val amtKurangBayar = amtTotal.minus(amtTerbayar)

            val amtTotalRp = CurrencyUtils.formatCurrency(amtTotal.setScale(numRound, RoundingMode.HALF_UP))
            val amtTerbayarRp = CurrencyUtils.formatCurrency(amtTerbayar.setScale(numRound, RoundingMode.HALF_UP))
            val amtKurangBayarRp = CurrencyUtils.formatCurrency(amtKurangBayar.setScale(numRound, RoundingMode.HALF_UP))

            //Create
            val result1 = StringBuilder(maxChar)
            val result2 = StringBuilder(maxChar)
            val result3 = StringBuilder(maxChar)
            val result4 = StringBuilder(maxChar)
            for (i in 0 until result1.capacity()) {
                result1.append(" ")
                result2.append(" ")
                result3.append(" ")
                result4.append(" ")
            }

            val tagihan = "Tagihan"
            val terbayar = "Terbayar"
            val kurangBayar = "Kurang Bayar"

            result3.replace(0, tagihan.length, tagihan)
            result3.replace(result3.capacity() - amtTotalRp.length, result3.capacity(), amtTotalRp+"\n")

            result2.replace(0, terbayar.length, terbayar)
            result2.replace(result2.capacity() - amtTerbayarRp.length, result2.capacity(), amtTerbayarRp+"\n")

            result4.replace(0, kurangBayar.length, kurangBayar)
            result4.replace(result4.capacity() - amtKurangBayarRp.length, result4.capacity(), amtKurangBayarRp+"\n")

            stringBuilder.append(trxNo + "\n")
            stringBuilder.append(result3)
            stringBuilder.append(result2)
            stringBuilder.append(result4)
            stringBuilder.append("\n")
        }
        return stringBuilder.toString()
    }

    /**
     * Returns totalPaid of the first post whose saleId matches; later duplicates are ignored, and
     * with no match, or an empty list, it returns zero.
     */
    private fun getTotalPaid(
        saleId: Int,
        billPostList: List<BillPayPost.BillPost>
    ): BigDecimal {
        for (billPost in billPostList) {
            if (billPost.saleId == saleId) {
                return billPost.totalPaid
            }
        }
        return BigDecimal.ZERO
    }
    /**
     * Summary block between two "=" rules: the count of notes, then the total paid, prefixed with
     * "Rp. " and rounded to the ROUND scale.
     */
    private suspend fun printInvoiceFooterBill(
        totalTrx: Int,
        totalPay: BigDecimal,
        maxChar:Int
    ): String {
        val numRound = getRoundValue()
        val stringBuilder = StringBuilder()
        //Create
        val result1 = StringBuilder(maxChar)
        val result2 = StringBuilder(maxChar)
        // Shadows the Int parameter with its formatted text, so totalTrx below is the formatted
        // count.
        val totalTrx = CurrencyUtils.formatCurrency(BigDecimal.valueOf(totalTrx.toLong()))
        val totalPayRp = "Rp. "+ CurrencyUtils.formatCurrency(totalPay.setScale(numRound, RoundingMode.HALF_UP))
        for (i in 0 until result2.capacity()) {
            result2.append(" ")
            result1.append(" ")
        }
        val values = intArrayOf(totalPayRp.length, 0,0,0,0,0)

        var maxLength = 0
        for (value in values) {
            if (value > maxLength) {
                maxLength = value
            }
        }
        val tagihan = "Jumlah nota"
        val terbayar = "Total terbayar"
        //Jumlah nota
        result1.replace(0, tagihan.length, tagihan)
        result1.replace(result1.capacity() - totalPayRp.length, result1.capacity(), totalTrx + "\n")
        //Terbayar
        result2.replace(0, terbayar.length, terbayar)
        // Right-aligns "Rp. " plus the amount so it ends at the right edge, like the value rows in
        // printBill.
        result2.replace(result2.capacity() - totalPayRp.length, result2.capacity(), totalPayRp + "\n")

        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        stringBuilder.append(result1)
        stringBuilder.append(result2)
        stringBuilder.append(ReportHelper.generateLine("=", maxChar))
        return stringBuilder.toString()
    }
    /**
     * Returns the store header text, which the callers then pass to centerString. It reads the
     * registration, branch, company and nota preferences before checking whether the header is
     * enabled.
     */
    suspend fun printHeader(maxChar: Int): String {
        var headerContent = ""
        val result1 = StringBuilder(maxChar)
        val result2 = StringBuilder(maxChar)
        val result3 = StringBuilder(maxChar)
        val result4 = StringBuilder(maxChar)
        val result5 = StringBuilder(maxChar)
        // The registration record must exist, or !! throws even when the header is disabled.
        val user = getRegNewUseCase().first()!!
        val branchCode =  user.branchId
        val branch = if (branchCode == null){
            null
        } else {
            branchRepository.getBranchById(branchCode).first()
        }
        val company = cmpRepository.getCmp().first()
        val header = beePreferenceManager.notaPreferences.first()
        // Header disabled gives an empty string; custom header text from preferences is returned
        // as is, with no newline added.
        if(!header.isHeader){
            return ""
        }
        if (header.header.isNotEmpty()){
            return header.header
        }
        // With neither a company nor a branch, a fixed title is used; otherwise company must be
        // non-null, because company!! runs even when a branch was found.
        return if (company == null && branch == null){
            "Bee Sales Order" + "\n\n"
        }else{
            // The city is looked up only when the company has a cityCode; branch fields override
            // the company's name, address and phone when a branch exists.
            val city = company!!.cityCode?.let { cityRepository.getCityByCode(it).first() }
            val name = branch?.cmpName ?: company.name
            val address = branch?.cmpAddress ?: company.address
            val lenghtAdress = address.length
            // With a branch, the city line shows the branch name from the registration, not the
            // company city.
            val city2: String = if (branch != null) {
                user.branchname
            } else if (city != null) {
                city.name ?: ""
            } else {
                ""
            }
            val phone = branch?.cmpPhone ?: company.phone
            // Format the store information with line wrapping
            result1.append(name).append("\n")
            // Splits long addresses over two lines. With maxChar 32 and a 40-character address,
            // the first line gets characters 0 to 30 (31 characters) and the second gets
            // characters 31 to 39; the second line is not cut to maxChar.
            if (lenghtAdress < maxChar) {
                result2.append(address)
            } else {
                result2.append(address.substring(0..maxChar-2))
            }
            result2.append("\n")
            result5.append(city2).append("\n")
            result4.append(phone).append("\n")
            headerContent += result1
            headerContent += result2
            if (lenghtAdress > maxChar){
                result3.append(address.substring(maxChar-1)).append("\n")
                headerContent += result3
            }
            headerContent += result5
            headerContent += result4
            headerContent
        }
    }
    /**
     * Reads the registry entry "ROUND" as the decimal scale for amounts: a missing or empty value
     * gives 0, and a value that is not a number makes toInt throw NumberFormatException.
     */
    private suspend fun getRoundValue(): Int {
        val round = "ROUND"
        val regRound = getRegUseCase(round).first()
        val valRound = if (regRound == null || regRound.value.isEmpty()) {
            0
        } else {
            regRound.value.toInt()
        }
        return valRound
    }
}
