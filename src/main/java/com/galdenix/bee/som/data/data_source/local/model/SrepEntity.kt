/*
 * Maps one salesman to the Room table srep. Code, name and the active flag are required, while the
 * city code, address, zip code, phone, mobile and email may be null. Room fills in id on insert
 * when it is null.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A salesman. Callers pass the fields by position.
 */
@Entity(tableName = SrepEntity.TBL_NAME)
data class SrepEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = CITY_CODE)
    var cityCode: String?,
    @ColumnInfo(name = ADDRESS)
    var address: String?,
    @ColumnInfo(name = ZIPCODE)
    var zipCode: String?,
    @ColumnInfo(name = PHONE)
    var phone: String?,
    @ColumnInfo(name = MOBILE)
    var mobile: String?,
    @ColumnInfo(name = EMAIL)
    var email: String?,
    @ColumnInfo(name = ACTIVE)
    var active: Boolean
) {
    /**
     * Compile-time constants, so the annotations can use them; changing one changes the column
     * name in the schema.
     */
    companion object {
        const val TBL_NAME = "srep"
        const val ID = "id"
        const val CODE = "code"
        const val NAME = "name"
        const val CITY_CODE = "city_code"
        const val ADDRESS = "address"
        const val ZIPCODE = "zipcode"
        const val PHONE = "phone"
        const val MOBILE = "mobile"
        const val EMAIL = "email"
        const val ACTIVE = "active"
    }
}
