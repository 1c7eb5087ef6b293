/*
 * Maps the Room table "regnew": each row ties a userId to a branch, wh, cash and srep, each held
 * as a nullable id plus a non-null code and name. The companion constants give the column names so
 * queries can use the same strings.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to null so that, with autoGenerate, Room lets SQLite assign the key on insert.
 */
@Entity(tableName = "regnew")
data class RegNewEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int?=null,

    @ColumnInfo(name = USERID)
    var userId: Int,

    @ColumnInfo(name = BRANCHID)
    var branchId: Int?,
    @ColumnInfo(name = BRANCHNAME)
    var branchname: String,
    @ColumnInfo(name = BRANCHCODE)
    var branchcode: String,

    @ColumnInfo(name = WHID)
    var whId: Int?,
    @ColumnInfo(name = WHCODE)
    var whcode: String,
    @ColumnInfo(name = WHNAME)
    var whname: String,

    @ColumnInfo(name = CASHID)
    var cashId: Int?,
    @ColumnInfo(name = CASHCODE)
    var cashcode: String,
    @ColumnInfo(name = CASHNAME)
    var cashname: String,

    @ColumnInfo(name = SREPID)
    var srepId: Int?,
    @ColumnInfo(name = SREPCODE)
    var srepcode: String,
    @ColumnInfo(name = SREPNAME)
    var srepname: String,

    ){
    companion object {
        const val TBL_NAME = "regnew"
        const val ID="id"
        const val USERID="userid"
        const val BRANCHID = "branchid"
        const val BRANCHNAME="branchname"
        const val BRANCHCODE="branchcode"
        const val WHID="whid"
        const val WHCODE="whcode"
        const val WHNAME="whname"
        const val CASHID="cashid"
        const val CASHCODE="cashcode"
        const val CASHNAME="cashname"
        const val SREPID="srepid"
        const val SREPCODE="srepcode"
        const val SREPNAME="srepname"

    }
}
