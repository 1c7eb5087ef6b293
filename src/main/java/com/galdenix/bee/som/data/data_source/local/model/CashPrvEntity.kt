/*
 * Room row pairing a cash id and a group id with an enable flag, shaped like the branch table but
 * stored separately.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CashPrvEntity.TBL_NAME)
data class CashPrvEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int?,
    @ColumnInfo(name = CASH_ID)
    var cash_id: Int,
    @ColumnInfo(name = ENABLE)
    var enable: Boolean,
    @ColumnInfo(name = GRP_ID)
    var grp_id: Int
) {
    /**
     * Column constants keep the annotation names and query strings in step.
     */
    companion object {
        const val TBL_NAME = "cashprv"
        const val ID = "id"
        const val CASH_ID = "cash_id"
        const val ENABLE = "enable"
        const val GRP_ID = "grp_id"
    }
}
