/*
 * Defines the Room table sale, the header row that SaledEntity lines and SaleCrcvEntity payments
 * reference by id. When foreign keys are on, deleting a sale cascades to both. Room generates the
 * id when it is left null. user_id, bp_id, crc_id and srep_id are indexed for lookups, but none of
 * them is declared as a foreign key. Booleans are stored as INTEGER 0 or 1.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.math.BigDecimal
import java.util.Date

/**
 * A sale (Penjualan) header. Amounts are stored as text through the BigDecimal converter and dates
 * as epoch milliseconds. isUploaded, isPending and isEdit drive the upload of pending data.
 */
@Entity(
    tableName = SaleEntity.TBL_NAME,
    indices = [
        Index(value = [SaleEntity.USER_ID]), Index(value = [SaleEntity.BP_ID]),
        Index(value = [SaleEntity.CRC_ID]), Index(value = [SaleEntity.SREP_ID])
    ]
)
/**
 * id and the seven Boolean flags are the only parameters with defaults, and every flag defaults to
 * false. A new sale is therefore not taxed, not tax-inclusive, not uploaded, not void, not
 * printed, not pending and not being edited unless the caller says otherwise. Every other
 * parameter must be passed.
 */
data class SaleEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = TRX_ORDERNUM)
    var trxOrderNum: Int,
    @ColumnInfo(name = TRX_NO)
    var trxNo: String,
    @ColumnInfo(name = SUBTOTAL)
    var subtotal: BigDecimal,
    @ColumnInfo(name = TOTAL)
    var total: BigDecimal,
    @ColumnInfo(name = USER_NAME)
    var name: String,
    @ColumnInfo(name = TRX_DATE)
    var trxDate: Date,
    @ColumnInfo(name = PAIDAMT)
    var paidAmt: BigDecimal,
    @ColumnInfo(name = TAXAMT)
    var taxAmt: BigDecimal,
    @ColumnInfo(name = TAXED)
    var taxed: Boolean = false,
    @ColumnInfo(name = TAXINC)
    var taxinc: Boolean = false,
    @ColumnInfo(name = DISCAMT)
    var discAmt: BigDecimal,
    @ColumnInfo(name = DISCEXP)
    var discExp: String,
    @ColumnInfo(name = USER_ID)
    var userId: Int,
    @ColumnInfo(name = BP_ID)
    var bpId: Int,
    @ColumnInfo(name = BP_NAME)
    var bpName: String,
    @ColumnInfo(name = TERMTYPE)
    var termType: String,
    @ColumnInfo(name = ISUPLOADED)
    var isUploaded: Boolean = false,
    @ColumnInfo(name = ISVOID)
    var isVoid: Boolean = false,
    @ColumnInfo(name = ROUNDING)
    var rounding: BigDecimal,
    @ColumnInfo(name = VOID_NOTE)
    var voidNote: String,
    @ColumnInfo(name = CREATED_AT)
    var createdAt: Date,
    @ColumnInfo(name = CREATED_BY)
    var createdBy: Int,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date,
    @ColumnInfo(name = UPDATED_BY)
    var updatedBy: Int,
    @ColumnInfo(name = CRC_ID)
    var crcId: Int?,
    @ColumnInfo(name = SREP_ID)
    var srepId: Int?,
    @ColumnInfo(name = EXCRATE)
    var excRate: BigDecimal,
    @ColumnInfo(name = FISRATE)
    var fisRate: BigDecimal,
    @ColumnInfo(name = ISPRINTED)
    var isPrinted: Boolean = false,
    @ColumnInfo(name = TRXCOORDINATE)
    var trxCoordinate: String,
    @ColumnInfo(name = RESERVED_VAR1)
    var reservedVar1: String?,
    @ColumnInfo(name = DUEDAYS)
    var dueDays: Int?,
    @ColumnInfo(name = NOTE)
    var note: String,
    @ColumnInfo(name = BILLADDR)
    var billAddr: String,
    @ColumnInfo(name = SHIPADDR)
    var shipAddr: String,
    @ColumnInfo(name = ISPENDING)
    var isPending: Boolean = false,
    @ColumnInfo(name = ISEDIT)
    var isEdit: Boolean = false
) {
    companion object {
        const val TBL_NAME = "sale"
        const val ID = "id"
        /**
         * trx_ordernum is an Int separate from the text trx_no, and nothing in the entity ties the
         * two together.
         */
        const val TRX_ORDERNUM = "trx_ordernum"
        const val TRX_NO = "trx_no"
        /**
         * subtotal and total are stored separately; the entity does not derive total from
         * subtotal, discount, tax and rounding.
         */
        const val SUBTOTAL = "subtotal"
        const val TOTAL = "total"
        /**
         * The user's name is stored in user_name and read as name.
         */
        const val USER_NAME = "user_name"
        /**
         * trx_date is required, as are created_at and updated_at, so all three Dates must be
         * passed at construction.
         */
        const val TRX_DATE = "trx_date"
        const val PAIDAMT = "paidamt"
        const val TAXAMT = "taxamt"
        const val TAXED = "taxed"
        const val TAXINC = "taxinc"
        const val DISCAMT = "discamt"
        const val DISCEXP = "discexp"
        const val USER_ID = "user_id"
        const val BP_ID = "bp_id"
        const val BP_NAME = "bp_name"
        /**
         * termtype is free text with no constraint.
         */
        const val TERMTYPE = "termtype"
        const val ISUPLOADED = "isuploaded"
        const val ISVOID = "isvoid"
        const val ROUNDING = "rounding"
        const val VOID_NOTE = "void_note"
        const val CREATED_AT = "created_at"
        const val CREATED_BY = "created_by"
        const val UPDATED_AT = "updated_at"
        const val UPDATED_BY = "updated_by"
        /**
         * crc_id and srep_id are the only nullable Int columns besides id and duedays.
         */
        const val CRC_ID = "crc_id"
        const val SREP_ID = "srep_id"
        /**
         * excrate and fisrate are stored on the sale row itself, so later changes to a crc row do
         * not change a saved sale.
         */
        const val EXCRATE = "excrate"
        const val FISRATE = "fisrate"
        const val ISPRINTED = "isprinted"
        /**
         * trxcoordinate is a required String, whereas BpAddrEntity's coordinate is nullable.
         */
        const val TRXCOORDINATE = "trxcoordinate"
        /**
         * reserved_var1 is the only nullable text column.
         */
        const val RESERVED_VAR1 = "reserved_var1"
        const val DUEDAYS = "duedays"
        const val NOTE = "note"
        /**
         * billaddr and shipaddr are required String columns with no foreign key to bpaddr.
         */
        const val BILLADDR = "billaddr"
        const val SHIPADDR = "shipaddr"
        const val ISPENDING = "ispending"
        const val ISEDIT = "isedit"
    }
}
