/*
 * Maps one warehouse to the Room table wh. id is a non-null Int with autoGenerate, so Room treats
 * 0 as unset and assigns a new id on insert.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A warehouse. Callers pass the fields by position.
 */
@Entity(tableName = WhEntity.TBL_NAME)
data class WhEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = ACTIVE)
    var active: Boolean
) {
    /**
     * Constants for the column names used in the annotations.
     */
    companion object {
        const val TBL_NAME = "wh"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val ACTIVE = "active"
    }
}
