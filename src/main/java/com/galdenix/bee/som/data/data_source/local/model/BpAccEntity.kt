/*
 * Defines the Room table bpacc. The companion constants name the table and each column, so the
 * annotations and any query use one spelling. When id is left null, Room generates it on insert.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One account (currency and payment terms) of a business partner.
 */
@Entity(tableName = BpAccEntity.TBL_NAME)
data class BpAccEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = BP_ID)
    var bpId: Int?,
    @ColumnInfo(name = CRC_ID)
    var crcId: Int?,
    @ColumnInfo(name = PURCTERMTYPE)
    var purcTermType: String,
    @ColumnInfo(name = SALETERMTYPE)
    var saleTermType: String,
    @ColumnInfo(name = ISDEFAULT)
    var isDefault: Boolean,
    @ColumnInfo(name = APDUEDAYS)
    var apDueDays: Int? = null,
    @ColumnInfo(name = ARDUEDAYS)
    var arDueDays: Int? = null
) {
    companion object {
        const val TBL_NAME = "bpacc"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val CRC_ID = "crc_id"
        const val PURCTERMTYPE = "purctermtype"
        const val SALETERMTYPE = "saletermtype"
        /**
         * Room stores this Boolean as INTEGER 0 or 1.
         */
        const val ISDEFAULT = "isdefault"
        const val APDUEDAYS = "apduedays"
        const val ARDUEDAYS = "arduedays"
    }
}
