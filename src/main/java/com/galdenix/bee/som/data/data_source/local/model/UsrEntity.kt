package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user of the company. Callers pass the fields by position; the column order also matters to
 * the 28 upgrade step, which reads username at position 1 and apikey at position 4.
 */
@Entity(tableName = UsrEntity.TBL_NAME)
data class UsrEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int,
    @ColumnInfo(name = USERNAME)
    var username: String,
    @ColumnInfo(name = ISACTIVE)
    var isactive: Boolean,
    @ColumnInfo(name = CMPNAME)
    var cmpname: String,
    @ColumnInfo(name = APIKEY)
    var apikey: String,
    @ColumnInfo(name = EMP_ID)
    var empId: Int?,
    @ColumnInfo(name = GRP_ID)
    var grpId: Int?,
    @ColumnInfo(name = NAME)
    var name: String
) {
    companion object {
        const val TBL_NAME = "usr"
        const val ID = "id"
        const val USERNAME = "username"
        const val ISACTIVE = "isactive"
        const val CMPNAME = "cmpname"
        const val APIKEY = "apikey"
        const val EMP_ID = "emp_id"
        const val GRP_ID = "grp_id"
        const val NAME = "name"
    }
}
