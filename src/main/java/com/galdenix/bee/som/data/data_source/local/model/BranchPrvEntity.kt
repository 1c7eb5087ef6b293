package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BranchPrvEntity.TBL_NAME)
data class BranchPrvEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int?,
    @ColumnInfo(name = BRANCH_ID)
    var branch_id: Int,
    @ColumnInfo(name = ENABLE)
    var enable: Boolean,
    @ColumnInfo(name = GRP_ID)
    var grp_id: Int
) {
    /**
     * Constants give the annotations and query strings one shared spelling of each name.
     */
    companion object {
        const val TBL_NAME = "branchprv"
        const val ID = "id"
        const val BRANCH_ID = "branch_id"
        const val ENABLE = "enable"
        const val GRP_ID = "grp_id"
    }
}
