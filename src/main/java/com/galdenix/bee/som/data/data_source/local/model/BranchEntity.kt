/*
 * Defines the Room table branch, keyed by a required Int that Room never generates. The table has
 * no indices and no foreign keys. Each column except custdeft_id is non-null, so every field but
 * that one must be given a value.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A branch with its company header data. The id comes from the server; createdAt and updatedAt
 * are epoch milliseconds.
 */
@Entity(tableName = BranchEntity.TBL_NAME)
data class BranchEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = VERSION)
    var version: Int,
    @ColumnInfo(name = CMP_NAME)
    var cmpName: String,
    @ColumnInfo(name = CMP_PHONE)
    var cmpPhone: String,
    @ColumnInfo(name = ACTIVE)
    var active: Boolean,
    @ColumnInfo(name = STATUS)
    var status: Boolean,
    @ColumnInfo(name = CMP_ADDRESS)
    var cmpAddress: String,
    @ColumnInfo(name = CMP_FAX)
    var cmpFax: String,
    @ColumnInfo(name = CUSTDEFT_ID)
    var custDeftId: Int?,
    @ColumnInfo(name = CREATED_AT)
    var createdAt: Long,
    @ColumnInfo(name = CREATED_BY)
    var createdBy: Int,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Long,
    @ColumnInfo(name = UPDATED_BY)
    var updatedBy: Int
) {
    companion object {
        const val TBL_NAME = "branch"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val VERSION = "version"
        const val CMP_NAME = "cmp_name"
        const val CMP_PHONE = "cmp_phone"
        /**
         * active and status are two independent Booleans, each stored as INTEGER 0 or 1.
         */
        const val ACTIVE = "active"
        const val STATUS = "status"
        const val CMP_ADDRESS = "cmp_address"
        const val CMP_FAX = "cmp_fax"
        /**
         * custdeft_id is the only nullable column, and it references no other table.
         */
        const val CUSTDEFT_ID = "custdeft_id"
        /**
         * created_at and updated_at are plain Long columns, so no type converter is involved; for
         * example, 1000 stands for one second after the epoch.
         */
        const val CREATED_AT = "created_at"
        const val CREATED_BY = "created_by"
        const val UPDATED_AT = "updated_at"
        const val UPDATED_BY = "updated_by"
    }
}
