/*
 * Builds the plain-text daily deposit report ("Berita Acara Setoran") as one string whose rows are
 * sized to a printer width of maxChar characters. printBeritaAcaraSetoran computes the range
 * bounds once and then calls private section builders in a fixed order: company header, date and
 * salesman block, check-ins, new outlets, orders, sales, void orders and void sales. Each section
 * reads the first emission of a repository or use-case Flow, sums or counts the results, and
 * places each figure on a space-filled row, with the label at the left and the value
 * right-aligned. The class keeps no state between calls apart from its injected dependencies.
 */
package com.galdenix.bee.som.domain.report

import android.util.Log

import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.model.Saled
import com.galdenix.bee.som.domain.repository.BpRepository
import com.galdenix.bee.som.domain.repository.BranchRepository
import com.galdenix.bee.som.domain.repository.CheckinRepository
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.DateFormatUtils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class ReportGeneratorBeritaAcaraSetoran @Inject constructor(
    private val getRegNewUseCase: GetRegNewUseCase,
    private val branchRepository: BranchRepository,
    private val checkinRepository: CheckinRepository,
    private val bpRepository: BpRepository,
    private val soRepository: SoRepository,
    private val sodRepository: SodRepository,
    private val saleRepository: SaleRepository,
    private val saledRepository: SaledRepository,
) {
    /**
     * maxChar is the width of one printed row; date is epoch milliseconds, because it is passed to
     * java.util.Date. Nothing is cached, so every call queries all repositories again.
     */
    suspend fun printBeritaAcaraSetoran(maxChar: Int, date: Long): String {
        val data = StringBuilder()
        // These bounds are computed once and passed to every section, so all counts cover the same
        // range.
        val startDate = DateFormatUtils.convertStartDate(date)
        val endDate = DateFormatUtils.convertEndDate(date)

        // Header Company
        data.append(ReportHelper.centerString(printHeader(), maxChar))

        //Header
        data.append(ReportHelper.centerString("Berita Acara Setoran", maxChar))
        data.append("\n")

        //Body
        data.append(printBeritaAcaraHeader(maxChar, date))
        // Every section string starts with "\n", and its last row has no trailing newline. The
        // next section's leading newline is therefore what ends the previous row, so keep that
        // when adding or reordering sections.
        data.append(printBeritaAcaraCheckin(maxChar, startDate, endDate))
        data.append(printBeritaAcaraNewOutlet(maxChar, startDate, endDate))
        data.append(printBeritaAcaraOrder(maxChar, startDate, endDate))
        data.append(printBeritaAcaraSale(maxChar, startDate, endDate))
        data.append("\n")

        //Void
        data.append("\n")
        // The void sections reuse the "Order" and "Sale" labels, so on paper only this heading
        // sets them apart from the normal figures.
        data.append(ReportHelper.centerString("==[DAFTAR VOID]==", maxChar))
        data.append(printBeritaAcaraOrderVoid(maxChar, startDate, endDate))
        data.append(printBeritaAcaraSaleVoid(maxChar, startDate, endDate))

        //Footer
        data.append("\n\n")
        Log.i("Print Berita Acara", data.toString())

        return data.toString()
    }

    private suspend fun printHeader(): String{
        // The !! makes the whole report fail with a NullPointerException if the use case emits
        // null, because this is the first read.
        val regNew = getRegNewUseCase().first()!!

        // With no branchId, no lookup is made and the fallback title below is used.
        var branch = if (regNew.branchId != null) branchRepository.getBranchById(regNew.branchId!!).first() else null

        var cmpName = branch?.cmpName

        cmpName = if (cmpName == null) "" else cmpName

        // A missing or empty company name falls back to the fixed application title.
        return if (cmpName.isEmpty()) "Bee Sales Order" else cmpName
    }

    /**
     * Produces the date and salesman lines, then a blank line and the output of
     * ReportHelper.generateLine with "=" at maxChar width.
     */
    private suspend fun printBeritaAcaraHeader(maxChar: Int, date: Long): String {
        var data =  "\n"
        val regNew = getRegNewUseCase().first()!!

        var srepname = regNew.srepname

        val dateHeader = StringBuilder(maxChar)
        val dateValue = StringBuilder(maxChar)

        // SimpleDateFormat uses the device default time zone. The time shown comes from the date
        // argument, not from the moment of printing.
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val currentDate = sdf.format(Date(date))

        dateHeader.append("Tanggal  : ").append(currentDate).append("\n")
        // A null srepname is appended as the text "null".
        dateValue.append("Salesman : ").append(srepname).append("\n")

        data = data + dateHeader + dateValue

        //Line
        data = data +"\n"+ ReportHelper.generateLine("=", maxChar)
        return data
    }

    /**
     * Produces a single row with the label and a count of records; printBeritaAcaraNewOutlet uses
     * the same layout.
     */
    private suspend fun printBeritaAcaraCheckin(maxChar: Int, startDate: Long, endDate: Long): String {
        var data =  "\n"

        val listCheckin = checkinRepository.getCheckinByDate(startDate, endDate).first()

        val totalCheckin = StringBuilder(maxChar)
        // The range is fixed by the initial capacity maxChar, so the builder ends up holding
        // exactly maxChar spaces. Filling only up to capacity does not grow it, so later
        // capacity() calls still return maxChar.
        for (i in 0..<totalCheckin.capacity()){
            totalCheckin.append(" ")
        }

        val value = listCheckin.size.toString() + " Outlet"
        totalCheckin.replace(0, "Check in   : ".length, "Check in   : ")
        // Right-aligns the value by overwriting the last value.length spaces. Example: with
        // maxChar 32, "5 Outlet" (8 chars) fills positions 24 to 31, while the 13-char label holds
        // 0 to 12. A value longer than maxChar makes the start index negative, and replace throws
        // StringIndexOutOfBoundsException.
        totalCheckin.replace(totalCheckin.capacity() - value.length, totalCheckin.capacity(), value)

        data += totalCheckin

        return data
    }

    private suspend fun printBeritaAcaraNewOutlet(maxChar: Int, startDate: Long, endDate: Long): String {
        var data =  "\n"

        val listBp = bpRepository.getBpByDate(startDate, endDate).first()

        val totalBp = StringBuilder(maxChar)
        for (i in 0..<totalBp.capacity()){
            totalBp.append(" ")
        }

        val value = listBp.size.toString() + " Outlet"
        totalBp.replace(0, "New Outlet : ".length, "New Outlet : ")
        totalBp.replace(totalBp.capacity() - value.length, totalBp.capacity(), value)


        data += totalBp

        return data
    }


    /**
     * Produces three rows: the label with an outlet count, the quantity with an item count, and
     * the money total.
     */
    private suspend fun printBeritaAcaraOrder(maxChar: Int, startDate: Long, endDate: Long): String {
        var data =  "\n"
        var total = BigDecimal("0")
        var totalQty = BigDecimal("0")
        var listBp: List<String>
        // Each read serves one figure: SO headers for the money total, SO grouped by BP for the
        // outlet count, SOD rows for the item count, and a quantity sum for pcs.
        var listSo = soRepository.getSoByDate(startDate, endDate).first()
        var listSoGroupByBp = soRepository.getSoByGroupBpDate(startDate, endDate).first()
        var listSod = sodRepository.getSodByDate(startDate, endDate).first()
        var totalQtySod = sodRepository.getTotalQty(startDate, endDate).first()

        for (i in listSo.indices){
            // BigDecimal is immutable and add returns a new value, so total must be reassigned.
            total = total.add(listSo[i].total)
        }

        val totalOrder = StringBuilder(maxChar)
        val totalOrderQty = StringBuilder(maxChar)
        val totalQtyValue = StringBuilder(maxChar)

        for (i in 0..<totalQtyValue.capacity()){
            totalQtyValue.append(" ")
            totalOrder.append(" ")
            totalOrderQty.append(" ")
        }

        // Widths are captured before the replaces below, because appending "\n" in a replace
        // lengthens the row to maxChar + 1 and can grow its capacity.
        val totalOrderValue = totalOrder.capacity()
        val totalOrderQtyValue = totalOrderQty.capacity()
        val totalQtyValues = totalQtyValue.capacity()

        val bpCount = listSoGroupByBp.size.toString() + " Outlet"
        // Example: a quantity of 12 over 3 SOD rows gives "12 pcs (3 item)".
        val itemCount = totalQtySod.toString() + " pcs" + " (" + listSod.size + " item)"
        // DecimalFormat uses the default locale's symbols and drops trailing zeros. With US
        // symbols, 1500000.50 prints "1,500,000.5", giving "Rp. 1,500,000.5,-".
        val currencyFormat = DecimalFormat("#,###.##").format(total)
        val totalRupiah = "Rp. $currencyFormat,-"

        totalOrder.replace(0,"Order      : ".length,"Order      : ")
        // The value plus "\n" replaces only value.length spaces, so this row becomes maxChar + 1
        // characters ending in a newline. The third row gets no newline and is closed by the next
        // section.
        totalOrder.replace(totalOrderValue - bpCount.length, totalOrderValue, bpCount +"\n")
        // The second and third rows carry no label; they are spaces with the figure right-aligned
        // under the first row's count.
        totalOrderQty.replace(totalOrderQtyValue - itemCount.length, totalOrderQtyValue, itemCount+"\n")
        totalQtyValue.replace(totalQtyValues - totalRupiah.length, totalQtyValues, totalRupiah)

        data += totalOrder
        data += totalOrderQty
        data += totalQtyValue

        return data
    }

    /**
     * Same three-row layout as printBeritaAcaraOrder, fed from the void queries. There is no try
     * here, so a repository failure propagates and aborts the whole report.
     */
    private suspend fun printBeritaAcaraOrderVoid(maxChar: Int, startDate: Long, endDate: Long): String {
        var data =  "\n"
        var total = BigDecimal("0")
        var totalQty = BigDecimal("0")
        var listBp: List<String>
        // The outlet count comes from void SO grouped by BP, the item count from void SOD grouped
        // by item, and the money total from every void SO header.
        var totalQtySodVoid = sodRepository.getTotalQtyVoid(startDate, endDate).first()
        var listSodVoid = ArrayList<String>()
        var listSoGroupByBpVoid = soRepository.getSoByGroupBpDateVoid(startDate, endDate).first()
        var listSoVoid = soRepository.getSoByDateVoid(startDate, endDate).first()
        var listSodGroupByBpVoid = sodRepository.getSodGroupByItemVoid(startDate, endDate).first()

        for (i in listSoVoid.indices){
            total = total.add(listSoVoid[i].total)
        }

        val voidOrder = StringBuilder(maxChar)
        val voidOrderQty = StringBuilder(maxChar)
        val voidQtyValue = StringBuilder(maxChar)

        for (i in 0..<voidQtyValue.capacity()){
            voidOrderQty.append(" ")
            voidOrder.append(" ")
            voidQtyValue.append(" ")
        }

        val voidOrderValue = voidOrder.capacity()
        val voidOrderQtyValue = voidOrderQty.capacity()
        val voidQtyValues = voidQtyValue.capacity()

        val bpCount = listSoGroupByBpVoid.size.toString() + " Outlet"
        // Example: 4 pcs over 2 grouped items gives "4 pcs( 2 item)".
        val itemCount = totalQtySodVoid.toString() + " pcs" + "( " + listSodGroupByBpVoid.size + " item)"
        val currencyFormat = DecimalFormat("#,###.##").format(total)
        val totalRupiah = "Rp. $currencyFormat,-"

        voidOrder.replace(0, "Order      : ".length, "Order      : ")
        voidOrder.replace(voidOrderValue - bpCount.length, voidOrderValue, bpCount +"\n")
        voidOrderQty.replace(voidOrderQtyValue - itemCount.length, voidOrderQtyValue, itemCount+"\n")
        voidQtyValue.replace(voidQtyValues - totalRupiah.length, voidQtyValues, totalRupiah)

        data += voidOrder
        data += voidOrderQty
        data += voidQtyValue

        return data
    }

    private suspend fun printBeritaAcaraSale(maxChar: Int, startDate: Long, endDate: Long): String {
        var data =  "\n"
        var total = BigDecimal("0")
        var totalQty = BigDecimal("0")
        var listSale = listOf<Sale>()
        var listBp = listOf<Sale>()
        var listSaled = listOf<Saled>()

        // All four reads share one try. If one throws, the reads after it keep their defaults (an
        // empty list or zero), so the section still prints with zeros for those figures, and the
        // error only goes to the stack trace.
        try {
            listSale = saleRepository.getSaleByDate(startDate, endDate).first()
            // The outlet count is the size of this list exactly as returned; no distinct step is
            // applied here.
            listBp = saleRepository.getSaleByBp(startDate, endDate).first()
            listSaled = saledRepository.getSaledGroupByItem(startDate, endDate).first()
            totalQty = saledRepository.getTotalQty(startDate, endDate).first()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        for (i in listSale.indices){
            total = total.add(listSale[i].total)
        }

        val totalOrder = StringBuilder(maxChar)
        val totalOrderQty = StringBuilder(maxChar)
        val totalQtyValue = StringBuilder(maxChar)

        for (i in 0..<totalQtyValue.capacity()){
            totalQtyValue.append(" ")
            totalOrder.append(" ")
            totalOrderQty.append(" ")
        }

        val totalOrderValue = totalOrder.capacity()
        val totalOrderQtyValue = totalOrderQty.capacity()
        val totalQtyValues = totalQtyValue.capacity()

        val bpCount = listBp.size.toString() + " Outlet"
        // totalQty is a BigDecimal, so toString keeps its scale. For example, a quantity with
        // scale 2 prints as "3.00 pcs (2 item)".
        val itemCount = totalQty.toString() + " pcs" + " (" + listSaled.size + " item)"
        val currencyFormat = DecimalFormat("#,###.##").format(total)
        val totalRupiah = "Rp. $currencyFormat,-"

        totalOrder.replace(0, "Sale       : ".length, "Sale       : ")
        totalOrder.replace(totalOrderValue - bpCount.length, totalOrderValue, bpCount +"\n")
        totalOrderQty.replace(totalOrderQtyValue - itemCount.length, totalOrderQtyValue, itemCount+"\n")
        totalQtyValue.replace(totalQtyValues - totalRupiah.length, totalQtyValues, totalRupiah)

        data += totalOrder
        data += totalOrderQty
        data += totalQtyValue

        return data
    }

    /**
     * Same layout as printBeritaAcaraSale, but for void sales, with the same catch-and-continue
     * handling.
     */
    private suspend fun printBeritaAcaraSaleVoid(maxChar: Int, startDate: Long, endDate: Long): String {
        var data =  "\n"
        var total = BigDecimal("0")
        var totalQty = BigDecimal("0")
        var listSaleVoid = listOf<Sale>()
        var listBp = listOf<Sale>()
        var listSaledVoid = listOf<Saled>()

        try {
            listSaledVoid = saledRepository.getSaledGroupByItemVoid(startDate, endDate).first()
            // getSaleVoid is read twice: here it is reduced to one sale per bpId for the outlet
            // count, and below it is read in full for the money total.
            listBp = saleRepository.getSaleVoid(startDate, endDate).first().distinctBy { it.bpId }
            totalQty = saledRepository.getTotalQtyVoid(startDate, endDate).first()
            // This read comes last, so a failure in any earlier call leaves the money total at
            // zero.
            listSaleVoid = saleRepository.getSaleVoid(startDate, endDate).first()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        for (i in listSaleVoid.indices){
            total = total.add(listSaleVoid[i].total)
        }

        val totalVoidOrder = StringBuilder(maxChar)
        val totalVoidOrderQty = StringBuilder(maxChar)
        val totalQtyVoidValue = StringBuilder(maxChar)

        for (i in 0..<totalQtyVoidValue.capacity()){
            totalVoidOrderQty.append(" ")
            totalVoidOrder.append(" ")
            totalQtyVoidValue.append(" ")
        }

        val totalVoidOrderValue = totalVoidOrder.capacity()
        val totalVoidOrderQtyValue = totalVoidOrderQty.capacity()
        val totalQtyVoidValues = totalQtyVoidValue.capacity()

        val bpCount = listBp.size.toString() + " Outlet"
        // Example: 4 pcs over 2 grouped items gives "4 pcs(2 item)".
        val itemCount = totalQty.toString() + " pcs" + "(" + listSaledVoid.size + " item)"
        val currencyFormat = DecimalFormat("#,###.##").format(total)
        val totalRupiah = "Rp. $currencyFormat,-"

        totalVoidOrder.replace(0, "Sale       : ".length, "Sale       : ")
        totalVoidOrder.replace(totalVoidOrderValue - bpCount.length, totalVoidOrderValue, bpCount +"\n")
        totalVoidOrderQty.replace(totalVoidOrderQtyValue - itemCount.length, totalVoidOrderQtyValue, itemCount+"\n")
        totalQtyVoidValue.replace(totalQtyVoidValues - totalRupiah.length, totalQtyVoidValues, totalRupiah)

        data += totalVoidOrder
        data += totalVoidOrderQty
        data += totalQtyVoidValue

        return data
    }
}
