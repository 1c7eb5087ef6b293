package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.DistrictEntity

@Dao
interface DistrictDao : BaseDao<DistrictEntity> {
    @Query("DELETE FROM District")
    suspend fun deleteAll()

    @Query("select * from District order by id")
    fun getDistrictList(): List<DistrictEntity>

    /**
     * DISTINCT drops identical rows; sorted by CItRef2.
     */
    @Query("select DISTINCT * FROM District where CItRef4 =:code order by CItRef2")
    fun getListDistrictByCode(code: String): List<DistrictEntity>

    /**
     * Only CItCode is selected, from the first row whose CItRef2 matches.
     */
    @Query("select CItCode from District where CItRef2 =:name limit 1")
    fun getCodeByName(name: String): DistrictEntity

    @Query("select CItRef2 from District where Code =:code limit 1")
    fun getNameByCode(code: String): DistrictEntity

}
