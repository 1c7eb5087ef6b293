/*
 * Defines the Room table logd, where each row records a timestamped log code with an optional
 * reference and bp id. The isuploaded flag defaults to false, so a new row starts as not uploaded.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = LogdEntity.TBL_NAME)
data class LogdEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = DATETIMELOG)
    var dateTimeLog: Date,
    @ColumnInfo(name = LOGCODE)
    var logcode: String,
    @ColumnInfo(name = REFID)
    var refid: String?,
    @ColumnInfo(name = BP_ID)
    var bpId: Int? = null,
    @ColumnInfo(name = ISUPLOADED)
    var isuploaded: Boolean = false
) {

    /**
     * These names are used by the column annotations, so renaming one changes the stored schema.
     */
    companion object {
        const val TBL_NAME = "logd"
        const val ID = "id"
        const val DATETIMELOG = "datetimelog"
        const val REFID = "refid"
        const val LOGCODE = "logcode"
        const val BP_ID = "bp_id"
        const val ISUPLOADED = "isuploaded"
    }
}
