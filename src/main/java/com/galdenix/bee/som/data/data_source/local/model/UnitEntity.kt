package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * One unit of an item; conv is its factor to the base unit and idx its place among the item's
 * units. Callers pass the fields by position.
 */
@Entity(tableName = UnitEntity.TBL_NAME)
data class UnitEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int,
    @ColumnInfo(name = ITEM_ID)
    var itemId: Int,
    @ColumnInfo(name = IDX)
    var idx: Int,
    @ColumnInfo(name = UNIT)
    var unit: String,
    @ColumnInfo(name = CONV)
    var conv: BigDecimal
) {
    companion object {
        const val TBL_NAME = "unit"
        const val ID = "id"
        const val ITEM_ID = "item_id"
        const val IDX = "idx"
        const val UNIT = "unit"
        const val CONV = "conv"
    }
}
