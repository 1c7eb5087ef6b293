/*
 * Defines the Room table crc, keyed by a nullable Int id that Room does not generate. Every other
 * column is required.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * A currency; the rates are stored as text through the BigDecimal converter.
 */
@Entity(tableName = CrcEntity.TBL_NAME)
data class CrcEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = SYMBOL)
    var symbol: String,
    @ColumnInfo(name = ISDEFAULT)
    var isDefault: Boolean,
    @ColumnInfo(name = EXCRATE)
    var excRate: BigDecimal,
    @ColumnInfo(name = FISRATE)
    var fisRate: BigDecimal,
    @ColumnInfo(name = RATETYPE)
    var rateType: String,
    @ColumnInfo(name = ACTIVE)
    var active: Boolean
) {
    companion object {
        const val TBL_NAME = "crc"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val SYMBOL = "symbol"
        /**
         * isdefault and active are Booleans stored as INTEGER 0 or 1. The entity itself sets no
         * limit on how many rows are marked default.
         */
        const val ISDEFAULT = "isdefault"
        const val EXCRATE = "excrate"
        const val FISRATE = "fisrate"
        /**
         * ratetype is free text, and the entity puts no constraint on its values.
         */
        const val RATETYPE = "ratetype"
        const val ACTIVE = "active"
    }
}
