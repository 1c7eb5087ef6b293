/*
 * Defines the Room table row for one saved printer: its name, address, tipe and size, plus an
 * on/off flag and a jmlh count for each of three print kinds (order, sale, penerimaan).
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the next key on insert. The Kotlin defaults (flags true, counts 1)
 * apply only when objects are built in code, not as column defaults in the table.
 */
@Entity(tableName = PrinterEntity.TBL_NAME)
data class PrinterEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int?,
    @ColumnInfo(name = PRINTERNAME)
    var printerName: String,
    @ColumnInfo(name = ADDRESS)
    var address: String,
    @ColumnInfo(name = TIPE)
    var tipe: Int,
    @ColumnInfo(name = SIZE)
    var size: String,
    @ColumnInfo(name = IS_AUTOPRINT)
    var isAutoPrint: Boolean = true,
    @ColumnInfo(name = IS_PRINT_ORDER)
    var isPrintOrder: Boolean = true,
    @ColumnInfo(name = JMLH_PRINT_ORDER)
    var jmlhPrintOrder: Int = 1,
    @ColumnInfo(name = IS_PRINT_SALE)
    var isPrintSale: Boolean = true,
    @ColumnInfo(name = JMLH_PRINT_SALE)
    var jmlhPrintSale: Int = 1,
    @ColumnInfo(name = IS_PRINT_PENERIMAAN)
    var isPrintPenerimaan: Boolean = true,
    @ColumnInfo(name = JMLH_PRINT_PENERIMAAN)
    var jmlhPrintPenerimaan: Int = 1
) {
    /**
     * These constants hold the table and column names so the annotations above can reference them.
     * Changing a value changes the column name Room expects in the stored database.
     */
    companion object {
        const val TBL_NAME = "printer"
        const val ID = "id"
        const val PRINTERNAME = "printername"
        const val ADDRESS = "address"
        const val TIPE = "tipe"
        const val SIZE = "size"
        const val IS_AUTOPRINT = "is_auto_print"
        const val IS_PRINT_ORDER = "is_print_order"
        const val JMLH_PRINT_ORDER = "jmlh_print_order"
        const val IS_PRINT_SALE = "is_print_sale"
        const val JMLH_PRINT_SALE = "jmlh_print_sale"
        const val IS_PRINT_PENERIMAAN = "is_print_penerimaan"
        const val JMLH_PRINT_PENERIMAAN = "jmlh_print_penerimaan"
    }
}
