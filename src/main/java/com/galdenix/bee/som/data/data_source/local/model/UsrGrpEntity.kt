/*
 * Maps a user's membership in a group to the Room table usrgrp, with a disabled flag and the time
 * of the last update. usrId is kept as a String, unlike the Int grpId and UsrEntity's Int id.
 * updatedAt is a Date, which needs a type converter to be stored.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Membership of a user in a group. Callers pass the fields by position.
 */
@Entity(tableName = UsrGrpEntity.TBL_NAME)
data class UsrGrpEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = USR_CODE)
    var usrCode: String,
    @ColumnInfo(name = DISABLED)
    var disabled: Boolean,
    @ColumnInfo(name = GRP_ID)
    var grpId: Int,
    @ColumnInfo(name = USR_ID)
    var usrId: String,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date
) {
    companion object {
        const val TBL_NAME = "usrgrp"
        const val ID = "id"
        const val USR_CODE = "usr_code"
        const val DISABLED = "disabled"
        const val GRP_ID = "grp_id"
        /**
         * This column holds text, not an integer id.
         */
        const val USR_ID = "usr_id"
        const val UPDATED_AT = "updated_at"
    }
}
