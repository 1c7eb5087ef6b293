package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.LicenseEntity

@Dao
interface LicenseDao : BaseDao<LicenseEntity> {

    @Query("SELECT * FROM LICENSE")
    fun getLicenseList(): List<LicenseEntity>

    /**
     * Picks the row with the highest serial_number; null when LICENSE is empty.
     */
    @Query("SELECT * FROM LICENSE ORDER BY serial_number DESC LIMIT 1")
    fun getLicense(): LicenseEntity?

    @Query("DELETE FROM LICENSE")
    suspend fun deleteAll()

}
