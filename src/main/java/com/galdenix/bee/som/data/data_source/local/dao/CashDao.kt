/*
 * Reads cash rows, either all of them or those a group may use through enabled cashprv rows, and
 * fetches one by id.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CashEntity

@Dao
interface CashDao : BaseDao<CashEntity> {
    @Query("DELETE FROM Cash")
    suspend fun deleteAll()

    /**
     * Every cash row sorted by code, with no privilege filter.
     */
    @Query("select * from Cash order by code")
    fun getListCash(): List<CashEntity>

    /**
     * grpId is matched against the group's enabled cashprv rows.
     */
    @Query("select * from Cash where id IN (select cash_id from cashprv where grp_id = :grpId and enable = 1) order by code")
    fun getListCashByPrv(grpId: Int): MutableList<CashEntity>

    @Query("select * from Cash where id = :cashId")
    fun getCashById(cashId: Int) : CashEntity
}
