package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A price level; the id comes from the server. Callers pass the fields by position.
 */
@Entity(tableName = PriceLvlEntity.TBL_NAME)
data class PriceLvlEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date
) {
    companion object {
        const val TBL_NAME = "price_lvl"
        const val ID = "id"
        const val NAME = "name"
        const val CODE = "code"
        const val UPDATED_AT = "updated_at"
    }
}
