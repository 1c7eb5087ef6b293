package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The licence stored on the device. The licence status text from the server is kept in the
 * "data" column.
 */
@Entity(tableName = LicenseEntity.TBL_NAME)
data class LicenseEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = SERIAL_NUMBER)
    var serialNumber: String,
    @ColumnInfo(name = ITEM)
    var item: String?,
    @ColumnInfo(name = EXPDATE)
    var expDate: Date?,
    @ColumnInfo(name = DATA)
    var status: String
) {
    companion object {
        const val TBL_NAME = "license"
        const val ID = "id"
        const val NAME = "name"
        const val SERIAL_NUMBER = "serial_number"
        const val ITEM = "item"
        const val EXPDATE = "expdate"
        const val DATA = "data"
    }
}
