/*
 * Clears and lists the BillD table.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BilldEntity

@Dao
interface BilldDao : BaseDao<BilldEntity> {
    @Query("DELETE FROM BillD")
    suspend fun deleteAll()

    /**
     * Rows come back in ascending Id order.
     */
    @Query("select * from BillD order by Id")
    fun getBilldList(): List<BilldEntity>
}
