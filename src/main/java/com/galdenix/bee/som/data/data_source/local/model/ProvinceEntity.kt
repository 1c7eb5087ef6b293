package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The code index is not unique, so lookups by code are faster but duplicate codes are still
 * accepted.
 */
@Entity(
    tableName = "province",
    indices = [Index(
        value = [
            ProvinceEntity.CODE
        ]
    )]
)
data class ProvinceEntity(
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
