package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.UsrGrpEntity

@Dao
interface UsrGrpDao : BaseDao<UsrGrpEntity> {

    /**
     * Matches USR_GRP.id, not a user id column, despite the method name.
     */
    @Query("SELECT * FROM USR_GRP WHERE id = :id")
    fun getByUsrId(id:Int): UsrGrpEntity?

    @Query("SELECT * FROM USR_GRP")
    fun getUsrGrpList(): List<UsrGrpEntity>

    @Query("DELETE FROM USR_GRP")
    suspend fun deleteAll()
}
