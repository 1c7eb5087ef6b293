/*
 * Builds plain-text daily reports sized to a line width of maxChar characters, one for sales and
 * one for orders. Each public method turns a timestamp into a start/end range, then joins a
 * centered title, the non-void section, a void heading and the void section. The void heading is
 * added only when void rows exist. Each section takes one snapshot of repository flows with
 * first(), lists transactions under each bpName, right-aligns amounts by overwriting a line of
 * spaces, and ends with a count-and-total footer. No state is kept between calls; the class holds
 * only its injected dependencies.
 */
package com.galdenix.bee.som.domain.report

import android.util.Log
import com.galdenix.bee.som.domain.report.ReportHelper.Companion.centerString
import com.galdenix.bee.som.domain.report.ReportHelper.Companion.generateLine
import com.galdenix.bee.som.domain.repository.SaleRepository
import com.galdenix.bee.som.domain.repository.SoRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase
import com.galdenix.bee.som.utils.CurrencyUtils.Companion.formatCurrency
import com.galdenix.bee.som.utils.DateFormatUtils.Companion.convertEndDate
import com.galdenix.bee.som.utils.DateFormatUtils.Companion.convertStartDate
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Of the injected dependencies, getRegNewUseCase is read only by printPenjualanHeader; the two
 * repositories supply every row and group list.
 */
