/*
 * Recomputes a sales document's line and header amounts in place from each detail's list price,
 * discounts, quantity and tax percentage, then sets the header total with optional rounding.
 * calculate hands everything to calculateSubtotal, which reads rounding settings from the registry
 * on every call, zeroes the master sums, walks the detail list once writing each derived detail
 * field, adds each line's rounded subtotal and tax into the master, and finishes with the total.
 * roundingTotal and roundNumberBaseFactor round that total to a power of ten.
 */
package com.galdenix.bee.som.domain.calc

import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Saled
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase
import com.galdenix.bee.som.utils.SOMConstants
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class MasterCalc @Inject constructor(val getRegUseCase: GetRegUseCase) {
    suspend fun calculate(master: Master, detailList: List<Detail>, isTaxed: Boolean, isTaxInc: Boolean) {
        calculateSubtotal(master, detailList, isTaxed, isTaxInc)
    }

    private suspend fun calculateSubtotal(master: Master, detailList: List<Detail>, isTaxed: Boolean, isTaxInc: Boolean) {
        // Ambil parameter rounding dari registry
        val roundScale: Int = getRegUseCase("ROUND").first()?.value?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
        // ROUND gives the decimal scale used for all rounding here, and a non-numeric ROUND or
        // ROUND_DOWN_BLW value throws NumberFormatException. Only the length of the ROUND_DIGITS
        // text is used, so "00" means rounding to hundreds.
        val roundDigitsStr: String = getRegUseCase("ROUND_DIGITS").first()?.value?.takeIf { it.isNotEmpty() } ?: "0"
        val roundEnabled: Boolean = getRegUseCase("ROUND_DIGITS_ENB").first()?.value?.takeIf { it.isNotEmpty() }?.let { it == "1" } ?: false
        val roundMin: Int = getRegUseCase("ROUND_DOWN_BLW").first()?.value?.takeIf { it.isNotEmpty() }?.toInt() ?: 0

        // Reset total
        master.subtotal = BigDecimal.ZERO
        master.taxAmt = BigDecimal.ZERO
        master.total = BigDecimal.ZERO

        for (dtl in detailList) {
            var netPrice: BigDecimal = dtl.listPrice.subtract(dtl.discAmt, SOMConstants.MC_FOUR)

            // Hitung base price sesuai mode tax
            if (isTaxInc) {
                // Strips tax from the discounted price: listPrice 110, discAmt 0, tax 10 gives 110
                // * 100 / 110 = 100.
                val taxFactor = BigDecimal(100).add(dtl.tax)
                dtl.basePrice = dtl.discAmt.add(
                    netPrice.multiply(BigDecimal(100), SOMConstants.MC_FOUR).divide(taxFactor, SOMConstants.MC_FOUR),
                    SOMConstants.MC_FOUR
                ).setScale(roundScale, RoundingMode.HALF_UP)
            } else {
                dtl.basePrice = dtl.listPrice.setScale(roundScale, RoundingMode.HALF_UP)
            }

            dtl.subtotal = dtl.basePrice.subtract(dtl.discAmt, SOMConstants.MC_FOUR).multiply(dtl.qty, SOMConstants.MC_FOUR)
            dtl.totalDiscAmt = dtl.discAmt.multiply(dtl.qty, SOMConstants.MC_FOUR)
            dtl.totalDisc2Amt = dtl.disc2Amt.multiply(dtl.qty, SOMConstants.MC_FOUR)
            dtl.taxableAmt = netPrice.subtract(dtl.disc2Amt, SOMConstants.MC_FOUR).multiply(dtl.qty, SOMConstants.MC_FOUR)
            dtl.totalTaxAmt = dtl.taxAmt.multiply(dtl.qty, SOMConstants.MC_FOUR)

            // The taxable amount set here replaces the one computed above. In tax-inclusive mode
            // tax is removed from the line net first: netPrice 110, qty 2, tax 10 gives 220 / 110
            // * 100 = 200, less totalDisc2Amt.
            if (isTaxInc) {
                val taxFactor = BigDecimal(100).add(dtl.tax, SOMConstants.MC_FOUR)
                dtl.taxableAmt = netPrice.multiply(dtl.qty, SOMConstants.MC_FOUR)
                    .divide(taxFactor, SOMConstants.MC_FOUR)
                    .multiply(BigDecimal(100), SOMConstants.MC_FOUR)
                    .subtract(dtl.totalDisc2Amt, SOMConstants.MC_FOUR)
            } else {
                dtl.taxableAmt = netPrice.multiply(dtl.qty, SOMConstants.MC_FOUR)
                    .subtract(dtl.totalDisc2Amt, SOMConstants.MC_FOUR)
            }

            // Tax calculation
            if (isTaxed) {
                // With taxableAmt 200 and tax 10 the line tax is 20 and the per-unit taxAmt is 20
                // / 2 = 10. A zero qty makes this divide throw ArithmeticException.
                dtl.totalTaxAmt = dtl.taxableAmt.multiply(dtl.tax, SOMConstants.MC_FOUR)
                    .divide(BigDecimal(100), SOMConstants.MC_FOUR)
                dtl.taxAmt = dtl.totalTaxAmt.divide(dtl.qty, SOMConstants.MC_FOUR).setScale(roundScale, RoundingMode.HALF_UP)
            } else {
                dtl.totalTaxAmt = BigDecimal.ZERO
                dtl.taxAmt = BigDecimal.ZERO
            }

            // Akumulasi ke master
            master.taxAmt += dtl.totalTaxAmt.setScale(roundScale, 4)
            // Rounding mode 4 is BigDecimal's HALF_UP constant, so the header sums the line values
            // at roundScale.
            master.subtotal += dtl.subtotal.setScale(roundScale, 4)

            // Rounding detail
            dtl.subtotal = dtl.subtotal.setScale(roundScale, RoundingMode.HALF_UP)
            dtl.totalDiscAmt = dtl.totalDiscAmt.setScale(roundScale, RoundingMode.HALF_UP)
            dtl.totalDisc2Amt = dtl.totalDisc2Amt.setScale(roundScale, RoundingMode.HALF_UP)
            dtl.taxableAmt = dtl.taxableAmt.setScale(roundScale, RoundingMode.HALF_UP)
            dtl.totalTaxAmt = dtl.totalTaxAmt.setScale(roundScale, RoundingMode.HALF_UP)
            dtl.taxableAmt = dtl.taxableAmt.setScale(roundScale, RoundingMode.HALF_UP)
            dtl.totalTaxAmt = dtl.totalTaxAmt.setScale(roundScale, RoundingMode.HALF_UP)
            dtl.taxAmt = dtl.taxAmt.setScale(roundScale, RoundingMode.HALF_UP)
        }

        master.taxed = isTaxed
        master.taxinc = isTaxInc

        // Final total
        var total: BigDecimal = master.subtotal.subtract(master.discAmt, SOMConstants.MC_FOUR)
            .add(master.taxAmt, SOMConstants.MC_FOUR)
            .setScale(roundScale, RoundingMode.HALF_UP)

        if (roundEnabled) {
            val newTotal: BigDecimal = roundingTotal(total, roundDigitsStr.length, roundMin)
            master.total = newTotal
            // Stores newTotal minus total, so it is negative when the total was rounded down:
            // 12345.60 becoming 12300 stores -45.60.
            master.rounding = (total - newTotal) * BigDecimal(-1)
        } else {
            master.total = total
        }
    }

    /**
     * Only empties the given list; master and detail values are left as they are.
     */
    fun clearCalculate(saledList: MutableList<Saled>) {
        saledList.clear()
    }

    /**
     * Example with roundDigits 2 and minRound 49: total 12345.60 gives decimalTxt "12346", last
     * 46, factor 100, rest 45.60; 46 is not above 49, so the result is 12300. With last at 50 or
     * more it becomes 12400. last comes from the total rounded to a whole number, while rest uses
     * the exact total.
     */
    private fun roundingTotal(total: BigDecimal, roundDigits: Int, minRound: Int): BigDecimal {
        val decimalTxt: String = total.setScale(0, RoundingMode.HALF_UP).toString()
        var last = 0
        // A zero total, or one with fewer digits than roundDigits, keeps last at 0, so the total
        // is always rounded down.
        if (decimalTxt != "0" && decimalTxt.length >= roundDigits) {
            last = decimalTxt.substring(decimalTxt.length - roundDigits).toInt()
        }
        val digitFactor: BigDecimal = BigDecimal(roundNumberBaseFactor(roundDigits))
        val rest: BigDecimal = total.remainder(digitFactor)
        return if (last > minRound) total - rest + digitFactor
        else total - rest
    }

    /**
     * Yields "1" followed by roundDigits zeros, such as "100" for 2.
     */
    private fun roundNumberBaseFactor(roundDigits: Int): String {
        var r = "1"
        while (r.length <= roundDigits) r += "0"
        return r
    }
}
