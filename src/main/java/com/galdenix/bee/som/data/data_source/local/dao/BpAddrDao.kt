/*
 * Reads partner addresses by partner, id or phone, moves them between partner ids, and clears the
 * table.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpAddrEntity

@Dao
interface BpAddrDao : BaseDao<BpAddrEntity> {
    @Query("DELETE FROM BpAddr")
    suspend fun deleteAll()

    @Query("select * from BpAddr where bp_id =:id")
    fun getBpAddrByBp(id: Int): List<BpAddrEntity>

    /**
     * Returns at most one row from the whole table, in no fixed order, despite the list return
     * type.
     */
    @Query("select * from BpAddr Limit 1")
    fun getBpAddrList(): List<BpAddrEntity>

    /**
     * Moves every address of partner oldId to newId; nothing changes when no row matches.
     */
    @Query("update BpAddr set bp_id = :newId where bp_id = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * Null when no address has this id.
     */
    @Query("SELECT * FROM BpAddr WHERE id = :id")
    fun getById(id: Int): BpAddrEntity?

    @Query("SELECT * FROM BpAddr WHERE phone = :phone " +
            "LIMIT 1")
    /**
     * An address has one phone column; at most one row comes back.
     */
    fun getByPhone(phone: String): List<BpAddrEntity>
}
