package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpAccEntity

@Dao
interface BpAccDao : BaseDao<BpAccEntity> {
    @Query("DELETE FROM BpAcc")
    suspend fun deleteAll()

    @Query("select * from BpAcc order by id")
    fun getBpAccList(): List<BpAccEntity>

    /**
     * Moves every account from oldId to newId; rows already on newId are untouched.
     */
    @Query("update BpAcc set bp_id = :newId where bp_id = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    @Query("select * from BpAcc where bp_id = :id")
    fun getDefaultBpAccByBp(id: Int): List<BpAccEntity>

    /**
     * One account for this partner and currency, preferring the default one (bpacc keeps no active
     * flag), else any match; null when none.
     */
    @Query("SELECT * FROM BpAcc acc WHERE acc.bp_id = :id AND acc.crc_id = :crc " +
            "ORDER BY CASE WHEN isdefault = 1 THEN 1 ELSE 2 END Limit 1")
    fun getBpAccByBpCrc(id: Int, crc: Int): BpAccEntity?
}
