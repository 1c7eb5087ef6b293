package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CashEntity

@Dao
interface CashDao : BaseDao<CashEntity> {
    @Query("DELETE FROM Cash")
    suspend fun deleteAll()

    @Query("select * from Cash where CashIsActive = 1 order by CashCode")
    fun getListCash(): List<CashEntity>

    /**
     * grpId is matched against CashBrc; inactive cash rows are left out.
     */
    @Query("select * from Cash where CashBrc = :grpId and CashIsActive = 1 order by CashCode")
    fun getListCashByPrv(grpId: Int): MutableList<CashEntity>

    @Query("select * from Cash where CashId = :cashId")
    fun getCashById(cashId: Int) : CashEntity
}
