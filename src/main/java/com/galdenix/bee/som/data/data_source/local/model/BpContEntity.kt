/*
 * Defines the Room table bpcont, with an index on bp_id so that one partner's contacts can be
 * looked up directly. The companion constants supply the names that both the index and the columns
 * use.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One contact person of a business partner; only name is required. Callers pass cityCode and
 * updatedAt by position, so the parameter order matters.
 */
@Entity(
    tableName = BpContEntity.TBL_NAME,
    indices = [Index(value = [BpContEntity.BP_ID])]
)
/**
 * Only id has a default, so each other parameter must be passed even when it is null.
 * Autogeneration is off for id.
 */
data class BpContEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = BP_ID)
    var bpId: Int?,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = GREETING)
    var greeting: String?,
    @ColumnInfo(name = ADDRESS)
    var address: String?,
    @ColumnInfo(name = PHONE)
    var phone: String?,
    @ColumnInfo(name = MOBILE)
    var mobile: String?,
    @ColumnInfo(name = ZIPCODE)
    var zipCode: String?,
    @ColumnInfo(name = EMAIL)
    var email: String?,
    @ColumnInfo(name = NOTE)
    var note: String?,
    @ColumnInfo(name = CITY_CODE)
    var cityCode: String?,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date?
) {
    companion object {
        const val TBL_NAME = "bpcont"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val NAME = "name"
        const val GREETING = "greeting"
        const val ADDRESS = "address"
        const val PHONE = "phone"
        const val MOBILE = "mobile"
        const val ZIPCODE = "zipcode"
        const val EMAIL = "email"
        const val NOTE = "note"
        /**
         * city_code has no foreign key, so any text or null is stored as given.
         */
        const val CITY_CODE = "city_code"
        /**
         * updated_at is a Date and needs the database's type converter.
         */
        const val UPDATED_AT = "updated_at"
    }
}
