/*
 * Reads every regnew row or deletes them all; other writes come from BaseDao.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.RegNewEntity

@Dao
interface RegNewDao : BaseDao<RegNewEntity> {

    /**
     * No filter and no ORDER BY, so the row order is whatever SQLite scans.
     */
    @Query("SELECT * FROM regnew")
    fun getRegNewList(): List<RegNewEntity>

    @Query("DELETE FROM REGNEW")
    suspend fun deleteAll()

}