class ReportGeneratorSetoran @Inject constructor(
    private val getRegNewUseCase: GetRegNewUseCase,
    private val saleRepository: SaleRepository,
    private val soRepository: SoRepository
){

    //PENJUALAN
    suspend fun printSetoranSale(maxChar: Int, date: Long) : String {
        // Sections are appended in a fixed order: title, non-void sales, void heading, void sales.
        // Each helper's text starts with "\n", so sections stay separated even when a helper finds
        // no rows and returns only that newline.
        val content = StringBuilder()
        // The range derived from date is passed unchanged to every helper, so all queries cover
        // the same period.
        val startDate = convertStartDate(date)
        val endDate = convertEndDate(date)
        content.append(centerString("Total Penjualan", maxChar))
        content.append(printPenjualanSale(maxChar, startDate, endDate))
        content.append(noticeVoidSale(maxChar, startDate, endDate))
        content.append(printPenjualanSaleVoid(maxChar, startDate, endDate))
        content.append("\n\n")
        // The whole report is written to logcat before it is returned.
        Log.i("Print Setoran Sale", content.toString())
        return content.toString()
    }

    //ORDER
    suspend fun printSetoranSo(maxChar: Int, date: Long) : String {
        // Same layout as printSetoranSale, but the order helpers do not split rows into Cash and
        // Kredit blocks.
        val content = StringBuilder()
        val startDate = convertStartDate(date)
        val endDate = convertEndDate(date)
        content.append(centerString("Total Order", maxChar))
        content.append(printPenjualanSo(maxChar, startDate, endDate))
        content.append(noticeVoidSo(maxChar, startDate, endDate))
        content.append(printPenjualanSoVoid(maxChar, startDate, endDate))
        content.append("\n\n")
        Log.i("Print Setoran So", content.toString())
        return content.toString()
    }

    /**
     * Builds a date line and a salesman line, followed by a rule of "=" characters from
     * generateLine.
     */
    private suspend fun printPenjualanHeader(maxChar: Int, date: Long) : String {
        val date1: StringBuilder = StringBuilder(maxChar)
        val tr2: StringBuilder = StringBuilder(maxChar)

        // The pattern gives a two-digit day, a two-digit month and a four-digit year separated by
        // hyphens. It uses the default locale and time zone.
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val resultDate = Date(date)

        date1.append("Tanggal   : ")
        date1.append(sdf.format(resultDate))

        // first() takes the flow's current value. The !! throws NullPointerException if that value
        // is null, so this helper needs a registration record to exist.
        val reg = getRegNewUseCase().first()!!

        var content = "\n"
        content += date1.toString().trimIndent()
        content += tr2.append("Salesman  : ").append(reg.srepname).toString().trimIndent()
        content += generateLine("=", maxChar)
        return content
    }

    private suspend fun printPenjualanSale(maxChar: Int, startDate: Long, endDate: Long) : String {

        var content = "\n"

        // Four snapshot reads: the row lists and bpName group lists for cash and for credit.
        // first() suspends until each flow emits once.
        val listCash = saleRepository.getSaleCash(startDate, endDate).first()
        val listCashGroup = saleRepository.getSaleByBpCash(startDate, endDate).first()
        val listCredit = saleRepository.getSaleCredit(startDate, endDate).first()
        val listCreditGroup = saleRepository.getSaleByBpCredit(startDate, endDate).first()

        // A block (heading, rows and footer) is printed only when its row list has entries. If the
        // group list is empty while rows exist, the heading and footer print with no rows between
        // them.
        if (listCash.isNotEmpty()) {
            content += "Cash\n"
            var grandTotal = BigDecimal("0")
            // Groups set the order: each group entry prints its bpName, then every row of listCash
            // with an equal bpName. Rows whose bpName matches no group are neither printed nor
            // added to grandTotal, yet they still count in the footer's Nota number. A bpName
            // listed twice prints and sums its rows twice.
            for (i in listCashGroup.indices) {
                val bpDetail = StringBuilder(maxChar)
                val group = listCashGroup[i]
                val bpName = group.bpName

                bpDetail.append("$bpName\n")

                for (j in listCash.indices) {
                    val item = listCash[j]
                    if (item.bpName == bpName) {
                        // StringBuilder(maxChar) starts with capacity exactly maxChar, so the loop
                        // appends maxChar spaces. capacity() stays maxChar because the content
                        // never grows past it.
                        val sb = StringBuilder(maxChar)
                        for (k in 0 until sb.capacity()) {
                            sb.append(" ")
                        }

                        // Overwriting the last total.length spaces right-aligns the amount. With
                        // maxChar 32 and a 12-character amount text, indices 20 to 32 are
                        // replaced, leaving 20 leading spaces. Amount text longer than maxChar
                        // gives a negative start index, and replace throws.
                        val total = "Rp. ${formatCurrency(item.total)}"
                        sb.replace(sb.capacity() - total.length, sb.capacity(), total)
                        // BigDecimal is immutable, so the result of add must be reassigned to keep
                        // the running total.
                        grandTotal = grandTotal.add(item.total)

                        bpDetail.append("- ${item.trxNo}\n")
                        bpDetail.append("${sb.toString()}\n")
                    }
                }
                content += bpDetail.toString()
            }

            // The rule separates the listed rows from the count-and-total footer.
            content += generateLine("=", maxChar)
            val tempTotal: StringBuilder = StringBuilder(maxChar)
            val temp = "Rp. ${formatCurrency(grandTotal)}"
            for (l in 0 until tempTotal.capacity()) {
                tempTotal.append(" ")
            }
            // The footer writes "N Nota" over the left end and the grand total plus a newline over
            // the right end. The inserted text is one character longer than the range it replaces,
            // so the line becomes maxChar+1 characters including the newline. If the count and the
            // amount together exceed maxChar, the amount overwrites the end of the count.
            try {
                val nota = "${listCash.size} Nota"
                tempTotal.replace(0, nota.length, nota)
                tempTotal.replace(tempTotal.capacity() - temp.length, tempTotal.capacity(), "$temp\n")
                content += tempTotal.toString()
                content += "\n"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The credit block mirrors the cash block, but its footer has no try/catch, so a replace
        // exception propagates out of printSetoranSale.
        if (listCredit.isNotEmpty()) {
            content += "Kredit\n"
            var tempGrandTotal = BigDecimal("0")
            for (i in listCreditGroup.indices) {
                val bpDetail = StringBuilder(maxChar)
                val group = listCreditGroup[i]
                val bpName = group.bpName
                bpDetail.append("$bpName\n")

                for (j in listCredit.indices) {
                    val item = listCredit[j]
                    if (item.bpName == bpName) {
                        val sb = StringBuilder(maxChar)
                        for (k in 0 until sb.capacity()) {
                            sb.append(" ")
                        }
                        // The leading space makes credit amount text one character wider than
                        // cash. This matters only when the text nears maxChar.
                        val total = " Rp. ${formatCurrency(item.total)}"

                        sb.replace(sb.capacity() - total.length, sb.capacity(), total)
                        tempGrandTotal = tempGrandTotal.add(item.total)

                        bpDetail.append("- ${item.trxNo}\n")
                        bpDetail.append("${sb.toString()}\n")
                    }
                }
                content += bpDetail.toString()
            }

            content += generateLine("=", maxChar)
            val temp: StringBuilder = StringBuilder(maxChar)
            val tempGrand = "Rp. ${formatCurrency(tempGrandTotal)}"
            for (l in 0 until temp.capacity()) {
                temp.append(" ")
            }

            // The count is the size of the whole credit list, not the number of rows matched to a
            // group.
            val nota = "${listCredit.size} Nota"
            temp.replace(0, nota.length, nota)
            temp.replace(temp.capacity() - tempGrand.length, temp.capacity(), "$tempGrand\n")
            content += temp.toString()
            content += "\n"
        }
        return content
    }

    /**
     * Same layout and rules as printPenjualanSale, fed from the Void queries. The caller places
     * this section after the void heading.
     */
    private suspend fun printPenjualanSaleVoid(maxChar: Int, startDate: Long, endDate: Long) : String {

        var content = "\n"

        // The two Void row lists are also read by noticeVoidSale, so each printSetoranSale call
        // reads them twice.
        val listCash = saleRepository.getSaleCashVoid(startDate, endDate).first()
        val listCashGroup = saleRepository.getSaleByBpCashVoid(startDate, endDate).first()
        val listCredit = saleRepository.getSaleCreditVoid(startDate, endDate).first()
        val listCreditGroup = saleRepository.getSaleByBpCreditVoid(startDate, endDate).first()

        if (listCash.isNotEmpty()) {
            content += "Cash\n"
            var grandTotal = BigDecimal("0")
            for (i in listCashGroup.indices) {
                val bpDetail = StringBuilder(maxChar)
                val group = listCashGroup[i]
                val bpName = group.bpName

                bpDetail.append("$bpName\n")

                for (j in listCash.indices) {
                    val item = listCash[j]
                    if (item.bpName == bpName) {
                        val sb = StringBuilder(maxChar)
                        for (k in 0 until sb.capacity()) {
                            sb.append(" ")
                        }

                        val total = "Rp. ${formatCurrency(item.total)}"
                        sb.replace(sb.capacity() - total.length, sb.capacity(), total)
                        grandTotal = grandTotal.add(item.total)

                        bpDetail.append("- ${item.trxNo}\n")
                        bpDetail.append("${sb.toString()}\n")
                    }
                }
                content += bpDetail.toString()
            }

            content += generateLine("=", maxChar)
            val tempTotal: StringBuilder = StringBuilder(maxChar)
            val temp = "Rp. ${formatCurrency(grandTotal)}"
            for (l in 0 until tempTotal.capacity()) {
                tempTotal.append(" ")
            }
            // As in the non-void cash block, a replace exception drops only this footer line.
            try {
                val nota = "${listCash.size} Nota"
                tempTotal.replace(0, nota.length, nota)
                tempTotal.replace(tempTotal.capacity() - temp.length, tempTotal.capacity(), "$temp\n")
                content += tempTotal.toString()
                content += "\n"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (listCredit.isNotEmpty()) {
            content += "Kredit\n"
            var tempGrandTotal = BigDecimal("0")
            for (i in listCreditGroup.indices) {
                val bpDetail = StringBuilder(maxChar)
                val group = listCreditGroup[i]
                val bpName = group.bpName
                bpDetail.append("$bpName\n")

                for (j in listCredit.indices) {
                    val item = listCredit[j]
                    if (item.bpName == bpName) {
                        val sb = StringBuilder(maxChar)
                        for (k in 0 until sb.capacity()) {
                            sb.append(" ")
                        }
                        val total = " Rp. ${formatCurrency(item.total)}"

                        sb.replace(sb.capacity() - total.length, sb.capacity(), total)
                        tempGrandTotal = tempGrandTotal.add(item.total)

                        bpDetail.append("- ${item.trxNo}\n")
                        bpDetail.append("${sb.toString()}\n")
                    }
                }
                content += bpDetail.toString()
            }

            content += generateLine("=", maxChar)
            val temp: StringBuilder = StringBuilder(maxChar)
            val tempGrand = "Rp. ${formatCurrency(tempGrandTotal)}"
            for (l in 0 until temp.capacity()) {
                temp.append(" ")
            }

            val nota = "${listCredit.size} Nota"
            temp.replace(0, nota.length, nota)
            temp.replace(temp.capacity() - tempGrand.length, temp.capacity(), "$tempGrand\n")
            content += temp.toString()
            content += "\n"
        }
        return content
    }

    /**
     * Order counterpart of printPenjualanSale, working on one list with no Cash or Kredit heading.
     * Grouping, alignment and footer follow the same rules.
     */
    private suspend fun printPenjualanSo(maxChar: Int, startDate: Long, endDate: Long) : String {

        var content = "\n"

        val listSo = soRepository.getSoByDate(startDate, endDate).first()
        val listSoGroup = soRepository.getSoByGroupBpDate(startDate, endDate).first()

        if (listSo.isNotEmpty()) {
            var grandTotal = BigDecimal("0")
            for (i in listSoGroup.indices) {
                val bpDetail = StringBuilder(maxChar)
                val group = listSoGroup[i]
                val bpName = group.bpName

                bpDetail.append("$bpName\n")

                for (j in listSo.indices) {
                    val item = listSo[j]
                    if (item.bpName == bpName) {
                        val sb = StringBuilder(maxChar)
                        for (k in 0 until sb.capacity()) {
                            sb.append(" ")
                        }

                        val total = "Rp. ${formatCurrency(item.total)}"
                        sb.replace(sb.capacity() - total.length, sb.capacity(), total)
                        grandTotal = grandTotal.add(item.total)

                        bpDetail.append("- ${item.trxNo}\n")
                        bpDetail.append("${sb.toString()}\n")
                    }
                }
                content += bpDetail.toString()
            }

            content += generateLine("=", maxChar)
            val tempTotal: StringBuilder = StringBuilder(maxChar)
            val temp = "Rp. ${formatCurrency(grandTotal)}"
            for (l in 0 until tempTotal.capacity()) {
                tempTotal.append(" ")
            }

            // There is no try/catch here, so a footer replace exception propagates out of
            // printSetoranSo.
            val nota = "${listSo.size} Nota"
            tempTotal.replace(0, nota.length, nota)
            tempTotal.replace(tempTotal.capacity() - temp.length, tempTotal.capacity(), "$temp\n")
            content += tempTotal.toString()
            content += "\n"
        }
        return content
    }

    /**
     * Void counterpart of printPenjualanSo, reading getSoByDateVoid and getSoByGroupBpDateVoid.
     */
    private suspend fun printPenjualanSoVoid(maxChar: Int, startDate: Long, endDate: Long) : String {

        var content = "\n"

        val listSo = soRepository.getSoByDateVoid(startDate, endDate).first()
        val listSoGroup = soRepository.getSoByGroupBpDateVoid(startDate, endDate).first()
        if (listSo.isNotEmpty()) {
            var grandTotal = BigDecimal("0")
            for (i in listSoGroup.indices) {
                val bpDetail = StringBuilder(maxChar)
                val group = listSoGroup[i]
                val bpName = group.bpName
                bpDetail.append("$bpName\n")

                for (j in listSo.indices) {
                    val item = listSo[j]
                    if (item.bpName == bpName) {
                        val sb = StringBuilder(maxChar)
                        for (k in 0 until sb.capacity()) {
                            sb.append(" ")
                        }

                        val total = "Rp. ${formatCurrency(item.total)}"
                        sb.replace(sb.capacity() - total.length, sb.capacity(), total)
                        grandTotal = grandTotal.add(item.total)

                        bpDetail.append("- ${item.trxNo}\n")
                        bpDetail.append("${sb.toString()}\n")
                    }
                }
                content += bpDetail.toString()
            }

            content += generateLine("=", maxChar)
            val tempTotal: StringBuilder = StringBuilder(maxChar)
            val temp = "Rp. ${formatCurrency(grandTotal)}"
            for (l in 0 until tempTotal.capacity()) {
                tempTotal.append(" ")
            }

            val nota = "${listSo.size} Nota"
            tempTotal.replace(0, nota.length, nota)
            tempTotal.replace(tempTotal.capacity() - temp.length, tempTotal.capacity(), "$temp\n")
            content += tempTotal.toString()
            content += "\n"
        }
        return content
    }

    /**
     * Returns only "\n" when there are no void orders; otherwise it appends the centered heading.
     * It repeats the query that printPenjualanSoVoid makes.
     */
    private suspend fun noticeVoidSo(maxChar: Int, startDate: Long, endDate: Long) : String {
        var content = "\n"

        val listVoidSo = soRepository.getSoByDateVoid(startDate, endDate).first()
        if (listVoidSo.isNotEmpty()) {
            content += centerString("==[DAFTAR VOID]==",maxChar)
        }
        return content
    }

    private suspend fun noticeVoidSale(maxChar: Int, startDate: Long, endDate: Long) : String {
        var content = "\n"

        val listVoidCash = saleRepository.getSaleCashVoid(startDate, endDate).first()
        val listVoidCredit = saleRepository.getSaleCreditVoid(startDate, endDate).first()
        // plus joins the two lists, so the heading appears if either cash or credit voids exist.
        if (listVoidCash.plus(listVoidCredit).isNotEmpty()) {
            content += centerString("==[DAFTAR VOID]==",maxChar)
        }
        return content
    }
}
