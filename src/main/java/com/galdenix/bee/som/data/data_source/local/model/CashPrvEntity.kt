package com.galdenix.bee.som.data.data_source.local.model

/**
 * Same layout as BranchPrvEntity, with cash_id in place of branch_id.
 */
data class CashPrvEntity(
    var id: Int?,
    var cash_id: Int,
    var enable: Boolean,
    var grp_id: Int
) {
    companion object {
        const val TBL_NAME = "cashprv"
        const val ID = "id"
        const val CASH_ID = "cash_id"
        const val ENABLE = "enable"
        const val GRP_ID = "grp_id"
    }
}
