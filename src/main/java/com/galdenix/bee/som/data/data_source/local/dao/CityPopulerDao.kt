/*
 * Reads rows of city_populer, in full or as a short sample, and clears the table.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CityPopulerEntity

@Dao
interface CityPopulerDao : BaseDao<CityPopulerEntity> {
    @Query("DELETE FROM city_populer")
    suspend fun deleteAll()

    /**
     * Every row in id order.
     */
    @Query("select * from city_populer order by id")
    fun getCityPopulerList(): List<CityPopulerEntity>

    /**
     * At most five rows; with no ORDER BY, which five is not fixed.
     */
    @Query("select * from city_populer limit 5")
    fun getCityPopuler(): List<CityPopulerEntity>

}
