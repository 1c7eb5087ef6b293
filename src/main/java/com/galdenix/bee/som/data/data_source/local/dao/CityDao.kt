package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CityEntity

@Dao
interface CityDao : BaseDao<CityEntity> {
    @Query("DELETE FROM City")
    suspend fun deleteAll()

    @Query("select * from City order by name")
    fun getCityList(): List<CityEntity>

    /**
     * :name is used as a LIKE pattern on the city code, so the caller supplies any % wildcards.
     */
    @Query("select * from City where code like :name order by name limit 1")
    fun getCityByCode(name: String): CityEntity?

    @Query("select name from City limit 200")
    fun getCityName(): List<String>

    /**
     * Exact match on name; first row only.
     */
    @Query("select * from City where name =:name limit 1")
    fun getCodeByName(name: String): CityEntity

    /**
     * Substring match on name.
     */
    @Query("select * from City where name like '%' || :query || '%'")
    fun searchCityList(query: String): List<CityEntity>

    @Query("select * from City")
    fun getActiveCityList(): List<CityEntity>
}
