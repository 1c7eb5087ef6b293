/*
 * Maps one row of the table whprv, which links group grp_id to warehouse wh_id with an enable
 * flag. id is nullable, so leaving it null lets Room assign one on insert.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same layout as BranchPrvEntity, with wh_id in place of branch_id.
 */
@Entity(tableName = WhPrvEntity.TBL_NAME)
data class WhPrvEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int?,
    @ColumnInfo(name = WH_ID)
    var wh_id: Int,
    @ColumnInfo(name = ENABLE)
    var enable: Boolean,
    @ColumnInfo(name = GRP_ID)
    var grp_id: Int
) {
    /**
     * No unique index covers wh_id and grp_id together, so one pair may appear in more than one
     * row.
     */
    companion object {
        const val TBL_NAME = "whprv"
        const val ID = "id"
        const val WH_ID = "wh_id"
        const val ENABLE = "enable"
        const val GRP_ID = "grp_id"
    }
}
