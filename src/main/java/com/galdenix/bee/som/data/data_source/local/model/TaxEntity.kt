/*
 * Maps one tax to the Room table tax. Every column is required except id, which Room fills in on
 * insert when it is null.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A tax with its expression. Callers pass the fields by position.
 */
@Entity(tableName = TaxEntity.TBL_NAME)
data class TaxEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = EXPR)
    var expr: String,
    @ColumnInfo(name = ACTIVE)
    var isActive: Boolean,
    @ColumnInfo(name = ISDEFAULT)
    var isDefault: Boolean
) {
    companion object {
        const val TBL_NAME = "tax"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val EXPR = "expr"
        /**
         * The Kotlin property isActive is stored in this column, and isDefault is stored in
         * isdefault. Nothing here limits how many rows have isdefault set.
         */
        const val ACTIVE = "active"
        const val ISDEFAULT = "isdefault"
    }
}
