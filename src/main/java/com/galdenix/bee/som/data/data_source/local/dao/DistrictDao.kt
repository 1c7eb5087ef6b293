/*
 * Reads districts in full or by regency_code, and maps between a district's name and its code.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.DistrictEntity

@Dao
interface DistrictDao : BaseDao<DistrictEntity> {
    @Query("DELETE FROM District")
    suspend fun deleteAll()

    /**
     * Every district in code order.
     */
    @Query("select * from District order by code")
    fun getDistrictList(): List<DistrictEntity>

    /**
     * DISTINCT drops identical rows; sorted by name.
     */
    @Query("select DISTINCT * FROM District where regency_code =:code order by name")
    fun getListDistrictByCode(code: String): List<DistrictEntity>

    /**
     * The first row whose name matches.
     */
    @Query("select * from District where name =:name limit 1")
    fun getCodeByName(name: String): DistrictEntity

    /**
     * The first row with this exact code; the reverse of getCodeByName, which looks up by name.
     */
    @Query("select * from District where code =:code limit 1")
    fun getNameByCode(code: String): DistrictEntity

}
