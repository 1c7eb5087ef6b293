package com.galdenix.bee.som.utils

import com.galdenix.bee.som.presentation.model.TipeTransaksi
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionRulesTest {
    @Test
    fun transactionNumberCarriesTheCounterThatTheNextSubmitCountsOn() {
        val trxNo = TrxNoGeneratorUtils.counterNoTrx(TipeTransaksi.ORDER, 7, 3)
        assertTrue(trxNo, trxNo.startsWith("SO/3/"))
        // SubmitOrderUseCase / SubmitSaleUseCase read the previous number back this way
        assertEquals(7, trxNo.substring(trxNo.lastIndexOf("/") + 1).toInt())
        val sale = TrxNoGeneratorUtils.counterNoTrx(TipeTransaksi.SALE, 12345, 1)
        assertEquals(12345, sale.substring(sale.lastIndexOf("/") + 1).toInt())
    }

    @Test
    fun discountExpressionChainsPercentagesAndAmounts() {
        assertEquals(0, BigDecimal("145").compareTo(CalcUtils.getDiscAmt("10%+5%", BigDecimal("1000"))))
        assertEquals(0, BigDecimal("150").compareTo(CalcUtils.getDiscAmt("10%+50", BigDecimal("1000"))))
        assertEquals(0, BigDecimal.ZERO.compareTo(CalcUtils.getDiscAmt("", BigDecimal("1000"))))
        val error = runCatching { CalcUtils.getDiscAmt("10+x", BigDecimal("1000")) }.exceptionOrNull()
        assertTrue(error != null)
    }

    @Test
    fun dayRangeOfTheReportsCoversTheWholeDay() {
        val time = DateFormatUtils.formatStringToDate("yyyy-MM-dd HH:mm", "2024-01-05 13:45").time
        val start = DateFormatUtils.convertStartDate(time)
        assertEquals("2024-01-05 00:00:00.000", DateFormatUtils.formatLongToString("yyyy-MM-dd HH:mm:ss.SSS", start))
        assertEquals("2024-01-05 23:59:59.999",
            DateFormatUtils.formatLongToString("yyyy-MM-dd HH:mm:ss.SSS", DateFormatUtils.convertEndDate(time)))
    }
}
