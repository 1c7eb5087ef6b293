/*
 * Reads, looks up by id, and clears the cached price_lvl rows.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.PriceLvlEntity

@Dao
interface PriceLvlDao : BaseDao<PriceLvlEntity> {

    @Query("SELECT * FROM price_lvl")
    fun getPriceLvlList(): List<PriceLvlEntity>

    /**
     * Matches on id. LIMIT 1 makes the result a single row, or null.
     */
    @Query("SELECT * FROM price_lvl WHERE id =  :id LIMIT 1")
    fun getPrcLvlByName(id: Int): PriceLvlEntity?

    @Query("DELETE FROM price_lvl")
    suspend fun deleteAll()

}
