/*
 * Builds fixed-width text reports from three data sources: order lines from SodRepository, sale
 * lines from SaledRepository, and paid bills from MasterBillRepository together with
 * BillRepository. Each public print method turns one tanggal into a start bound and an end bound.
 * It then joins a centred title with private sections. Each section reads the first emission of a
 * repository Flow for that range and lays out rows by overwriting space-filled StringBuilders. For
 * orders and sales the sections run in a fixed order: item rows, footer, void notice, void rows,
 * void footer. Each void section adds only a newline when its void query is empty.
 */
package com.galdenix.bee.som.domain.report

import android.util.Log
import com.galdenix.bee.som.domain.model.Saled
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.domain.repository.BillRepository
import com.galdenix.bee.som.domain.repository.MasterBillRepository
import com.galdenix.bee.som.domain.repository.SaledRepository
import com.galdenix.bee.som.domain.repository.SodRepository
import com.galdenix.bee.som.domain.repository.UnitRepository
import com.galdenix.bee.som.domain.report.ReportHelper.Companion.centerString
import com.galdenix.bee.som.domain.report.ReportHelper.Companion.generateLine
import com.galdenix.bee.som.utils.CurrencyUtils.Companion.formatCurrency
import com.galdenix.bee.som.utils.DateFormatUtils.Companion.convertEndDate
import com.galdenix.bee.som.utils.DateFormatUtils.Companion.convertStartDate
import java.math.BigDecimal
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Handles generation of Daftar Order (Rekap SO), Daftar Penjualan (Rekap Sale) and
 * Daftar Penerimaan Penagihan reports as pre-formatted text.
 */
