/*
 * Defines the Room table salecrcvs. Room generates the id when it is left null. The sale column is
 * indexed, so a sale's payments can be found without a full scan and the foreign key can be
 * checked quickly. rcvamt, mdramt and surcamt are BigDecimal and need the database's converter.
 * Their text expressions, mdrexp and surcexp, are nullable and stored beside them.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * One payment received for a sale. The sale's id sits in the column "sale"; deleting the sale
 * deletes its payments while foreign keys are on.
 */
@Entity(
    tableName = SaleCrcvEntity.TBL_NAME,
    foreignKeys = [ForeignKey(
        entity = SaleEntity::class,
        parentColumns = [SaleEntity.ID],
        childColumns = [SaleCrcvEntity.SALE],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = [SaleCrcvEntity.SALE])]
)
/**
 * With foreign keys on, the SaleEntity row must be inserted first, so that its id can be passed as
 * saleInt. Every parameter except id must be passed.
 */
data class SaleCrcvEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = RCVTYPE_CODE)
    var rcvTypeCode: String,
    @ColumnInfo(name = SALE)
    var saleInt: Int,
    @ColumnInfo(name = RCVAMT)
    var rcvAmt: BigDecimal,
    @ColumnInfo(name = NOTE)
    var note: String,
    @ColumnInfo(name = EDC_ID)
    var edcId: Int?,
    @ColumnInfo(name = CASH_ID)
    var cashId: Int?,
    @ColumnInfo(name = CARD_NO)
    var cardNo: String?,
    @ColumnInfo(name = CCTYPE_CODE)
    var cctypeCode: String?,
    @ColumnInfo(name = MDREXP)
    var mdrExp: String?,
    @ColumnInfo(name = MDRAMT)
    var mdrAmt: BigDecimal,
    @ColumnInfo(name = SURCEXP)
    var surcExp: String?,
    @ColumnInfo(name = SURCAMT)
    var surcAmt: BigDecimal,
    @ColumnInfo(name = MDRACC_ID)
    var mdrAccId: String?,
    @ColumnInfo(name = SURCACC_ID)
    var surAccId: String?,
    @ColumnInfo(name = REF_ID)
    var refId: String?,
    @ColumnInfo(name = TRACK_NO)
    var trackNo: String?,
    @ColumnInfo(name = PMTD_ID)
    var pmtdId: Int?
) {
    companion object {
        const val TBL_NAME = "salecrcvs"
        const val ID = "id"
        const val RCVTYPE_CODE = "rcvtype_code"
        const val SALE = "sale"
        const val RCVAMT = "rcvamt"
        const val NOTE = "note"
        const val EDC_ID = "edc_id"
        const val CASH_ID = "cash_id"
        /**
         * card_no, cctype_code, ref_id and track_no are nullable, as are edc_id, cash_id and
         * pmtd_id.
         */
        const val CARD_NO = "card_no"
        const val CCTYPE_CODE = "cctype_code"
        const val MDREXP = "mdrexp"
        const val MDRAMT = "mdramt"
        const val SURCEXP = "surcexp"
        const val SURCAMT = "surcamt"
        /**
         * mdracc_id and surcacc_id are text even though their names end in _id, whereas edc_id,
         * cash_id and pmtd_id are Int. surcacc_id is read into surAccId.
         */
        const val MDRACC_ID = "mdracc_id"
        const val SURCACC_ID = "surcacc_id"
        const val REF_ID = "ref_id"
        const val TRACK_NO = "track_no"
        const val PMTD_ID = "pmtd_id"
    }
}
