/*
 * Defines the Room row for the bill table as one data class whose constructor parameters become
 * columns, each named by a constant in its companion object. Money amounts are BigDecimal and
 * timestamps are Date, and Room can store neither without a registered type converter. The
 * non-null amount fields default to zero, so a bill built without them is saved with zeros rather
 * than failing.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal
import java.util.Date

/**
 * The table name comes from TBL_NAME. The data class equals and hashCode compare every column,
 * including the generated id, so two otherwise identical bills differ once one of them has been
 * inserted.
 */
@Entity( tableName = BillEntity.TBL_NAME)
data class BillEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = BillEntity.ID)
        var id: Int? = null,
        @ColumnInfo(name = BillEntity.MASTER_BILL_ID)
        var masterBillId: Int?,
        @ColumnInfo(name = BillEntity.TRXNO)
        var trxNo: String?,
        @ColumnInfo(name = BillEntity.TRXDATE)
        var trxDate: Date?,
        @ColumnInfo(name = BillEntity.TERMTYPE)
        var termType: String?,
        @ColumnInfo(name = BillEntity.CASH_ID)
        var cashId: Int,
        @ColumnInfo(name = BillEntity.BRANCH_ID)
        var branchId: Int,
        @ColumnInfo(name = BillEntity.CASHIER_ID)
        var cashierId: String?,
        @ColumnInfo(name = BillEntity.SREPNAME)
        var srepName: String?,
        @ColumnInfo(name = BillEntity.SREP_ID)
        var srepId: Int?,
        @ColumnInfo(name = BillEntity.BP_CODE)
        var bpId: String?,
        @ColumnInfo(name = BillEntity.BPNAME)
        var bpName: String?,
        @ColumnInfo(name = BillEntity.TRXTYPE)
        var trxType: String?,
        @ColumnInfo(name = BillEntity.ISVOID)
        var isVoid: Boolean = false,
        @ColumnInfo(name = BillEntity.CREATED_BY)
        var createdBy: Int?,
        @ColumnInfo(name = BillEntity.UPDATED_BY)
        var updatedBy: Int?,
        @ColumnInfo(name = BillEntity.RESERVED_VAR1)
        var reservedVar1: String?,
        @ColumnInfo(name = BillEntity.CREATED_AT)
        var createdAt: Date?,
        @ColumnInfo(name = BillEntity.UPDATED_AT)
        var updatedAt: Date?,
        @ColumnInfo(name = BillEntity.TAXED)
        var taxed: Boolean = false,
        @ColumnInfo(name = BillEntity.TAXINC)
        var taxinc: Boolean = false,
        @ColumnInfo(name = BillEntity.CRC_ID)
        var crcId: Int,
        @ColumnInfo(name = BillEntity.EXCRATE)
        var excRate: BigDecimal? = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.FISRATE)
        var fisRate: BigDecimal? = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.BILLADDR)
        var billAddr: String?,
        @ColumnInfo(name = BillEntity.SHIPADDR)
        var shipAddr: String?,
        @ColumnInfo(name = BillEntity.SUBTOTAL)
        var subtotal: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.BASESUBTOTAL)
        var baseSubtotal: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.DISCEXP)
        var discExp: String?,
        @ColumnInfo(name = BillEntity.DISCAMT)
        var discAmt: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.BASEDISCAMT)
        var baseDiscAmt: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.TAXAMT)
        var taxamt: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.BASETAXAMT)
        var basetaxamt: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.BASEFISTAXAMT)
        var basefistaxamt: BigDecimal? = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.TOTAL)
        var total: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.BASETOTAL)
        var basetotal: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.PAYSTATUS)
        var payStatus: String?,
        @ColumnInfo(name = BillEntity.DUEDAYS)
        var dueDays: String?,
        @ColumnInfo(name = BillEntity.PAIDAMT)
        var paidAmt: BigDecimal = BigDecimal.ZERO,
        @ColumnInfo(name = BillEntity.PAIDBILLAMT)
        var paidBillAmt: BigDecimal = BigDecimal.ZERO
) {
    // These names are const val because annotation arguments must be compile-time constants.
    // Changing any value renames a column in the schema, and an existing database accepts that
    // only through a migration.
    companion object {

        /**
         * This is the column behind the autoGenerate key. The field defaults to null, which Room
         * treats as unset, so the database assigns the value on insert.
         */
        const val ID = "id"
        const val MASTER_BILL_ID = "masterbill_id"
        const val TBL_NAME = "bill"
        const val TRXNO = "trxno"
        const val TRXDATE = "trxdate"
        const val TERMTYPE = "termtype"
        /**
         * cash_id, branch_id and crc_id map to non-null Int fields with no default, so every
         * constructor call must supply them.
         */
        const val CASH_ID = "cash_id"
        const val BRANCH_ID = "branch_id"
        const val CASHIER_ID = "cashier_id"
        const val SREPNAME = "srepname"
        const val SREP_ID = "srep_id"
        const val BP_CODE = "bp_code"
        const val BPNAME = "bpname"
        const val TRXTYPE = "trxtype"
        /**
         * isvoid, taxed and taxinc hold Booleans, which Room writes as integer 0 or 1, and all
         * three default to false.
         */
        const val ISVOID = "isvoid"
        const val CREATED_BY = "created_by"
        const val UPDATED_BY = "updated_by"
        const val RESERVED_VAR1 = "reserved_var1"
        const val CREATED_AT = "created_at"
        const val UPDATED_AT = "updated_at"
        const val TAXED = "taxed"
        const val CRC_ID = "crc_id"
        const val TAXINC = "taxinc"
        /**
         * Both rate fields are nullable even though they default to zero, so code that reads them
         * must handle null when a caller passed it explicitly.
         */
        const val EXCRATE = "excrate"
        const val FISRATE = "fisrate"
        const val BILLADDR = "billaddr"
        const val SHIPADDR = "shipaddr"
        /**
         * Most amounts pair a plain column with a base-prefixed one, such as subtotal and
         * basesubtotal. basefistaxamt is the only nullable amount field; the rest are non-null
         * with a zero default.
         */
        const val SUBTOTAL = "subtotal"
        const val BASESUBTOTAL = "basesubtotal"
        /**
         * discexp is stored as nullable text, separate from the numeric discamt column beside it.
         */
        const val DISCEXP = "discexp"
        const val DISCAMT = "discamt"
        const val BASEDISCAMT = "basediscamt"
        const val TAXAMT = "taxamt"
        const val BASETAXAMT  = "basetaxamt"
        const val BASEFISTAXAMT  = "basefistaxamt"
        const val TOTAL  = "total"
        const val BASETOTAL  = "basetotal"
        /**
         * paystatus and duedays are both kept as nullable strings, so any numeric use of duedays
         * needs parsing and a null check.
         */
        const val PAYSTATUS = "paystatus"
        const val DUEDAYS = "duedays"
        const val PAIDAMT = "paidamt"
        const val PAIDBILLAMT = "paidbillamt"
        const val ISUPLOADED = "isuploaded"

    }
}
