/*
 * Defines the Room table city_populer with a nullable Int key that Room does not generate and one
 * required text column.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A city name offered first in city pickers.
 */
@Entity(tableName = CityPopulerEntity.TBL_NAME)
data class CityPopulerEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = NAME_CITY)
    var nameCity: String
) {
    /**
     * The entity annotations read these names, and queries should use the same strings.
     */
    companion object {
        const val TBL_NAME = "city_populer"
        const val ID = "id"
        const val NAME_CITY = "name_city"
    }
}
