/*
 * Defines the Room table master_change, where each row records a change of typeChange to a row of
 * the named table. The row goes from idOld to an optional idNew and carries a string timestamp and
 * an optional code.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MasterChangeEntity.TBL_NAME)
data class MasterChangeEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int,
    @ColumnInfo(name = TABLENAME)
    var tableName: String,
    @ColumnInfo(name = TYPECHANGE)
    var typeChange: String,
    @ColumnInfo(name = IDOLD)
    var idOld: Int,
    @ColumnInfo(name = IDNEW)
    var idNew: Int?,
    @ColumnInfo(name = CREATED_AT)
    var createdAt: String,
    @ColumnInfo(name = CODE)
    var code: String?
) {
    /**
     * Because id is a non-null Int with autoGenerate, Room treats 0 as unset and assigns a new key
     * on insert.
     */
    companion object {
        const val TBL_NAME = "master_change"
        const val ID = "id"
        const val TABLENAME = "tablename"
        const val TYPECHANGE = "typechange"
        const val IDOLD = "idold"
        const val IDNEW = "idnew"
        const val CREATED_AT = "created_at"
        const val CODE = "code"
    }
}
