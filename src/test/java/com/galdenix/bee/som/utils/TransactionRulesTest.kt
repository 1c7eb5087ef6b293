/*
 * Pins four small domain rules: transaction numbers, discount expressions, report day ranges, and
 * the rounding in MasterCalc. The rounding test gives MasterCalc a GetRegUseCase over an inline
 * RegRepository that answers getRegByCode from a map and never emits a list.
 */
package com.galdenix.bee.som.utils

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.calc.MasterCalc
import com.galdenix.bee.som.domain.model.Detail
import com.galdenix.bee.som.domain.model.Master
import com.galdenix.bee.som.domain.model.Reg
import com.galdenix.bee.som.domain.repository.RegRepository
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase
import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionRulesTest {
    @Test
    fun transactionNumberCarriesTheCounterThatTheNextSubmitCountsOn() {
        // Order type with counter 7 and 3: the number starts "SO/3/" and ends with the counter.
        val trxNo = TrxNoGeneratorUtils.counterNoTrx(TipeTransaksi.ORDER, 7, 3)
        assertTrue(trxNo, trxNo.startsWith("SO/3/"))
        // SubmitOrderUseCase / SubmitSaleUseCase read the previous number back this way
        assertEquals(7, trxNo.substring(trxNo.lastIndexOf("/") + 1).toInt())
        val sale = TrxNoGeneratorUtils.counterNoTrx(TipeTransaksi.SALE, 12345, 1)
        assertEquals(12345, sale.substring(sale.lastIndexOf("/") + 1).toInt())
    }

    @Test
    fun discountExpressionChainsPercentagesAndAmounts() {
        // Percentages chain on what is left. With 1000, 10% takes 100, then 5% of the remaining
        // 900 takes 45, for 145. In "10%+50", the 50 is a flat amount, giving 100 + 50 = 150.
        assertEquals(0, BigDecimal("145").compareTo(CalcUtils.getDiscAmt("10%+5%", BigDecimal("1000"))))
        assertEquals(0, BigDecimal("150").compareTo(CalcUtils.getDiscAmt("10%+50", BigDecimal("1000"))))
        assertEquals(0, BigDecimal.ZERO.compareTo(CalcUtils.getDiscAmt("", BigDecimal("1000"))))
        // A term that is neither a number nor a percentage must throw rather than return an
        // amount.
        val error = runCatching { CalcUtils.getDiscAmt("10+x", BigDecimal("1000")) }.exceptionOrNull()
        assertTrue(error != null)
    }

    @Test
    fun dayRangeOfTheReportsCoversTheWholeDay() {
        // 13:45 on the 5th gives 00:00:00.000 and 23:59:59.999 of that same day, both read in the
        // default time zone.
        val time = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm", "2024-01-05 13:45").time
        val start = DateFormatUtils.convertStartDate(time)
        assertEquals("2024-01-05 00:00:00.000", DateFormatUtils.formatLongToString("yyyy-MM-dd HH:mm:ss.SSS", start))
        assertEquals("2024-01-05 23:59:59.999",
            DateFormatUtils.formatLongToString("yyyy-MM-dd HH:mm:ss.SSS", DateFormatUtils.convertEndDate(time)))
    }

    @Test
    fun roundingReadsTheLastDigitsOfATotalAsLongAsTheRoundingWidth() = runBlocking {
        // the back office's settings (stubs/server/data/backoffice/company.json), rounding on
        val reg = mapOf("ROUND" to "0", "ROUND_DIGITS" to "100", "ROUND_DIGITS_ENB" to "1", "ROUND_DOWN_BLW" to "50")
        val calc = MasterCalc(GetRegUseCase(object : RegRepository {
            override fun getLatestRegList(): Flow<Resource<List<Reg>>> = emptyFlow()
            // Codes found in the map become Reg rows; any other code gives null.
            override fun getRegByCode(code: String): Flow<Reg?> = flowOf(reg[code]?.let { Reg(code, code, it, true, "SYS", null) })
        }))
        val master = Master()
        // One line of qty 1 at 750 gives a total of 750 before rounding. "ROUND_DIGITS" "100" is
        // three characters long, so the last three digits read are all of 750. The expected total
        // 1000 and rounding 250 add 250 to it.
        calc.calculate(master, listOf(Detail(qty = BigDecimal.ONE, listPrice = BigDecimal(750))), false, false)
        assertEquals("1000", master.total.toPlainString())
        assertEquals("250", master.rounding.toPlainString())
    }
}
