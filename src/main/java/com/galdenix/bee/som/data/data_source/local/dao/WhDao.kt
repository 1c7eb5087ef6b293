package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.WhEntity

@Dao
interface WhDao : BaseDao<WhEntity> {

    /**
     * Active rows only; getWhListByPrv further limits them to WH_PRV rows with access 5 for a
     * group.
     */
    @Query("SELECT * FROM WH WHERE isactive = 1")
    fun getWhList(): List<WhEntity>

    @Query("SELECT * FROM WH WHERE ID = :whId LIMIT 1")
    fun getWhById(whId: Int):WhEntity?

    @Query("SELECT wh.* FROM WH INNER JOIN WH_PRV ON WH.ID = WH_PRV.WH_ID WHERE isactive = 1 AND wh_prv.grp_id = :grpId AND wh_prv.access = 5")
    fun getWhListByPrv(grpId: Int): List<WhEntity>

    @Query("DELETE FROM WH")
    suspend fun deleteAll()
}
