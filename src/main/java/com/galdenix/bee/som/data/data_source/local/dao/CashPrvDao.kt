package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CashPrvEntity

@Dao
interface CashPrvDao : BaseDao<CashPrvEntity> {
    @Query("DELETE FROM CashPrv")
    suspend fun deleteAll()

    /**
     * Enabled rows only, sorted by cash_id (cashprv keeps no cash code).
     */
    @Query("select * from CashPrv where enable = 1 order by cash_id")
    fun getlist(): MutableList<CashPrvEntity>
}
