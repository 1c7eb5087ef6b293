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
     * Enabled rows only, sorted by branch_id (branchprv keeps no branch code).
     */
    @Query("select * from BranchPrv where enable = 1 order by branch_id")
    fun getListPrv() : MutableList<BranchPrvEntity>
}
