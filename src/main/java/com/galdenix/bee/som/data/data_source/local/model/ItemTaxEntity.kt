/*
 * Defines the Room row for the item_tax table: a tax code with its calculation method and two
 * expression strings. Rows refer to an item by item code and optional item id, with no foreign key
 * declared.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ItemTaxEntity.TBL_NAME)
data class ItemTaxEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = ITEMCODE)
    var itemCode: String?,
    @ColumnInfo(name = TAXCODE)
    var code: String?,
    @ColumnInfo(name = CALCMTD)
    var calcMtd: String,
    @ColumnInfo(name = EXPR)
    var expr: String,
    @ColumnInfo(name = EXPR_NOREG)
    var exprNoReg: String,
    @ColumnInfo(name = ITEMID)
    var itemId: Int? = null
) {

    companion object {
        const val TBL_NAME = "item_tax"
        const val ID = "id"
        const val ITEMCODE = "item_code"
        const val TAXCODE = "tax_code"
        const val CALCMTD = "calcmtd"
        const val EXPR = "expr"
        const val EXPR_NOREG = "expr_noreg"
        const val ITEMID = "item_id"
    }
}
