package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.WhPrvEntity

@Dao
interface WhPrvDao : BaseDao<WhPrvEntity> {

    @Query("SELECT * FROM WH_PRV")
    fun getListWhPrv(): List<WhPrvEntity>

    /**
     * Clears every WH_PRV row; getWhListByPrv then returns nothing, because it inner-joins this
     * table.
     */
    @Query("DELETE FROM WH_PRV")
    suspend fun deleteAll()

}
