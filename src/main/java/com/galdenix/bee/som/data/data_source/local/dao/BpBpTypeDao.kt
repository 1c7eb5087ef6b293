package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpBpTypeEntity

@Dao
interface BpBpTypeDao : BaseDao<BpBpTypeEntity> {
    @Query("DELETE FROM BpBpType")
    suspend fun deleteAll()

    @Query("select * from BpBpType order by BBpTypeId")
    fun getBpBpTypeList(): List<BpBpTypeEntity>

    /**
     * Moves every type link from oldId to newId.
     */
    @Query("update BpBpType set BpId = :newId where BpId = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * Only the partner's default type; null when none is flagged.
     */
    @Query("select * from BpBpType where BBpTypeIsDef = 1 and BBpTypeBpId = :id limit 1")
    fun getBpBpTypeByBp(id: Int) : BpBpTypeEntity?


}
