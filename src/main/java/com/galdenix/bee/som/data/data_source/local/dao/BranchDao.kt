package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BranchEntity

@Dao
interface BranchDao : BaseDao<BranchEntity> {
    @Query("DELETE FROM Branch")
    suspend fun deleteAll()

    @Query("select * from Branch order by id")
    fun getBranchList(): List<BranchEntity>

    /**
     * Returns the first active branch when several are flagged.
     */
    @Query("select * from Branch where BrcIsActive = 1 limit 1")
    fun getActiveBranch() : BranchEntity

    /**
     * BrcIsActive > 0, so any positive flag counts as active.
     */
    @Query("select * from Branch where BrcGrp = :grpId and BrcIsActive > 0 order by BrcCode")
    fun getBranchListByPrv(grpId: Int) : MutableList<BranchEntity>

    @Query("select * from Branch where BrcId = :branchId")
    fun getBranchById(branchId: Int) : BranchEntity

    /**
     * Clears the flag on every branch; run it before marking the chosen branch active.
     */
    @Query("update Branch set BrcIsActive = 0")
    fun resetActive()
}