class ReportGeneratorRekapQty @Inject constructor(
    private val sodRepository: SodRepository,
    private val saledRepository: SaledRepository,
    private val masterBillRepository: MasterBillRepository,
    private val billRepository: BillRepository,
    private val unitRepository: UnitRepository
) {

    // ─────────────────────────────────────────────
    //  Public Print Methods
    // ─────────────────────────────────────────────

    suspend fun printRekapQtySo(maxChar: Int, tanggal: Long): String {
        // Every section returns text that starts with its own newline, so the appended parts never
        // run together on one line.
        val builder = StringBuilder()
        // Both bounds come from the same tanggal and are passed unchanged to every section, so the
        // rows, the counts and the totals all query one range.
        val tanggalAwal = convertStartDate(tanggal)
        val tanggalAkhir = convertEndDate(tanggal)

        builder.append(centerString("Daftar Order", maxChar))
        // Item rows are appended even for an empty range; printRekapSo then adds only "\n".
        builder.append(printRekapSo(maxChar, tanggalAwal, tanggalAkhir))
        // The footer queries the repository again instead of reusing the rows above. It is always
        // printed, so an empty range still shows a rule and a total of zero.
        builder.append(printFooterRekapQtySo(maxChar, tanggalAwal, tanggalAkhir))
        // The notice, the void rows and the void footer each run the void query on their own and
        // decide separately whether to print.
        builder.append(printRekapNoticeVoidSo(maxChar, tanggalAwal, tanggalAkhir))
        builder.append(printRekapSoVoid(maxChar, tanggalAwal, tanggalAkhir))
        builder.append(printFooterRekapQtySoVoid(maxChar, tanggalAwal, tanggalAkhir))
        builder.append("\n\n")

        // The full report text is written to logcat at info level before it is returned.
        Log.i("Print Daftar So", builder.toString())
        return builder.toString()
    }

    /**
     * Follows the same order as printRekapQtySo, but every section reads Saled rows from
     * SaledRepository.
     */
    suspend fun printRekapQtySale(maxChar: Int, tanggal: Long): String {
        val builder = StringBuilder()
        val tanggalAwal = convertStartDate(tanggal)
        val tanggalAkhir = convertEndDate(tanggal)

        builder.append(centerString("Daftar Penjualan", maxChar))
        builder.append(printRekapSale(maxChar, tanggalAwal, tanggalAkhir))
        builder.append(printFooterRekapQtySale(maxChar, tanggalAwal, tanggalAkhir))
        builder.append(printRekapNoticeVoidSale(maxChar, tanggalAwal, tanggalAkhir))
        builder.append(printRekapSaleVoid(maxChar, tanggalAwal, tanggalAkhir))
        builder.append(printFooterRekapQtySaleVoid(maxChar, tanggalAwal, tanggalAkhir))
        builder.append("\n\n")

        Log.i("Print Daftar Sale", builder.toString())
        return builder.toString()
    }

    /**
     * Produces a blank line, then "Tanggal  : " with tanggal formatted as dd-MM-yyyy in the
     * default time zone, then a blank line, then the '=' rule of width maxChar from generateLine.
     */
    private fun printRekapQtyHeader(maxChar: Int, tanggal: Long): String {
        val dateTanggal = Date(tanggal)
        val sb = StringBuilder(maxChar)
        val simpleDateFormat: Format = SimpleDateFormat("dd-MM-yyyy")
        sb.append("\n")
        sb.append("Tanggal  : ${simpleDateFormat.format(dateTanggal)}\n")
        sb.append("\n")
        return sb.toString() + generateLine("=", maxChar)
    }

    /**
     * Renders each order line as up to four rows: the name, an optional "PID:" row, a
     * quantity-times-price row with the subtotal at the right edge, and an optional discount row.
     * The result starts as "\n" and grows per item.
     */
    private suspend fun printRekapSo(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        // first() suspends until the Flow emits once and works on that one snapshot.
        val listItem = sodRepository.getSodByDate(tanggalAwal, tanggalAkhir).first()

        listItem.forEach { sod ->
            val namaBuilder = StringBuilder(maxChar)
            val pidBuilder = StringBuilder(maxChar)
            val hargaBuilder = StringBuilder(maxChar)
            val diskonBuilder = StringBuilder(maxChar)

            // This writes the unit text onto the Sod object itself. A null unitId, a null lookup
            // result or a null unit all leave it as "".
            sod.unit = sod.unitId?.let { unitRepository.getUnitById(it).first()?.unit } ?: ""
            // StringBuilder(maxChar) starts with capacity maxChar, and appending exactly maxChar
            // spaces does not grow it. Each builder therefore holds maxChar spaces, and capacity()
            // reads as maxChar in the replacements below.
            for (i in 0 until namaBuilder.capacity()) {
                namaBuilder.append(" "); pidBuilder.append(" ")
                hargaBuilder.append(" "); diskonBuilder.append(" ")
            }

            val emptyString = " "
            for (i in 0 until namaBuilder.capacity()) namaBuilder.replace(i, i + 1, emptyString)
            for (i in 0 until pidBuilder.capacity()) pidBuilder.replace(i, i + 1, emptyString)
            for (i in 0 until hargaBuilder.capacity()) hargaBuilder.replace(i, i + 1, emptyString)
            for (i in 0 until diskonBuilder.capacity()) diskonBuilder.replace(i, i + 1, emptyString)

            // The unit goes in brackets after the quantity. For example, a qty that prints as 2
            // with unit PCS gives "2 (PCS)", while no unit leaves a trailing space, "2 ".
            val units = if (!sod.unit.isNullOrEmpty()) "(${sod.unit})" else ""
            var nama: String = sod.name
            val pid: String = sod.pid ?: ""
            val qty = "${sod.qty.toString()} $units"
            val disc2 = sod.discExp.toString()
            // disc, harga and subtotal are kept as formatted text because their lengths decide
            // where the right-aligned parts start.
            val disc = formatCurrency(sod.discAmt)
            val harga = formatCurrency(sod.listPrice)
            val subtotal = formatCurrency(sod.subtotal)

            // A name longer than maxChar is cut to its first maxChar characters, and the name row
            // below prints this cut value.
            if (nama.length > namaBuilder.capacity()) nama = nama.substring(0, namaBuilder.capacity())

            var maxQtyLength = 0
            var maxSubtotalLength = 0
            // The maxima start at zero for every item, so maxQtyLength always equals qty.length
            // and maxSubtotalLength equals subtotal.length. The padding built from them is
            // therefore empty.
            if (qty.length > maxQtyLength) maxQtyLength = qty.length
            if (subtotal.length > maxSubtotalLength) maxSubtotalLength = subtotal.length

            namaBuilder.replace(0, nama.length, nama)
            namaBuilder.replace(namaBuilder.capacity() - nama.length, namaBuilder.capacity(), "\n")

            var sQty = ""
            for (i in 0 until maxQtyLength) sQty += " "
            var sSubtotal = ""
            for (i in 0 until maxSubtotalLength) sSubtotal += " "

            // With empty padding, sQty is just qty, then " x ", then harga, e.g. "2 (PCS) x "
            // followed by the formatted list price.
            sQty = sQty.substring(0, maxQtyLength - qty.length) + qty + " x " + harga
            sSubtotal = sSubtotal.substring(0, maxSubtotalLength - subtotal.length) + subtotal
            // A discExp of exactly "0" prints as "Disc Rp0". Any other value follows "Disc ", so
            // "10" gives "Disc 10".
            val diskonPrefix = if (sod.discExp == "0") "Disc Rp" + disc2 else "Disc $disc2"

            val pidStr = "PID: $pid"
            pidBuilder.replace(0, pidStr.length, pidStr)
            // This cuts the row at maxChar - pid.length - 3, but never before the end of "PID:
            // <pid>", and ends it with a newline. For example, at maxChar 32 with pid "A1",
            // "PID: A1" is followed by spaces up to column 27, then "\n". A longer pid is kept
            // whole and the newline follows it directly.
            pidBuilder.replace(maxOf(pidStr.length, pidBuilder.capacity() - pid.length - 3), pidBuilder.capacity(), "\n")
            // sQty is written from column 0. If it is longer than the row, replace clamps its end
            // and the builder grows to sQty's length.
            hargaBuilder.replace(0, sQty.length, sQty)
            // The subtotal and a newline overwrite the last subtotal.length columns. The row is
            // therefore the builder's length plus the newline, with the subtotal ending at the
            // right edge. For example, at width 32 a 16-character sQty fills 0..15 and a
            // 6-character subtotal fills 26..31. When the two overlap, the subtotal overwrites the
            // end of sQty.
            hargaBuilder.replace(hargaBuilder.length - sSubtotal.length, hargaBuilder.length, "$subtotal\n")
            // The discount label starts at column 0. A label longer than the row extends the
            // builder, because replace clamps its end index to the current length.
            diskonBuilder.replace(0, diskonPrefix.length, diskonPrefix)
            // "(" + disc + ")\n" is exactly disc.length + 3 characters, so the row stays maxChar
            // long and the closing bracket sits one column left of the newline. At width 32 a
            // 5-character disc starts at 24 and its ")" lands at 30. If disc.length + 3 exceeds
            // maxChar, the start is negative and replace throws StringIndexOutOfBoundsException.
            diskonBuilder.replace(diskonBuilder.capacity() - disc.length - 3, diskonBuilder.capacity(), "($disc)\n")

            // The name row comes from the cut nama string, not from namaBuilder. The PID row is
            // added only for a non-empty pid, and a null pid was already turned into "".
            result += "$nama\n"
            if (!pid.isNullOrEmpty()) result += pidBuilder
            result += hargaBuilder
            // The discount row appears only when discAmt is strictly greater than 1, so an amount
            // of exactly 1 prints no row.
            if (sod.discAmt > BigDecimal("1")) result += diskonBuilder
        }
        return result
    }

    /**
     * Uses the same layout as printRekapSo for rows from getSodByDateVoid. With no void rows it
     * returns only "\n", which printRekapQtySo then appends as a blank line.
     */
    private suspend fun printRekapSoVoid(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        val listItem = sodRepository.getSodByDateVoid(tanggalAwal, tanggalAkhir).first()
        if (listItem.isEmpty()) return result

        listItem.forEach { sod ->
            val namaBuilder = StringBuilder(maxChar)
            val pidBuilder = StringBuilder(maxChar)
            val hargaBuilder = StringBuilder(maxChar)
            val diskonBuilder = StringBuilder(maxChar)

            // As in printRekapSo, the unit is looked up per row and stored on the Sod object
            // before the quantity text is built.
            sod.unit = sod.unitId?.let { unitRepository.getUnitById(it).first()?.unit } ?: ""
            for (i in 0 until namaBuilder.capacity()) {
                namaBuilder.append(" "); pidBuilder.append(" ")
                hargaBuilder.append(" "); diskonBuilder.append(" ")
            }

            val emptyString = " "
            for (i in 0 until namaBuilder.capacity()) namaBuilder.replace(i, i + 1, emptyString)
            for (i in 0 until pidBuilder.capacity()) pidBuilder.replace(i, i + 1, emptyString)
            for (i in 0 until hargaBuilder.capacity()) hargaBuilder.replace(i, i + 1, emptyString)
            for (i in 0 until diskonBuilder.capacity()) diskonBuilder.replace(i, i + 1, emptyString)

            val units = if (!sod.unit.isNullOrEmpty()) "(${sod.unit})" else ""
            var nama: String = sod.name
            val pid: String = sod.pid ?: ""
            val qty = "${sod.qty.toString()} $units"
            val disc2 = sod.discExp.toString()
            val disc = formatCurrency(sod.discAmt)
            val harga = formatCurrency(sod.listPrice)
            val subtotal = formatCurrency(sod.subtotal)

            if (nama.length > namaBuilder.capacity()) nama = nama.substring(0, namaBuilder.capacity())

            var maxQtyLength = 0
            var maxSubtotalLength = 0
            if (qty.length > maxQtyLength) maxQtyLength = qty.length
            if (subtotal.length > maxSubtotalLength) maxSubtotalLength = subtotal.length

            namaBuilder.replace(0, nama.length, nama)
            namaBuilder.replace(namaBuilder.capacity() - nama.length, namaBuilder.capacity(), "\n")

            var sQty = ""
            for (i in 0 until maxQtyLength) sQty += " "
            var sSubtotal = ""
            for (i in 0 until maxSubtotalLength) sSubtotal += " "

            sQty = sQty.substring(0, maxQtyLength - qty.length) + qty + " x " + harga
            sSubtotal = sSubtotal.substring(0, maxSubtotalLength - subtotal.length) + subtotal
            val diskonPrefix = if (sod.discExp == "0") "Disc Rp" + disc2 else "Disc $disc2"

            val pidStr = "PID: $pid"
            pidBuilder.replace(0, pidStr.length, pidStr)
            pidBuilder.replace(maxOf(pidStr.length, pidBuilder.capacity() - pid.length - 3), pidBuilder.capacity(), "\n")
            hargaBuilder.replace(0, sQty.length, sQty)
            hargaBuilder.replace(hargaBuilder.length - sSubtotal.length, hargaBuilder.length, "$subtotal\n")
            diskonBuilder.replace(0, diskonPrefix.length, diskonPrefix)
            // As above, a disc longer than maxChar - 3 gives a negative start here and the
            // exception leaves this method.
            diskonBuilder.replace(diskonBuilder.capacity() - disc.length - 3, diskonBuilder.capacity(), "($disc)\n")

            result += "$nama\n"
            if (!pid.isNullOrEmpty()) result += pidBuilder
            result += hargaBuilder
            if (sod.discAmt > BigDecimal("1")) result += diskonBuilder
        }
        return result
    }

    /**
     * Prints a '=' rule, a counts row and a total row. The total sums subtotal over all order
     * lines in the range. The item count is the size of the getSodGroupByItem result. The quantity
     * is printed exactly as getTotalQty first emits it.
     */
    private suspend fun printFooterRekapQtySo(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        val listItem = sodRepository.getSodByDate(tanggalAwal, tanggalAkhir).first()
        var total = BigDecimal("0")
        // BigDecimal addition keeps full precision; an empty list leaves the total at zero.
        listItem.forEachIndexed { _, sod -> total += sod.subtotal }

        val groupItems = sodRepository.getSodGroupByItem(tanggalAwal, tanggalAkhir).first()
        // For example, two grouped items and a total quantity of 5 give ", 2 Item" and "5 Qty",
        // which are joined below as "5 Qty, 2 Item".
        val jmlhItem = ", ${groupItems.size} Item"
        val jmlhQty = sodRepository.getTotalQty(tanggalAwal, tanggalAkhir).first()
        val jmlhBrgQty = "$jmlhQty Qty"
        val ftotal = "Rp. ${formatCurrency(total)}"

        val barisFooter1 = StringBuilder(maxChar)
        val barisFooter2 = StringBuilder(maxChar)
        for (i in 0 until barisFooter2.capacity()) { barisFooter1.append(" "); barisFooter2.append(" ") }

        var maxJmlhBrgQty = 0
        if (jmlhBrgQty.length > maxJmlhBrgQty) maxJmlhBrgQty = jmlhBrgQty.length

        var sJmlhBrgQty = ""
        for (i in 0 until maxJmlhBrgQty) sJmlhBrgQty += " "
        // The padding is empty again because maxJmlhBrgQty equals jmlhBrgQty.length, so this is
        // jmlhBrgQty followed directly by jmlhItem.
        sJmlhBrgQty = sJmlhBrgQty.substring(0, maxJmlhBrgQty - jmlhBrgQty.length) + jmlhBrgQty + jmlhItem

        val arr = IntArray(6)
        arr[0] = jmlhItem.length; arr[1] = jmlhBrgQty.length; arr[2] = ftotal.length
        var max = 0
        for (i in 0 until arr.size) if (arr[i] > max) max = arr[i]

        barisFooter1.replace(0, sJmlhBrgQty.length, sJmlhBrgQty)
        // This overwrites the row from maxChar - text length onward, but never before the end of
        // the text, with " \n", so the row is cut rather than padded. For example, "12 Qty, 3
        // Item" (14 characters) at width 32 keeps columns 0..17 and ends at 19. Text longer than
        // half of maxChar is kept whole and " \n" follows it.
        barisFooter1.replace(maxOf(sJmlhBrgQty.length, barisFooter1.capacity() - sJmlhBrgQty.length), barisFooter1.capacity(), " \n")
        // "Total" starts at column 0.
        barisFooter2.replace(0, "Total".length, "Total")
        // The formatted total is right-aligned in the last ftotal.length columns, and a newline
        // follows it. At width 32 an 11-character ftotal starts at column 21. A total longer than
        // maxChar gives a negative start and replace throws.
        barisFooter2.replace(barisFooter2.capacity() - ftotal.length, barisFooter2.capacity(), "$ftotal\n")

        // The rule comes first, so it separates the item rows above from the counts and the total.
        result += generateLine("=", maxChar)
        result += barisFooter1
        result += barisFooter2
        result += "\n"
        return result
    }

    /**
     * Builds the same footer as printFooterRekapQtySo from the void queries. It prints only when
     * getSodByDateVoid returns at least one row and otherwise returns "\n". All three void queries
     * run before that check.
     */
    private suspend fun printFooterRekapQtySoVoid(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        val listSo: MutableList<Sod> = ArrayList()
        val list: MutableList<Sod> = ArrayList()
        var total = BigDecimal("0")
        val listItem = sodRepository.getSodGroupByItemVoid(tanggalAwal, tanggalAkhir).first()
        listSo.addAll(sodRepository.getSodByDateVoid(tanggalAwal, tanggalAkhir).first())
        val jmlhQty = sodRepository.getTotalQtyVoid(tanggalAwal, tanggalAkhir).first()

        if (!listSo.isNullOrEmpty()) {
            // Only void order lines contribute here, so this total is independent of the footer
            // for regular orders.
            listSo.forEachIndexed { _, sod -> total += sod.subtotal }

            val jmlhItem = ", ${listItem.size} Item"
            val jmlhBrgQty = "$jmlhQty Qty"
            val ftotal = "Rp. ${formatCurrency(total)}"

            val barisFooter1 = StringBuilder(maxChar)
            val barisFooter2 = StringBuilder(maxChar)
            for (i in 0 until barisFooter2.capacity()) { barisFooter1.append(" "); barisFooter2.append(" ") }

            var maxJmlhBrgQty = 0
            if (jmlhBrgQty.length > maxJmlhBrgQty) maxJmlhBrgQty = jmlhBrgQty.length

            var sJmlhBrgQty = ""
            for (i in 0 until maxJmlhBrgQty) sJmlhBrgQty += " "
            sJmlhBrgQty = sJmlhBrgQty.substring(0, maxJmlhBrgQty - jmlhBrgQty.length) + jmlhBrgQty + jmlhItem

            val arr = IntArray(6)
            arr[0] = jmlhItem.length; arr[1] = jmlhBrgQty.length; arr[2] = ftotal.length
            var max = 0
            for (i in 0 until arr.size) if (arr[i] > max) max = arr[i]

            barisFooter1.replace(0, sJmlhBrgQty.length, sJmlhBrgQty)
            // Uses the same cut-off rule as the regular footer, applied to the void counts.
            barisFooter1.replace(maxOf(sJmlhBrgQty.length, barisFooter1.capacity() - sJmlhBrgQty.length), barisFooter1.capacity(), " \n")
            barisFooter2.replace(0, "Total".length, "Total")
            barisFooter2.replace(barisFooter2.capacity() - ftotal.length, barisFooter2.capacity(), "$ftotal\n")

            result += generateLine("=", maxChar)
            result += barisFooter1
            result += barisFooter2
            result += "\n"
        }
        return result
    }

    /**
     * Returns "\n", followed by the centred void heading when there are void order lines.
     */
    private suspend fun printRekapNoticeVoidSo(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var notice = "\n"
        // A failing void query is printed and treated as an empty list, so the notice is left out
        // instead of the report failing. printRekapSoVoid and printFooterRekapQtySoVoid run the
        // same query without this catch.
        val list: List<Sod> = try {
            sodRepository.getSodByDateVoid(tanggalAwal, tanggalAkhir).first()
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
        // The notice is centred to maxChar. It appears only when there is at least one void row.
        if (list.isNotEmpty()) notice += centerString("==[DAFTAR VOID]==", maxChar)
        return notice
    }

    /**
     * Uses the same four-row layout as printRekapSo for Saled rows from getSaledByDate. The rows
     * are copied into a mutable list and walked by index, and the unit lookup runs after the
     * builders are filled.
     */
    private suspend fun printRekapSale(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        val listItem: MutableList<Saled> = ArrayList()
        listItem.addAll(saledRepository.getSaledByDate(tanggalAwal, tanggalAkhir).first())

        for (i in listItem.indices) {
            val namaBuilder = StringBuilder(maxChar)
            val pidBuilder = StringBuilder(maxChar)
            val hargaBuilder = StringBuilder(maxChar)
            val diskonBuilder = StringBuilder(maxChar)
            for (j in 0 until namaBuilder.capacity()) {
                namaBuilder.append(" "); pidBuilder.append(" "); hargaBuilder.append(" "); diskonBuilder.append(" ")
            }

            val emptyString = " "
            for (j in 0 until namaBuilder.capacity()) namaBuilder.replace(j, j + 1, emptyString)
            for (j in 0 until pidBuilder.capacity()) pidBuilder.replace(j, j + 1, emptyString)
            for (j in 0 until hargaBuilder.capacity()) hargaBuilder.replace(j, j + 1, emptyString)
            for (j in 0 until diskonBuilder.capacity()) diskonBuilder.replace(j, j + 1, emptyString)

            val so = listItem[i]
            // The unit text is written onto the Saled row object; a missing unitId or lookup
            // result leaves it as "".
            so.unit = so.unitId?.let { unitRepository.getUnitById(it).first()?.unit } ?: ""
            val units = if (!so.unit.isNullOrEmpty()) "(${so.unit})" else ""
            var nama: String = so.name
            val pid: String = so.pid ?: ""
            val qty = "${so.qty.toString()} $units"
            val disc2 = so.discExp.toString()
            val disc = formatCurrency(so.discAmt)
            val harga = formatCurrency(so.listPrice)
            val subtotal = formatCurrency(so.subtotal)

            if (nama.length > namaBuilder.capacity()) nama = nama.substring(0, namaBuilder.capacity())

            var maxQtyLength = 0; var maxSubtotalLength = 0
            if (qty.length > maxQtyLength) maxQtyLength = qty.length
            if (subtotal.length > maxSubtotalLength) maxSubtotalLength = subtotal.length

            namaBuilder.replace(0, nama.length, nama)
            namaBuilder.replace(namaBuilder.capacity() - nama.length, namaBuilder.capacity(), "\n")

            var sQty = ""; for (j in 0 until maxQtyLength) sQty += " "
            var sSubtotal = ""; for (j in 0 until maxSubtotalLength) sSubtotal += " "
            sQty = sQty.substring(0, maxQtyLength - qty.length) + qty + " x " + harga
            sSubtotal = sSubtotal.substring(0, maxSubtotalLength - subtotal.length) + subtotal
            // Uses the same rule as for orders: a discExp of exactly "0" becomes "Disc Rp0", and
            // anything else follows "Disc ".
            val diskon = if (so.discExp == "0") "Disc Rp" + disc2 else "Disc $disc2"

            val pidStr = "PID: $pid"
            pidBuilder.replace(0, pidStr.length, pidStr)
            pidBuilder.replace(maxOf(pidStr.length, pidBuilder.capacity() - pid.length - 3), pidBuilder.capacity(), "\n")
            hargaBuilder.replace(0, sQty.length, sQty)
            hargaBuilder.replace(hargaBuilder.length - sSubtotal.length, hargaBuilder.length, "$subtotal\n")
            diskonBuilder.replace(0, diskon.length, diskon)
            diskonBuilder.replace(diskonBuilder.capacity() - disc.length - 3, diskonBuilder.capacity(), "($disc)\n")

            result += "$nama\n"
            if (!pid.isNullOrEmpty()) result += pidBuilder
            result += hargaBuilder
            // As with orders, only a discAmt above 1 adds the discount row.
            if (so.discAmt > BigDecimal("1")) result += diskonBuilder
        }
        return result
    }

    /**
     * Uses the same layout for void sale rows and returns "\n" when there are none. Unlike the
     * other item sections, its replacements run inside a try block.
     */
    private suspend fun printRekapSaleVoid(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        val listItem: MutableList<Saled> = ArrayList()
        listItem.addAll(saledRepository.getSaledByDateVoid(tanggalAwal, tanggalAkhir).first())
        if (listItem.isNullOrEmpty()) return result

        for (i in listItem.indices) {
            val namaBuilder = StringBuilder(maxChar)
            val pidBuilder = StringBuilder(maxChar)
            val hargaBuilder = StringBuilder(maxChar)
            val diskonBuilder = StringBuilder(maxChar)
            for (j in 0 until namaBuilder.capacity()) {
                namaBuilder.append(" "); pidBuilder.append(" "); hargaBuilder.append(" "); diskonBuilder.append(" ")
            }

            val emptyString = " "
            for (j in 0 until namaBuilder.capacity()) namaBuilder.replace(j, j + 1, emptyString)
            for (j in 0 until pidBuilder.capacity()) pidBuilder.replace(j, j + 1, emptyString)
            for (j in 0 until hargaBuilder.capacity()) hargaBuilder.replace(j, j + 1, emptyString)
            for (j in 0 until diskonBuilder.capacity()) diskonBuilder.replace(j, j + 1, emptyString)

            val so = listItem[i]
            so.unit = so.unitId?.let { unitRepository.getUnitById(it).first()?.unit } ?: ""
            val units = if (!so.unit.isNullOrEmpty()) "(${so.unit})" else ""
            var nama: String = so.name
            val pid: String = so.pid ?: ""
            val qty = "${so.qty.toString()} $units"
            val disc2 = so.discExp.toString()
            val disc = formatCurrency(so.discAmt)
            val harga = formatCurrency(so.listPrice)
            val subtotal = formatCurrency(so.subtotal)

            if (nama.length > namaBuilder.capacity()) nama = nama.substring(0, namaBuilder.capacity())

            var maxQtyLength = 0; var maxSubtotalLength = 0
            if (qty.length > maxQtyLength) maxQtyLength = qty.length
            if (subtotal.length > maxSubtotalLength) maxSubtotalLength = subtotal.length

            namaBuilder.replace(0, nama.length, nama)
            namaBuilder.replace(namaBuilder.capacity() - nama.length, namaBuilder.capacity(), "\n")

            var sQty = ""; for (j in 0 until maxQtyLength) sQty += " "
            var sSubtotal = ""; for (j in 0 until maxSubtotalLength) sSubtotal += " "
            sQty = sQty.substring(0, maxQtyLength - qty.length) + qty + " x " + harga
            sSubtotal = sSubtotal.substring(0, maxSubtotalLength - subtotal.length) + subtotal
            val diskon = if (so.discExp == "0") "Disc Rp" + disc2 else "Disc $disc2"

            val pidStr = "PID: $pid"
            // If a replacement throws, for example on a negative start when disc or subtotal is
            // longer than the row, the error is printed and the rest of this row's replacements
            // are skipped. The row is still appended with whatever had been written by then.
            try {
                pidBuilder.replace(0, pidStr.length, pidStr)
                pidBuilder.replace(maxOf(pidStr.length, pidBuilder.capacity() - pid.length - 3), pidBuilder.capacity(), "\n")
                hargaBuilder.replace(0, sQty.length, sQty)
                hargaBuilder.replace(hargaBuilder.length - sSubtotal.length, hargaBuilder.length, "$subtotal\n")
                diskonBuilder.replace(0, diskon.length, diskon)
                diskonBuilder.replace(diskonBuilder.capacity() - disc.length - 3, diskonBuilder.capacity(), "($disc)\n")
            } catch (e: Exception) { e.printStackTrace() }

            result += "$nama\n"
            if (!pid.isNullOrEmpty()) result += pidBuilder
            result += hargaBuilder
            if (so.discAmt > BigDecimal("1")) result += diskonBuilder
        }
        return result
    }

    /**
     * Builds the same footer layout as printFooterRekapQtySo. The item count comes from
     * getSaledGroupByItem, the total is summed from getSaledByDate, and the quantity comes from
     * getTotalQty.
     */
    private suspend fun printFooterRekapQtySale(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        val listItem: MutableList<Saled> = ArrayList()
        val listSODummy: MutableList<Saled> = ArrayList()
        var total = BigDecimal("0")
        // Only the size of the grouped list is used, as the item count.
        listSODummy.addAll(saledRepository.getSaledGroupByItem(tanggalAwal, tanggalAkhir).first())
        listItem.addAll(saledRepository.getSaledByDate(tanggalAwal, tanggalAkhir).first())
        listItem.forEachIndexed { _, sod -> total += sod.subtotal }

        val jmlhItem = ", ${listSODummy.size} Item"
        val totalQtyItem = saledRepository.getTotalQty(tanggalAwal, tanggalAkhir).first()
        val jmlhBrgQty = "$totalQtyItem Qty"
        val ftotal = "Rp. ${formatCurrency(total)}"

        val barisFooter1 = StringBuilder(maxChar)
        val barisFooter2 = StringBuilder(maxChar)
        for (i in 0 until barisFooter2.capacity()) { barisFooter1.append(" "); barisFooter2.append(" ") }

        var maxJmlhBrgQty = 0
        if (jmlhBrgQty.length > maxJmlhBrgQty) maxJmlhBrgQty = jmlhBrgQty.length

        var sJmlhBrgQty = ""
        for (i in 0 until maxJmlhBrgQty) sJmlhBrgQty += " "
        sJmlhBrgQty = sJmlhBrgQty.substring(0, maxJmlhBrgQty - jmlhBrgQty.length) + jmlhBrgQty + jmlhItem

        val arr = IntArray(6)
        arr[0] = jmlhItem.length; arr[1] = jmlhBrgQty.length; arr[2] = ftotal.length
        var max = 0
        for (i in 0 until arr.size) if (arr[i] > max) max = arr[i]

        barisFooter1.replace(0, sJmlhBrgQty.length, sJmlhBrgQty)
        // Uses the same cut-off rule as the order footer: the counts text is kept whole and " \n"
        // follows it at or after its end.
        barisFooter1.replace(maxOf(sJmlhBrgQty.length, barisFooter1.capacity() - sJmlhBrgQty.length), barisFooter1.capacity(), " \n")
        barisFooter2.replace(0, "Total".length, "Total")
        barisFooter2.replace(barisFooter2.capacity() - ftotal.length, barisFooter2.capacity(), "$ftotal\n")

        result += generateLine("=", maxChar)
        result += barisFooter1
        result += barisFooter2
        result += "\n"
        return result
    }

    /**
     * Builds the void sale footer. It prints only when getSaledByDateVoid returns rows and
     * otherwise returns "\n". The grouped and quantity queries run before that check.
     */
    private suspend fun printFooterRekapQtySaleVoid(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var result = "\n"
        val listItem: MutableList<Saled> = ArrayList()
        val listSODummy: MutableList<Saled> = ArrayList()
        var total = BigDecimal("0")
        listSODummy.addAll(saledRepository.getSaledGroupByItemVoid(tanggalAwal, tanggalAkhir).first())
        listItem.addAll(saledRepository.getSaledByDateVoid(tanggalAwal, tanggalAkhir).first())
        val totalQty = saledRepository.getTotalQtyVoid(tanggalAwal, tanggalAkhir).first()

        if (!listItem.isNullOrEmpty()) {
            // Sums subtotal over void sale rows only; this sum is independent of the regular sale
            // total.
            listItem.forEachIndexed { _, sod -> total += sod.subtotal }

            val jmlhItem = ", ${listSODummy.size} Item"
            val jmlhBrgQty = "$totalQty Qty"
            val ftotal = "Rp. ${formatCurrency(total)}"

            val barisFooter1 = StringBuilder(maxChar)
            val barisFooter2 = StringBuilder(maxChar)
            for (i in 0 until barisFooter2.capacity()) { barisFooter1.append(" "); barisFooter2.append(" ") }

            var maxJmlhBrgQty = 0
            if (jmlhBrgQty.length > maxJmlhBrgQty) maxJmlhBrgQty = jmlhBrgQty.length

            var sJmlhBrgQty = ""
            for (i in 0 until maxJmlhBrgQty) sJmlhBrgQty += " "
            sJmlhBrgQty = sJmlhBrgQty.substring(0, maxJmlhBrgQty - jmlhBrgQty.length) + jmlhBrgQty + jmlhItem

            val arr = IntArray(6)
            arr[0] = jmlhItem.length; arr[1] = jmlhBrgQty.length; arr[2] = ftotal.length
            var max = 0
            for (i in 0 until arr.size) if (arr[i] > max) max = arr[i]

            barisFooter1.replace(0, sJmlhBrgQty.length, sJmlhBrgQty)
            barisFooter1.replace(maxOf(sJmlhBrgQty.length, barisFooter1.capacity() - sJmlhBrgQty.length), barisFooter1.capacity(), " \n")
            barisFooter2.replace(0, "Total".length, "Total")
            barisFooter2.replace(barisFooter2.capacity() - ftotal.length, barisFooter2.capacity(), "$ftotal\n")

            result += generateLine("=", maxChar)
            result += barisFooter1
            result += barisFooter2
            result += "\n"
        }
        return result
    }

    /**
     * Returns "\n", plus the centred void heading when void sale rows exist. Unlike
     * printRekapNoticeVoidSo, a failing query is not caught here and propagates to
     * printRekapQtySale.
     */
    private suspend fun printRekapNoticeVoidSale(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        var notice = "\n"
        val list = saledRepository.getSaledByDateVoid(tanggalAwal, tanggalAkhir).first()
        // The let block ignores its Boolean receiver and returns the centred heading, so the outer
        // isNotEmpty check alone decides whether it is appended.
        if (list.isNotEmpty()) notice += list.isNotEmpty().let { centerString("==[DAFTAR VOID]==", maxChar) }
        return notice
    }

    /**
     * Joins a centred title with the paid-bill body and two trailing newlines, logs the text, and
     * returns it.
     */
    suspend fun printRekapPenagihan(maxChar: Int, tanggal: Long): String {
        val builder = StringBuilder()
        val tanggalAwal = convertStartDate(tanggal)
        val tanggalAkhir = convertEndDate(tanggal)

        builder.append(centerString("Daftar Penerimaan Penagihan", maxChar))
        builder.append(printRekapPenagihanBody(maxChar, tanggalAwal, tanggalAkhir))
        builder.append("\n\n")

        Log.i("Print Rekap Penagihan", builder.toString())
        return builder.toString()
    }

    /**
     * Produces the same text as printRekapQtyHeader: blank line, "Tanggal  : " with tanggal as
     * dd-MM-yyyy, blank line, then a '=' rule of width maxChar.
     */
    private fun printRekapPenagihanHeader(maxChar: Int, tanggal: Long): String {
        val dateTanggal = Date(tanggal)
        val sb = StringBuilder(maxChar)
        val simpleDateFormat: Format = SimpleDateFormat("dd-MM-yyyy")
        sb.append("\n")
        sb.append("Tanggal  : ${simpleDateFormat.format(dateTanggal)}\n")
        sb.append("\n")
        return sb.toString() + generateLine("=", maxChar)
    }

    /**
     * Lists paid bills by bpName under a "Tagihan Terbayar" heading. Each name is followed by "-
     * trxNo" and the right-aligned paid amount of each matching bill. After a '=' rule comes a
     * summary row with the bill count on the left and the paid total on the right.
     */
    private suspend fun printRekapPenagihanBody(maxChar: Int, tanggalAwal: Long, tanggalAkhir: Long): String {
        // masterBillGroup decides which names are printed and in what order, while listBill
        // supplies the master bills whose bills are searched for each name's amounts.
        val listBill = masterBillRepository.getMasterBillByDate(tanggalAwal, tanggalAkhir).first()
        val masterBillGroup = masterBillRepository.getMasterBillByDateGroup(tanggalAwal, tanggalAkhir).first()
        var result = "\nTagihan Terbayar\n"
        var jumlah = 0
        var totalBayar = BigDecimal("0")

        // For every bill in every group, all bills of all master bills in the range are scanned
        // for a matching bpName. A bpName that appears in several bills prints its block, count
        // and sum only once.
        val printedNames = HashSet<String?>()
        for (i in masterBillGroup.indices) {
            // id!! throws NullPointerException for a grouped master bill without an id, and
            // nothing in this method catches it.
            val billGroup = billRepository.readByMasterGroup(masterBillGroup[i].id!!).first()
            for (k in billGroup.indices) {
                val builder = StringBuilder(maxChar)
                val bpName = billGroup[k].bpName
                // HashSet.add returns false for a name already seen, so that name is skipped. A
                // null bpName is a valid set entry and is also handled once.
                if (!printedNames.add(bpName)) continue
                builder.append("$bpName\n")

                for (j in listBill.indices) {
                    // The bills of every master bill in listBill are read again for each printed
                    // name, so the number of queries is the number of names times listBill.size.
                    val listMasterBill = billRepository.getBillByMasterId(listBill[j].id!!).first()
                    for (p in listMasterBill.indices) {
                        // == on nullable strings compares content, so a null bpName matches only
                        // bills whose bpName is also null.
                        if (listMasterBill[p].bpName == bpName) {
                            val charBuilderMB = StringBuilder(maxChar)
                            for (index in 0 until charBuilderMB.capacity()) charBuilderMB.append(" ")
                            val mbNumb = "Rp. ${formatCurrency(listMasterBill[p].paidBillAmt)}"
                            // The amount is right-aligned in maxChar spaces; at width 32 a
                            // 13-character amount starts at column 19. An amount longer than
                            // maxChar gives a negative start and throws, and this replace is
                            // outside the try below.
                            charBuilderMB.replace(charBuilderMB.capacity() - mbNumb.length, charBuilderMB.capacity(), mbNumb)
                            // jumlah counts matched bills, not names, so one name with two bills
                            // adds 2. totalBayar accumulates the same bills' paidBillAmt.
                            jumlah += 1
                            totalBayar += listMasterBill[p].paidBillAmt
                            builder.append("- ${listMasterBill[p].trxNo}\n")
                            builder.append("$charBuilderMB\n")
                        }
                    }
                }
                // The name line is appended even when no bill in listBill matches it.
                result += builder
            }
        }

        // The rule and the summary follow even when no bills were found; jumlah and totalBayar
        // then stay at zero.
        result += generateLine("=", maxChar)
        val charBuilderSum = StringBuilder(maxChar)
        for (i in 0 until charBuilderSum.capacity()) charBuilderSum.append(" ")
        val ftotalByr = "Rp. ${formatCurrency(totalBayar)}"

        // For example, three matched bills give "3 Nota" at the left and the paid total
        // right-aligned, followed by a newline. If a replacement throws, the error is printed and
        // the summary row and the final "\n" are left out, while the rule above stays.
        try {
            val banyak = "$jumlah Nota"
            charBuilderSum.replace(0, banyak.length, banyak)
            charBuilderSum.replace(charBuilderSum.capacity() - ftotalByr.length, charBuilderSum.capacity(), "$ftotalByr\n")
            result += charBuilderSum
            result += "\n"
        } catch (e: Exception) { e.printStackTrace() }
        return result
    }
}
