/*
 * Maps one sales order line to the Room table sod. Each row points to its SoEntity header through
 * so_id, a foreign key on so.id. The header must be inserted first, so that its generated id can
 * be put in soId. so_id and item_id are indexed, which also lets foreign-key checks and cascading
 * deletes find a header's lines without scanning the table.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * One line of a sales order. Deleting the order deletes its lines while foreign keys are on.
 */
@Entity(
    tableName = SodEntity.TBL_NAME,
    foreignKeys = [ForeignKey(
        entity = SoEntity::class,
        parentColumns = [SoEntity.ID],
        childColumns = [SodEntity.SO_ID],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = [SodEntity.ITEM_ID]), Index(value = [SodEntity.SO_ID])]
)
/**
 * Only id, crcId, unitId, conv, pid and taxCode may be null. Every amount is a non-null
 * BigDecimal, so a line needs each of them set before it is inserted. No unique index covers so_id
 * and dno, so nothing in the table stops two lines of one order from sharing a dno.
 */
data class SodEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = ITEM_ID)
    var itemId: Int,
    @ColumnInfo(name = ITEM_CODE)
    var itemCode: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = QTY)
    var qty: BigDecimal,
    @ColumnInfo(name = LISTPRICE)
    var listPrice: BigDecimal,
    @ColumnInfo(name = DISC)
    var disc: BigDecimal,
    @ColumnInfo(name = TAX)
    var tax: BigDecimal,
    @ColumnInfo(name = DISCEXP)
    var discExp: String,
    @ColumnInfo(name = DISCAMT)
    var discAmt: BigDecimal,
    @ColumnInfo(name = DISC2AMT)
    var disc2Amt: BigDecimal,
    @ColumnInfo(name = TAXAMT)
    var taxAmt: BigDecimal,
    @ColumnInfo(name = BASEPRICE)
    var basePrice: BigDecimal,
    @ColumnInfo(name = TAXABLEAMT)
    var taxableAmt: BigDecimal,
    @ColumnInfo(name = SUBTOTAL)
    var subtotal: BigDecimal,
    @ColumnInfo(name = SO_ID)
    var soId: Int,
    @ColumnInfo(name = DNO)
    var dno: Int,
    @ColumnInfo(name = TOTALDISCAMT)
    var totalDiscAmt: BigDecimal,
    @ColumnInfo(name = TOTALDISC2AMT)
    var totalDisc2Amt: BigDecimal,
    @ColumnInfo(name = TOTALTAXAMT)
    var totalTaxAmt: BigDecimal,
    @ColumnInfo(name = DNOTE)
    var dNotes: String,
    @ColumnInfo(name = CRC_ID)
    var crcId: Int?,
    @ColumnInfo(name = UNIT_ID)
    var unitId: Int?,
    @ColumnInfo(name = CONV)
    var conv: BigDecimal?,
    @ColumnInfo(name = PID)
    var pid: String?,
    @ColumnInfo(name = TAX_CODE)
    var taxCode: String?
) {
    // Compile-time constants that name the columns for the annotations. Changing one changes the
    // column name in the schema.
    companion object {
        const val TBL_NAME = "sod"
        const val ID = "id"
        const val ITEM_ID = "item_id"
        const val ITEM_CODE = "item_code"
        const val NAME = "name"
        const val QTY = "qty"
        const val LISTPRICE = "listprice"
        const val DISC = "disc"
        const val TAX = "tax"
        const val DISCEXP = "discexp"
        const val DISCAMT = "discamt"
        const val DISC2AMT = "disc2amt"
        const val TAXAMT = "taxamt"
        const val BASEPRICE = "baseprice"
        const val TAXABLEAMT = "taxableamt"
        const val SUBTOTAL = "subtotal"
        /**
         * Both the foreign key and its index reference this constant, so changing it moves the two
         * together.
         */
        const val SO_ID = "so_id"
        const val DNO = "dno"
        const val TOTALDISCAMT = "totaldiscamt"
        const val TOTALDISC2AMT = "totaldisc2amt"
        const val TOTALTAXAMT = "totaltaxamt"
        const val DNOTE = "dnote"
        const val CRC_ID = "crc_id"
        const val UNIT_ID = "unit_id"
        const val CONV = "conv"
        const val PID = "pid"
        const val TAX_CODE = "tax_code"
    }
}
