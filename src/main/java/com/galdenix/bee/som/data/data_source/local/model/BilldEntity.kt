/*
 * Defines the Room table of line rows that belong to a bill. Each row points at one BillEntity
 * through bill_id, and deleting that bill deletes its rows through the cascade rule. Column names
 * are kept as constants in the companion object, so the annotations and any code that names these
 * columns use the same spelling.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * The index on bill_id lets lookups by bill, and the cascade delete, find a bill's rows without
 * scanning the whole table. Room also warns when a foreign-key child column has no index.
 */
@Entity(
    tableName = BilldEntity.TBL_NAME,
    foreignKeys = [ForeignKey(
        entity = BillEntity::class,
        parentColumns = [BillEntity.ID],
        childColumns = [BilldEntity.BILL_ID],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = [BilldEntity.BILL_ID])]
)
/**
 * Amount and quantity fields are BigDecimal and default to zero. The String fields are nullable
 * but have no default, so each constructor call must pass them, even if only as null. A null id on
 * insert lets Room assign the key. billId defaults to -1 when the caller leaves it out.
 */
data class BilldEntity (
    @PrimaryKey(autoGenerate = true) var id:Int?,
    @ColumnInfo(name = BILL_ID) var billId:Int?=-1,
    @ColumnInfo(name = DNO) var dno: Int,
    @ColumnInfo(name = WH_ID) var whId:Int?,
    @ColumnInfo(name = ITEM_OLID) var itemId: Int,
    @ColumnInfo(name = ITEMNAME) var itemName:String?,
    @ColumnInfo(name = PID) var pid:String?,
    @ColumnInfo(name = QTY) var qty: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = UNIT_OLID) var unit:Int,
    @ColumnInfo(name = UNITNAME) var unitName:String?,
    @ColumnInfo(name = CONV) var conv: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = QTYX) var qtyx: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = COST) var cost: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = BASEPRICE) var basePrice: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = LISTPRICE) var listPrice: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = DISCEXP) var discExp:String?,
    @ColumnInfo(name = DISCAMT) var discAmt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = TOTALDISCAMT) var totalDiscAmt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = DISC2AMT) var disc2Amt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = TOTALDISC2AMT) var totalDisc2Amt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = SUBTOTAL) var subtotal: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = BASESUBTOTAL) var baseSubtotal: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = TAX_CODE) var taxCode:String?,
    @ColumnInfo(name = TAXABLEAMT) var taxableAmt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = TAXAMT) var taxAmt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = TOTALTAXAMT) var totalTaxAmt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = BASETOTALTAXAMT) var baseTotalTaxamt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = BASEFISTOTALTAXAMT) var basefistotaltaxamt: BigDecimal=BigDecimal.ZERO,
    @ColumnInfo(name = DNOTE) var dnote:String?
){
    // These are const so they can be used as annotation arguments. ID is not used in any
    // ColumnInfo here; it matches the column name Room takes from the id property.
    companion object{
        const val TBL_NAME = "billd"
        const val ID = "id"
        const val BILL_ID = "bill_id"
        const val DNO = "dno"
        const val ITEM_OLID = "item_id"
        const val ITEMNAME = "itemname"
        const val QTY = "qty"
        const val UNIT_OLID = "unit_id"
        const val COST = "cost"
        const val BASEPRICE = "baseprice"
        const val LISTPRICE = "listprice"
        const val DISCEXP = "discexp"
        const val DISC2AMT = "disc2amt"
        const val TOTALDISC2AMT = "totaldisc2amt"
        const val DISCAMT = "discamt"
        const val TOTALDISCAMT = "totaldiscamt"
        const val SUBTOTAL = "subtotal"
        const val BASESUBTOTAL = "basesubtotal"
        const val WH_ID = "wh_id"
        const val PID = "pid"
        const val TAX_CODE = "tax_code"
        const val TAXABLEAMT = "taxableamt"
        const val TAXAMT = "taxamt"
        const val TOTALTAXAMT = "totaltaxamt"
        const val DNOTE = "dnote"
        const val CONV = "conv"
        const val QTYX = "qtyx"
        const val BASETOTALTAXAMT = "basetotaltaxamt"
        const val BASEFISTOTALTAXAMT = "basefistotaltaxamt"
        const val UNITNAME = "unitname"
    }
}
