package com.galdenix.bee.som.domain.model

import java.math.BigDecimal

/**
 * A receipt of money for a sale. termType is the sale's terms when the receipt is made; it is not
 * stored.
 */
data class SaleCrcv(
    var id: Int? = null,
    var rcvTypeCode: String = "",
    var saleId: Int,
    var rcvAmt: BigDecimal = BigDecimal.ZERO,
    var note: String = "",
    var edcId: Int? = null,
    var cashId: Int? = null,
    var cardNo: String? = null,
    var cctypeCode: String? = null,
    var mdrExp: String? = null,
    var mdrAmt: BigDecimal = BigDecimal.ZERO,
    var surcExp: String? = null,
    var surcAmt: BigDecimal = BigDecimal.ZERO,
    var mdrAccId: String? = null,
    var surAccId: String? = null,
    var refId: String? = null,
    var trackNo: String? = null,
    var pmtdId: Int? = null,
    var termType: String = ""
)
