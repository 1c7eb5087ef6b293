package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * code is the primary key, as the province table is created by the migrations, so lookups by code
 * use its index and a code is stored only once.
 */
@Entity(tableName = "province")
data class ProvinceEntity(
    @PrimaryKey
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = ACTIVE)
    var isActive: Boolean
){
    companion object{
        const val TBL_NAME = "province"
        const val CODE = "code"
        const val NAME = "name"
        const val ACTIVE = "active"
    }
}
