package com.galdenix.bee.som.data.data_source.local.model

import java.math.BigDecimal
import java.util.Date

data class MasterBillEntity(
    var id: Int?,
    var bpId: Int,
    var bpName: String,
    var createdAt: Date,
    var total: BigDecimal,
    var notaCount: Int,
    var branchId: Int
) {
    /**
     * Column names don't follow property names (bpName is "bpname", createdAt is "created_at"), so
     * renaming one doesn't rename the other.
     */
    companion object {
        const val TBL_NAME = "masterbill"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val BP_NAME = "bpname"
        const val CREATED_AT = "created_at"
        const val TOTAL = "total"
        const val NOTA_COUNT = "notacount"
        const val BRANCH_ID = "branch_id"
    }
}
