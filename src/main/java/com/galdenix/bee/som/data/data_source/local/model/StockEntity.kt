/*
 * Maps the stock of one item in one warehouse to the Room table stock. qty, qtyx and avgcost are
 * nullable text, so any arithmetic has to parse them first and handle null or malformed values.
 * itemCode and avgcost default to an empty string rather than null. No unique index covers item,
 * warehouse and pid, so the table itself does not stop duplicate rows.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stock of one item (and pid) in one warehouse. Quantities and average cost are kept as the
 * server's text.
 */
@Entity(tableName = StockEntity.TBL_NAME)
data class StockEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = ITEM_ID)
    var itemId: Int,
    @ColumnInfo(name = WH_ID)
    var whId: Int,
    @ColumnInfo(name = ITEM_CODE)
    var itemCode: String? = "",
    @ColumnInfo(name = WH_CODE)
    var whCode: String?,
    @ColumnInfo(name = PID)
    var pid: String?,
    @ColumnInfo(name = QTY)
    var qty: String?,
    @ColumnInfo(name = QTYX)
    var qtyx: String?,
    @ColumnInfo(name = AVGCOST)
    var avgcost: String? = "",
    @ColumnInfo(name = ACTIVE)
    var active: Boolean
) {
    /**
     * The constants name the columns for the annotations and for queries.
     */
    companion object {
        const val TBL_NAME = "stock"
        const val ID = "id"
        const val ITEM_ID = "item_id"
        const val WH_ID = "wh_id"
        const val ITEM_CODE = "item_code"
        const val WH_CODE = "wh_code"
        const val PID = "pid"
        const val QTY = "qty"
        const val QTYX = "qtyx"
        const val AVGCOST = "avgcost"
        const val ACTIVE = "active"
    }
}
