/*
 * Defines the Room table reg, keyed by its text code, so each code appears at most once. value is
 * stored as text whatever kind of setting it holds.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One company setting, keyed by its code (for example "ROUND").
 */
@Entity(tableName = RegEntity.TBL_NAME)
data class RegEntity(
    @PrimaryKey
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = VALUE)
    var value: String,
    @ColumnInfo(name = ISVISIBLE)
    var isVisible: Boolean,
    @ColumnInfo(name = MODUL_CODE)
    var modulCode: String,
    @ColumnInfo(name = VALIDATOR)
    var validator: String?
) {
    companion object {
        const val TBL_NAME = "reg"
        const val CODE = "code"
        const val NAME = "name"
        const val VALUE = "value"
        /**
         * Room stores isvisible as INTEGER 0 or 1.
         */
        const val ISVISIBLE = "isvisible"
        const val MODUL_CODE = "modul_code"
        /**
         * validator is the only nullable column.
         */
        const val VALIDATOR = "validator"
    }
}
