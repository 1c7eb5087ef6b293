/*
 * Room row for a cash record that holds code, name and type strings; a null id on insert lets Room
 * generate the key.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = CashEntity.TBL_NAME)
data class CashEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int?,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = TYPE)
    var type: String
) {
    /**
     * Names reused by the annotations above; renaming one changes the stored schema.
     */
    companion object {
        const val TBL_NAME = "cash"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val TYPE = "type"
    }
}
