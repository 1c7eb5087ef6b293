package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.MasterChangeEntity

@Dao
interface MasterChangeDao : BaseDao<MasterChangeEntity> {

    /**
     * Only rows flagged CHANGE = 1; an empty list means none are flagged.
     */
    @Query("SELECT * FROM MASTER_CHANGE WHERE CHANGE = 1")
    fun getMasterChange(): List<MasterChangeEntity>

}
