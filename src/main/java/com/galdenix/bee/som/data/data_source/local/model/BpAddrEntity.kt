/*
 * Defines the Room table bpaddr, with an index on bp_id so that one partner's addresses can be
 * looked up without a full scan. Autogeneration is off for id, so Room writes whatever key the
 * constructor received. The Date audit columns are only stored if a type converter for Date is
 * registered on the database.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One address of a business partner. Only bpId, coordinate and the audit columns may be null.
 */
@Entity(
    tableName = BpAddrEntity.TBL_NAME,
    indices = [Index(value = [BpAddrEntity.BP_ID])]
)
/**
 * bpId through districtCode have no defaults and must all be passed. id, the four audit fields and
 * coordinate may be left out. coordinate then becomes an empty string rather than null.
 */
data class BpAddrEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = BP_ID)
    var bpId: Int?,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = GREETING)
    var greeting: String,
    @ColumnInfo(name = ADDRESS)
    var address: String,
    @ColumnInfo(name = PHONE)
    var phone: String,
    @ColumnInfo(name = ZIPCODE)
    var zipCode: String,
    @ColumnInfo(name = EMAIL)
    var email: String,
    @ColumnInfo(name = NOTE)
    var note: String,
    @ColumnInfo(name = ISBILLADDR)
    var isBillAddr: Boolean,
    @ColumnInfo(name = ISSHIPADDR)
    var isShipAddr: Boolean,
    @ColumnInfo(name = ISMAINADDR)
    var isMainAddr: Boolean,
    @ColumnInfo(name = PROVINCE_CODE)
    var provinceCode: String,
    @ColumnInfo(name = REGENCY_CODE)
    var regencyCode: String,
    @ColumnInfo(name = CITY_CODE)
    var cityCode: String,
    @ColumnInfo(name = DISTRICT_CODE)
    var districtCode: String,
    @ColumnInfo(name = CREATED_AT)
    var createdAt: Date? = null,
    @ColumnInfo(name = CREATED_BY)
    var createdBy: Int? = null,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date? = null,
    @ColumnInfo(name = UPDATED_BY)
    var updatedBy: Int? = null,
    @ColumnInfo(name = COORDINATE)
    var coordinate: String? = ""
) {
    companion object {
        const val TBL_NAME = "bpaddr"
        const val ID = "id"
        const val BP_ID = "bp_id"
        const val NAME = "name"
        const val GREETING = "greeting"
        const val ADDRESS = "address"
        const val PHONE = "phone"
        const val ZIPCODE = "zipcode"
        const val EMAIL = "email"
        const val NOTE = "note"
        /**
         * The three flags are separate columns, so one address can be billing, shipping and main
         * at once.
         */
        const val ISBILLADDR = "isbilladdr"
        const val ISSHIPADDR = "isshipaddr"
        const val ISMAINADDR = "ismainaddr"
        /**
         * The four region codes are plain text; bpaddr declares no foreign keys, so a code is not
         * checked against any region table.
         */
        const val PROVINCE_CODE = "province_code"
        const val REGENCY_CODE = "regency_code"
        const val CITY_CODE = "city_code"
        const val DISTRICT_CODE = "district_code"
        /**
         * created_at and updated_at are Date columns, so their stored form comes from the
         * database's type converter.
         */
        const val CREATED_AT = "created_at"
        const val CREATED_BY = "created_by"
        const val UPDATED_AT = "updated_at"
        const val UPDATED_BY = "updated_by"
        const val COORDINATE = "coordinate"
    }
}
