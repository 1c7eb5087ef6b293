/*
 * Defines the Room table cmp. It holds the same sixteen fields as CmpModel in the same order, and
 * the types match field for field. Only the defaults are dropped, so every field except id must be
 * passed. Autogeneration is off for id. Column names are the field names in lowercase, with
 * city_code and crc_id as the only ones that keep an underscore.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The company the user is logged in to. startDate and fiscalYear are kept as the server's text.
 */
@Entity(tableName = CmpEntity.TBL_NAME)
data class CmpEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = CITY_CODE)
    var cityCode: String?,
    @ColumnInfo(name = CRC_ID)
    var crcId: Int,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = ADDRESS)
    var address: String,
    @ColumnInfo(name = PHONE)
    var phone: String,
    @ColumnInfo(name = FAX)
    var fax: String,
    @ColumnInfo(name = ZIPCODE)
    var zipCode: String?,
    @ColumnInfo(name = STARTDATE)
    var startDate: String,
    @ColumnInfo(name = FISCALYEAR)
    var fiscalYear: String,
    @ColumnInfo(name = OWNERNAME)
    var ownerName: String?,
    @ColumnInfo(name = OWNERTAXREGNO)
    var ownerTaxRegNo: String?,
    @ColumnInfo(name = FORMSERNO)
    var formSerno: String?,
    @ColumnInfo(name = TAXREGNO)
    var taxRegNo: String?,
    @ColumnInfo(name = VATREGNO)
    var vatRegNo: String?,
    @ColumnInfo(name = COSSTYPE)
    var cossType: String
) {
    companion object {
        const val TBL_NAME = "cmp"
        const val ID = "id"
        const val CITY_CODE = "city_code"
        /**
         * crc_id is a required Int, but it has no foreign key to the crc table.
         */
        const val CRC_ID = "crc_id"
        const val NAME = "name"
        const val ADDRESS = "address"
        const val PHONE = "phone"
        const val FAX = "fax"
        /**
         * zipcode, like the owner, form and registration numbers, may be null; name, address,
         * phone and fax may not.
         */
        const val ZIPCODE = "zipcode"
        /**
         * startdate and fiscalyear are TEXT columns, so the entity does no date parsing.
         */
        const val STARTDATE = "startdate"
        const val FISCALYEAR = "fiscalyear"
        const val OWNERNAME = "ownername"
        const val OWNERTAXREGNO = "ownertaxregno"
        const val FORMSERNO = "formserno"
        const val TAXREGNO = "taxregno"
        const val VATREGNO = "vatregno"
        const val COSSTYPE = "cosstype"
    }
}
