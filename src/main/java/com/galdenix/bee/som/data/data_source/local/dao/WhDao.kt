package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.WhEntity

@Dao
interface WhDao : BaseDao<WhEntity> {

    /**
     * Active rows only; getWhListByPrv further limits them to the enabled whprv rows of a group.
     */
    @Query("SELECT * FROM WH WHERE active = 1")
    fun getWhList(): List<WhEntity>

    @Query("SELECT * FROM WH WHERE ID = :whId LIMIT 1")
    fun getWhById(whId: Int):WhEntity?

    @Query("SELECT wh.* FROM WH INNER JOIN whprv ON WH.ID = whprv.WH_ID WHERE active = 1 AND whprv.grp_id = :grpId AND whprv.enable = 1")
    fun getWhListByPrv(grpId: Int): List<WhEntity>

    @Query("DELETE FROM WH")
    suspend fun deleteAll()
}
