/*
 * Lists partner contacts, fetches one by partner or by id, and moves contacts between partner ids.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpContEntity
import javax.inject.Singleton

@Dao
@Singleton
interface BpContDao : BaseDao<BpContEntity> {
    /**
     * Returns every contact in ascending id order.
     */
    @Query("select * from BpCont order by id")
    fun getBpContList(): List<BpContEntity>

    /**
     * Repoints every contact of partner oldId to newId; nothing changes when none match.
     */
    @Query("update BpCont set bp_id = :newId where bp_id = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * One contact of the partner (bpcont keeps no default flag); null when it has none.
     */
    @Query("select * from BpCont where bp_id = :id limit 1")
    fun getBpContByBp(id: Int) : BpContEntity?

    @Query("select * from BpCont where id = :id")
    fun getById(id: Int): BpContEntity?


}
