package com.galdenix.bee.som.utils

import java.math.BigDecimal

class CalcUtils {
    companion object {
        /**
         * discExp is a chain joined by "+": a part ending in "%" is a percentage of what the
         * previous parts left, any other part a rupiah amount (as MasterTrans and the invoice read
         * a discExp without "%"): "10%+5%" on 1000 gives 100 + 45 = 145, "10%+50" gives 150. An
         * empty expression gives no discount, and a part that is not a number throws.
         */
        fun getDiscAmt(discExp: String, price: BigDecimal): BigDecimal {
            if (discExp.isBlank()) return BigDecimal.ZERO
            var netPrice = price
            discExp.split("+").forEach { part ->
                val value = part.trim().removeSuffix("%").toBigDecimalOrNull()
                    ?: throw Exception("Format diskon salah: $discExp")
                val amount = if (part.trim().endsWith("%")) {
                    netPrice.multiply(value, SOMConstants.MC_FOUR).divide(BigDecimal(100), SOMConstants.MC_FOUR)
                } else {
                    value
                }
                netPrice = netPrice.subtract(amount, SOMConstants.MC_FOUR)
            }
            return price.subtract(netPrice, SOMConstants.MC_FOUR)
        }
    }
}
