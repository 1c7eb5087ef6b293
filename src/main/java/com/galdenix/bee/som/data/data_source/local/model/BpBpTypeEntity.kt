/*
 * Room entity for the bpbptype table: each row links a bp id to a bptype code with an update time,
 * and autoGenerate is off, so callers supply the id.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName="bpbptype")
data class BpBpTypeEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = BP_ID)
    var bpId : Int,
    @ColumnInfo(name = BPTYPE_CODE)
    var bpTypeCode: String,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt : Date) {

    companion object {
        const val TBL_NAME = "bpbptype"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val BPTYPE_CODE = "bptype_code"
        const val UPDATED_AT = "updated_at"
    }
}
