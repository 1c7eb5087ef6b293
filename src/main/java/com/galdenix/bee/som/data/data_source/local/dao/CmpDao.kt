/*
 * Clears the Cmp table and reads it as a list or as a single row.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CmpEntity

@Dao
interface CmpDao : BaseDao<CmpEntity> {
    @Query("DELETE FROM Cmp")
    suspend fun deleteAll()

    @Query("select * from Cmp order by id")
    fun getCmpList(): List<CmpEntity>

    /**
     * With several rows, Room returns the first it reads; no ORDER BY decides which.
     */
    @Query("select * from Cmp")
    fun getCmp(): CmpEntity


}
