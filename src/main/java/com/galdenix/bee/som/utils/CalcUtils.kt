package com.galdenix.bee.som.utils

import java.math.BigDecimal

class CalcUtils {
    companion object {
        /**
         * discExp is a chain of percentages joined by "+", each taken from what the previous ones
         * left: "10+5" on 1000 gives 100 + 45 = 145. An empty expression gives no discount, and a
         * part that is not a number throws.
         */
        fun getDiscAmt(discExp: String, price: BigDecimal): BigDecimal {
            if (discExp.isBlank()) return BigDecimal.ZERO
            var netPrice = price
            discExp.split("+").forEach { part ->
                val percent = part.trim().removeSuffix("%").toBigDecimalOrNull()
                    ?: throw Exception("Format diskon salah: $discExp")
                netPrice = netPrice.subtract(
                    netPrice.multiply(percent, SOMConstants.MC_FOUR).divide(BigDecimal(100), SOMConstants.MC_FOUR),
                    SOMConstants.MC_FOUR
                )
            }
            return price.subtract(netPrice, SOMConstants.MC_FOUR)
        }
    }
}
