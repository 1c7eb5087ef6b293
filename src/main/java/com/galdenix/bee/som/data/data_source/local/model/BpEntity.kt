/*
 * Room entity for the bp table, keyed by id. Each row holds code and name text, a coordinate
 * string, a price-level id, sale tax flags, status flags (isuploaded, isnew, isedit, ispending,
 * active), audit user ids and timestamps, and due-day text. The companion constants supply the
 * column names that the field annotations use.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Only code, cmpName, name, prclvlId, srepId, createdBy and updatedBy must be passed. Flags start
 * false, due days start as empty strings, and both timestamps take the moment the object is built.
 */
@Entity(tableName = "bp")
data class BpEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = CMPNAME)
    var cmpName: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = COORDINATE)
    var coordinate: String?,
    @ColumnInfo(name = ISUPLOADED)
    var isUploaded: Boolean = false,
    @ColumnInfo(name = PRCLVL_ID)
    var prclvlId: Int,
    @ColumnInfo(name = TAXEDONSALE)
    var saleTaxed: Boolean = false,
    @ColumnInfo(name = TAXINONCSALE)
    var saleTaxinc: Boolean = false,
    @ColumnInfo(name = ISNEW)
    var isNew: Boolean = false,
    @ColumnInfo(name = ISEDIT)
    var isEdit: Boolean = false,
    @ColumnInfo(name = SREPID)
    var srepId: Int?,
    @ColumnInfo(name = CREATED_AT)
    var createdAt: Date? = Date(),
    @ColumnInfo(name = CREATED_BY)
    var createdBy: Int?,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date? = Date(),
    @ColumnInfo(name = UPDATED_BY)
    var updatedBy: Int?,
    @ColumnInfo(name = ACTIVE)
    var active: Boolean = false,
    @ColumnInfo(name = APDUEDAYS)
    var apDueDays: String? = "",
    @ColumnInfo(name = ARDUEDAYS)
    var arDueDays: String? = "",
    @ColumnInfo(name = ISPENDING)
    var isPending: Boolean = false

){
    companion object {
        const val TBL_NAME = "bp"
        const val ID = "id"
        const val CODE = "code"
        const val CMPNAME = "cmpname"
        const val NAME = "name"
        const val COORDINATE = "coordinate"
        const val ISUPLOADED = "isuploaded"
        /**
         * The stored column name is prcvlvl_id, spelled as given, so raw queries must use this
         * exact string.
         */
        const val PRCLVL_ID = "prcvlvl_id"
        const val TAXEDONSALE = "taxedonsale"
        const val TAXINONCSALE = "taxinconsale"
        const val ISNEW = "isnew"
        const val ISEDIT = "isedit"
        const val SREPID = "srepid"
        /**
         * created_at and updated_at are nullable, so a stored row may lack either timestamp even
         * though new objects get one by default.
         */
        const val CREATED_AT = "created_at"
        const val CREATED_BY = "created_by"
        const val UPDATED_AT = "updated_at"
        const val UPDATED_BY = "updated_by"
        const val ACTIVE = "active"
        /**
         * Both due-day values are stored as text, not as numbers.
         */
        const val APDUEDAYS = "apduedays"
        const val ARDUEDAYS = "arduedays"
        const val ISPENDING = "ispending"
    }
}
