/*
 * Defines the Room table district, keyed by its text code. regency_code points at
 * RegencyEntity.CODE. The index on regency_code serves lookups by regency and the foreign-key
 * checks, and Room warns about an unindexed child column.
 */
package com.galdenix.bee.som.data.data_source.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A district of a regency. Deleting the regency deletes its districts while foreign keys are on.
 */
@Entity(
    tableName = DistrictEntity.TBL_NAME,
    foreignKeys = [ForeignKey(
        entity = RegencyEntity::class,
        parentColumns = [RegencyEntity.CODE],
        childColumns = [DistrictEntity.REGENCY_CODE],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = [DistrictEntity.REGENCY_CODE])]
)
/**
 * With foreign keys on, a district can be inserted only after its regency row exists.
 */
data class DistrictEntity(
    @PrimaryKey
    @ColumnInfo(name = CODE)
    var code: String,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = REGENCY_CODE)
    var regencyCode: String,
    @ColumnInfo(name = ACTIVE)
    var isActive: Boolean
) {
    companion object {
        const val TBL_NAME = "district"
        const val CODE = "code"
        const val NAME = "name"
        const val REGENCY_CODE = "regency_code"
        /**
         * The column is named active, but it is read into the property isActive.
         */
        const val ACTIVE = "active"
    }
}
