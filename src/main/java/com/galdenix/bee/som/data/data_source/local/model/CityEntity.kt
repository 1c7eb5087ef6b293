/*
 * Defines the Room table for cities, keyed by their code rather than by a generated id. A second
 * row with an already stored code therefore collides on the primary key instead of being added
 * alongside it.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = CityEntity.TBL_NAME)
data class CityEntity(

    @PrimaryKey
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date // Menyimpan waktu update terakhir

) {

    companion object {
        const val TBL_NAME = "city"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val UPDATED_AT = "updated_at"
    }

}
