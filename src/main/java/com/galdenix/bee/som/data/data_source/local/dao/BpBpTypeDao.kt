package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpBpTypeEntity

@Dao
interface BpBpTypeDao : BaseDao<BpBpTypeEntity> {
    @Query("DELETE FROM BpBpType")
    suspend fun deleteAll()

    @Query("select * from BpBpType order by id")
    fun getBpBpTypeList(): List<BpBpTypeEntity>

    /**
     * Moves every type link from oldId to newId.
     */
    @Query("update BpBpType set bp_id = :newId where bp_id = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * One type of the partner (bpbptype keeps no default flag); null when it has none.
     */
    @Query("select * from BpBpType where bp_id = :id limit 1")
    fun getBpBpTypeByBp(id: Int) : BpBpTypeEntity?


}
