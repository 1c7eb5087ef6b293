package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.WhPrvEntity

@Dao
interface WhPrvDao : BaseDao<WhPrvEntity> {

    @Query("SELECT * FROM whprv")
    fun getListWhPrv(): List<WhPrvEntity>

    /**
     * Clears every whprv row; getWhListByPrv then returns nothing, because it inner-joins this
     * table.
     */
    @Query("DELETE FROM whprv")
    suspend fun deleteAll()

}
