/*
 * Reads branches, marks the active branch, and lists the branches a user group may use through
 * enabled branchprv rows.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BranchEntity

@Dao
interface BranchDao : BaseDao<BranchEntity> {
    @Query("DELETE FROM Branch")
    suspend fun deleteAll()

    /**
     * Every branch, active or not, in id order.
     */
    @Query("select * from Branch order by id")
    fun getBranchList(): List<BranchEntity>

    /**
     * Needs active to be exactly 1 and returns a single row; after resetActive, no row matches
     * until a branch is set active again.
     */
    @Query("select * from Branch where active = 1 limit 1")
    fun getActiveBranch() : BranchEntity

    /**
     * active > 0, so any positive flag counts as active. The group's branches are those its
     * enabled branchprv rows name.
     */
    @Query("select * from Branch where id IN (select branch_id from branchprv where grp_id = :grpId and enable = 1) and active > 0 order by code")
    fun getBranchListByPrv(grpId: Int) : MutableList<BranchEntity>

    @Query("select * from Branch where id = :branchId")
    fun getBranchById(branchId: Int) : BranchEntity

    /**
     * Sets active to 0 on every branch, so a new active branch must be written before
     * getActiveBranch finds one.
     */
    @Query("update Branch set active = 0")
    fun resetActive()
}
