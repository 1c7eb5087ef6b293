/*
 * Reads or wipes the cached PROVINCE table; inserts and updates come from BaseDao.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.ProvinceEntity

@Dao
interface ProvinceDao : BaseDao<ProvinceEntity> {

    @Query("SELECT * FROM PROVINCE")
    fun getProvinceList(): List<ProvinceEntity>

    /**
     * Suspend, so it must be called from a coroutine.
     */
    @Query("DELETE FROM PROVINCE")
    suspend fun deleteAll()

}
