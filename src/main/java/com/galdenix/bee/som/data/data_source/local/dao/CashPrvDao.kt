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
     * Active rows only, sorted by CashCode.
     */
    @Query("select * from CashPrv where CashIsActive = 1 order by CashCode")
    fun getlist(): MutableList<CashPrvEntity>
}
