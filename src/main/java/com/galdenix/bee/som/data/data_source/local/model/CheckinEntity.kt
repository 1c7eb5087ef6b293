/*
 * Defines the Room table for check-in records, with an index on bp_id so that queries filtering by
 * that column can use the index. The annotations take their column names from the companion
 * constants, so queries written against the same constants stay in step with the schema.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = CheckinEntity.TBL_NAME,
    indices = [Index(value = [CheckinEntity.BP_ID])]
)
data class CheckinEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id:Int? = null,
    @ColumnInfo(name = BP_ID)
    var bpId:Int = -1,
    @ColumnInfo(name = COORDINATE)
    var coordinate:String,
    @ColumnInfo(name = TIME)
    var time: Date = Date(),
    @ColumnInfo(name = PICPATH)
    var picpath:String,
    @ColumnInfo(name = USERID)
    var userId:String,
    @ColumnInfo(name = ISUPLOADED)
    var isuploaded:Boolean = false,
    @ColumnInfo(name = REFTYPE)
    var reftype:String,
    @ColumnInfo(name = REFNO)
    var refno:String,
    @ColumnInfo(name = ISPENDING)
    var isPending:Boolean = false,
) {
    companion object{
        const val TBL_NAME = "checkin"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val COORDINATE = "coordinate"
        const val TIME  = "time"
        const val PICPATH = "picpath"
        const val USERID = "userid"
        const val ISUPLOADED = "isuploaded"
        const val REFTYPE = "reftype"
        const val REFNO = "refno"
        const val ISPENDING = "ispending"
    }
}
