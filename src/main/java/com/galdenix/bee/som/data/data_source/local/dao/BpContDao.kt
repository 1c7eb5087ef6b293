package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpContEntity
import javax.inject.Singleton

@Dao
@Singleton
interface BpContDao : BaseDao<BpContEntity> {
    @Query("select * from BpCont order by id")
    fun getBpContList(): List<BpContEntity>

    /**
     * Moves every contact from oldId to newId.
     */
    @Query("update BpCont set BpId = :newId where BpId = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * Only the default contact; null when none is flagged.
     */
    @Query("select * from BpCont where IsDefault = 1 and BpId = :id limit 1")
    fun getBpContByBp(id: Int) : BpContEntity?


}
