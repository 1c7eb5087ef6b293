/*
 * Reads the reg table in full or a single row by code, and empties the table.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.RegEntity

@Dao
interface RegDao : BaseDao<RegEntity> {

    @Query("SELECT * FROM reg")
    fun getRegList(): List<RegEntity>

    /**
     * LIMIT 1 returns one row when codes repeat, and null when none matches.
     */
    @Query("SELECT * FROM reg WHERE code =  :code LIMIT 1")
    fun getRegByCode(code: String): RegEntity?

    @Query("DELETE FROM REG")
    suspend fun deleteAll()
}
