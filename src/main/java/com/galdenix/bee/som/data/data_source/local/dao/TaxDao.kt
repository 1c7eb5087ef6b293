/*
 * Reads or clears the cached TAX table; other writes come from BaseDao.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.TaxEntity

@Dao
interface TaxDao : BaseDao<TaxEntity> {

    @Query("SELECT * FROM TAX")
    fun getTaxList(): List<TaxEntity>

    /**
     * Suspend; removes every tax row in one statement.
     */
    @Query("DELETE FROM TAX")
    suspend fun deleteAll()

}
