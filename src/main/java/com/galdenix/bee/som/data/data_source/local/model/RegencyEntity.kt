/*
 * Defines the Room table regency, keyed by its text code. province_code points at
 * ProvinceEntity.CODE and is indexed, both for lookups by province and for the foreign-key checks.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A regency of a province. Deleting the province deletes its regencies while foreign keys are
 * on.
 */
@Entity(
    tableName = RegencyEntity.TBL_NAME,
    foreignKeys = [ForeignKey(
        entity = ProvinceEntity::class,
        parentColumns = [ProvinceEntity.CODE],
        childColumns = [RegencyEntity.PROVINCE_CODE],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = [RegencyEntity.PROVINCE_CODE])]
)
/**
 * With foreign keys on, the province row must exist before a regency that references it can be
 * inserted.
 */
data class RegencyEntity(
    @PrimaryKey
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = PROVINCE_CODE)
    var provinceCode: String,
    @ColumnInfo(name = ACTIVE)
    var isActive: Boolean
) {
    companion object {
        const val TBL_NAME = "regency"
        const val CODE = "code"
        const val NAME = "name"
        const val PROVINCE_CODE = "province_code"
        /**
         * The column is named active, but it is read into the property isActive.
         */
        const val ACTIVE = "active"
    }
}
