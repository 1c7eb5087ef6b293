/*
 * Defines the Room table grpprv. Room generates the id when it is left null. Besides grp_id,
 * obj_code and the access columns, each row also stores code, up_code, modul_code, name, mnemonic
 * and level, so the object's details sit in the same row as the access entry.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One access right of a user group: object code, access type and value.
 */
@Entity(tableName = GrpPrvEntity.TBL_NAME)
data class GrpPrvEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    var id: Int? = null,
    @ColumnInfo(name = UPDATED_AT)
    var updatedAt: Date,
    @ColumnInfo(name = OBJ_CODE)
    var objCode: String,
    @ColumnInfo(name = ACSTYPE)
    var acsType: String,
    @ColumnInfo(name = ENABLED)
    var isEnable: Boolean,
    @ColumnInfo(name = ACSVAL)
    var acsVal: String?,
    @ColumnInfo(name = GRP_ID)
    var grpId: Int,
    @ColumnInfo(name = CODE)
    var codeObj: String,
    @ColumnInfo(name = UP_CODE)
    var upCode: String,
    @ColumnInfo(name = MODUL_CODE)
    var moduleCode: String,
    @ColumnInfo(name = NAME)
    var nameObj: String,
    @ColumnInfo(name = MNEMONIC)
    var mnemonic: String,
    @ColumnInfo(name = LEVEL)
    var level: Int
) {
    companion object {
        const val TBL_NAME = "grpprv"
        const val ID = "id"
        /**
         * updated_at is a required Date and needs the database's type converter.
         */
        const val UPDATED_AT = "updated_at"
        const val OBJ_CODE = "obj_code"
        const val ACSTYPE = "acstype"
        /**
         * The enabled column is read into isEnable.
         */
        const val ENABLED = "enabled"
        /**
         * acsval is the only nullable column besides id.
         */
        const val ACSVAL = "acsval"
        const val GRP_ID = "grp_id"
        const val CODE = "code"
        const val UP_CODE = "up_code"
        const val MODUL_CODE = "modul_code"
        const val NAME = "name"
        const val MNEMONIC = "mnemonic"
        /**
         * level is a plain Int, and the entity sets no range for it.
         */
        const val LEVEL = "level"
    }
}
