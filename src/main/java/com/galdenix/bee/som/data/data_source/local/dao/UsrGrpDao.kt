/*
 * Reads and clears the usrgrp rows that link users to groups.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.UsrGrpEntity

@Dao
interface UsrGrpDao : BaseDao<UsrGrpEntity> {

    /**
     * The result is a single nullable row; if a user has several rows, Room returns the first one.
     */
    @Query("SELECT * FROM usrgrp WHERE usr_id = :id")
    fun getByUsrId(id:Int): UsrGrpEntity?

    @Query("SELECT * FROM usrgrp")
    fun getUsrGrpList(): List<UsrGrpEntity>

    @Query("DELETE FROM usrgrp")
    suspend fun deleteAll()
}
