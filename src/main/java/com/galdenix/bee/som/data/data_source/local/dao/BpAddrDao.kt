package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpAddrEntity

@Dao
interface BpAddrDao : BaseDao<BpAddrEntity> {
    @Query("DELETE FROM BpAddr")
    suspend fun deleteAll()

    @Query("select * from BpAddr where BAddrBpId =:id")
    fun getBpAddrByBp(id: Int): List<BpAddrEntity>

    /**
     * Limit 1, so the list holds at most one address.
     */
    @Query("select * from BpAddr Limit 1")
    fun getBpAddrList(): List<BpAddrEntity>

    /**
     * Moves every address from oldId to newId.
     */
    @Query("update BpAddr set BAddrBpId = :newId where BAddrBpId = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * Null when no address has this id.
     */
    @Query("SELECT * FROM BpAddr WHERE BAddrId = :id")
    fun getById(id: Int): BpAddrEntity?

    @Query("SELECT * FROM BpAddr WHERE BAddrPhone1 = :phone OR BAddrPhone2 = :phone OR BAddrPhone3 = :phone " +
            "LIMIT 1")
    /**
     * The phone may sit in any of the three phone columns; at most one row comes back.
     */
    fun getByPhone(phone: String): List<BpAddrEntity>
}
