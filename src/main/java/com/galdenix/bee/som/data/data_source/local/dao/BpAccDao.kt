package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpAccEntity

@Dao
interface BpAccDao : BaseDao<BpAccEntity> {
    @Query("DELETE FROM BpAcc")
    suspend fun deleteAll()

    @Query("select * from BpAcc order by BAccId")
    fun getBpAccList(): List<BpAccEntity>

    /**
     * Moves every account from oldId to newId; rows already on newId are untouched.
     */
    @Query("update BpAcc set BpId = :newId where BpId = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    @Query("select * from BpAcc where BAccBpId = :id")
    fun getDefaultBpAccByBp(id: Int): List<BpAccEntity>

    /**
     * One account for this partner and currency, preferring one both active and default, else any
     * match; null when none.
     */
    @Query("SELECT * FROM BpAcc acc WHERE acc.BAccBpId = :id AND acc.BAccCrcId = :crc " +
            "ORDER BY CASE WHEN BAccIsActiv = 1 AND BAccIsDef = 1 THEN 1 ELSE 2 END Limit 1")
    fun getBpAccByBpCrc(id: Int, crc: Int): BpAccEntity?
}
