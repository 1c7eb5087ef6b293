package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BranchPrvEntity

@Dao
interface BranchPrvDao : BaseDao<BranchPrvEntity> {
    @Query("DELETE FROM BranchPrv")
    suspend fun deleteAll()

    /**
     * Active rows only, sorted by BrcCode.
     */
    @Query("select * from BranchPrv where BrcIsActive = 1 order by BrcCode")
    fun getListPrv() : MutableList<BranchPrvEntity>
}
