package com.galdenix.bee.som.data.data_source.local.model

/**
 * Only id is nullable; branch_id, enable and grp_id are always required.
 */
data class BranchPrvEntity(
    var id: Int?,
    var branch_id: Int,
    var enable: Boolean,
    var grp_id: Int
) {
    companion object {
        const val TBL_NAME = "branchprv"
        const val ID = "id"
        const val BRANCH_ID = "branch_id"
        const val ENABLE = "enable"
        const val GRP_ID = "grp_id"
    }
}
