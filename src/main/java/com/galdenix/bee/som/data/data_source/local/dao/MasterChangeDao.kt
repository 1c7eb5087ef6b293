package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.MasterChangeEntity

@Dao
interface MasterChangeDao : BaseDao<MasterChangeEntity> {

    /**
     * Every stored change; master_change keeps no flag to filter on.
     */
    @Query("SELECT * FROM MASTER_CHANGE")
    fun getMasterChange(): List<MasterChangeEntity>

}
