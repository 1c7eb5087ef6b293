/*
 * Defines the Room row for the item table. Each constructor property maps to a column whose name
 * comes from the companion constants, so table and column strings are declared once and can be
 * reused in queries.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * The id is a plain primary key without autoGenerate, so every inserted row must carry its own id.
 */
@Entity(tableName = ItemEntity.TBL_NAME)
data class ItemEntity (
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id : Int,
    @ColumnInfo(name = CODE)
    var code : String,
    @ColumnInfo(name = BARCODE)
    var barcode : String?,
    @ColumnInfo(name = NAME)
    var name : String,
    @ColumnInfo(name = USEPID)
    var usePid : Boolean = false,
    @ColumnInfo(name = ITEMTYPE_CODE)
    var itemTypeCode : String,
    @ColumnInfo(name = ITEMQTY)
    var qty : BigDecimal,
    @ColumnInfo(name = ACTIVE)
    var active : Boolean,
    @ColumnInfo(name = UNIQUEPID)
    var uniquePid : Boolean,
    @ColumnInfo(name = SALEUNIT)
    var saleUnit : Int?,
    @ColumnInfo(name = STOCKUNIT)
    var stockUnit : Int?,
    @ColumnInfo(name = ISSALE)
    var iss_sale : Boolean = false
){
    companion object {
        const val TBL_NAME = "item"
        const val ID = "id"
        const val CODE = "code"
        const val BARCODE = "barcode"
        /**
         * The name property is stored in column name1, so raw queries must use this constant
         * rather than the property name.
         */
        const val NAME = "name1"
        const val USEPID = "usepid"
        const val ITEMTYPE_CODE = "itemtype_code"
        const val ITEMQTY = "itemqty"
        const val ACTIVE = "active"
        const val UNIQUEPID = "uniquepid"
        const val SALEUNIT = "saleunit"
        const val STOCKUNIT = "stockunit"
        const val ISSALE = "issale"
    }
}
