package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import java.util.Date

/**
 * One pending record (sale, order, outlet or check-in) of SyncDao's union; not a table. trxDate
 * and bpName are not in that union and stay null; bpName is filled in later from bpId.
 */
data class SyncEntity(
    @ColumnInfo(name = ID)
    var id: Int?,
    @ColumnInfo(name = TRX_NO)
    var trxNo: String?,
    var trxDate: Date?,
    @ColumnInfo(name = BP_ID)
    var bpId: Int?,
    var bpName: String?,
    @ColumnInfo(name = ISUPLOADED)
    var isUploaded: Boolean,
    @ColumnInfo(name = TYPE)
    var type: String?,
    @ColumnInfo(name = IS_EDIT)
    var isEdit: Boolean,
    @ColumnInfo(name = IS_VOID)
    var isVoid: Boolean,
    @ColumnInfo(name = CREATED_AT)
    var createdAt: Date?,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date?
) {
    companion object {
        const val ID = "id"
        const val TRX_NO = "trx_no"
        const val BP_ID = "bp_id"
        const val ISUPLOADED = "isuploaded"
        const val TYPE = "type"
        const val IS_EDIT = "is_edit"
        const val IS_VOID = "is_void"
        const val CREATED_AT = "created_at"
        const val UPDATED_AT = "updated_at"
    }
}
