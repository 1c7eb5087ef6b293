package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CityEntity

@Dao
interface CityDao : BaseDao<CityEntity> {
    @Query("DELETE FROM City")
    suspend fun deleteAll()

    @Query("select * from City where IsActiv = 1 order by cityShipCost")
    fun getCityList(): List<CityEntity>

    /**
     * :name is used as a LIKE pattern, so the caller supplies any % wildcards; only cityCode is
     * selected.
     */
    @Query("select cityCode from City where cityShipCost like :name order by cityShipCost limit 1")
    fun getCityByCode(name: String): CityEntity?

    @Query("select cityShipCost,id,cityCode,cityParentCode,cityLevel,cityDefShipper,cityBrcId,cityOngkirCode,cityIsActiv from City where IsActiv = 1 limit 200")
    fun getCityName(): List<String>

    /**
     * Exact match on atext; first row only.
     */
    @Query("select * from City where atext =:name limit 1")
    fun getCodeByName(name: String): CityEntity

    /**
     * Substring match on atext1, including inactive cities.
     */
    @Query("select * from City where atext1 like '%' || :query || '%'")
    fun searchCityList(query: String): List<CityEntity>

    @Query("select * from City where IsActiv = 1")
    fun getActiveCityList(): List<CityEntity>
}
