package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal
import java.util.Date

@Entity(tableName = MasterBillEntity.TBL_NAME)
data class MasterBillEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int?,
    @ColumnInfo(name = BP_ID)
    var bpId: Int,
    @ColumnInfo(name = BP_NAME)
    var bpName: String,
    @ColumnInfo(name = CREATED_AT)
    var createdAt: Date,
    @ColumnInfo(name = TOTAL)
    var total: BigDecimal,
    @ColumnInfo(name = NOTA_COUNT)
    var notaCount: Int,
    @ColumnInfo(name = BRANCH_ID)
    var branchId: Int
) {
    /**
     * Room can store the Date and BigDecimal fields only through type converters registered on the
     * database.
     */
    companion object {
        const val TBL_NAME = "masterbill"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val BP_NAME = "bpname"
        const val CREATED_AT = "created_at"
        const val TOTAL = "total"
        const val NOTA_COUNT = "notacount"
        const val BRANCH_ID = "branch_id"
    }
}
