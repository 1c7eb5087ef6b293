/*
 * Reads log rows from LOGD, newest id first, as pages filtered by a datetimelog range and
 * optionally by log code. It also lists rows per partner or not yet uploaded, and moves rows from
 * one bp_id to another.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.LogdEntity

@Dao
interface LogdDao : BaseDao<LogdEntity> {

    @Query("SELECT * FROM LOGD WHERE datetimelog BETWEEN :startdate AND :endate ORDER BY ID DESC")
    fun getByCurrentDate(startdate: Long, endate: Long): PagingSource<Int,LogdEntity>

    /**
     * Both range ends are inclusive, and a row must also have a logcode that appears in typeList.
     */
    @Query("SELECT * FROM LOGD WHERE datetimelog BETWEEN :startdate AND :endate AND logcode in (:typeList) ORDER BY ID DESC")
    fun getByCurrentDateAndType(startdate: Long, endate: Long,typeList: List<String>): PagingSource<Int,LogdEntity>

    @Query("SELECT * FROM LOGD ORDER BY ID DESC")
    fun getListLogd(): PagingSource<Int,LogdEntity>

    @Query("SELECT * FROM LOGD WHERE BP_ID = :bpid ORDER BY ID DESC")
    fun getLogdByBp(bpid:Int): List<LogdEntity>

    /**
     * This update is not suspend, so it runs on the calling thread.
     */
    @Query("UPDATE LOGD SET bp_id = :newId WHERE bp_id = :oldId")
    fun updateBpId(newId:Int,oldId:Int)

    /**
     * Returns every row whose isuploaded is exactly 0, with no paging.
     */
    @Query("SELECT * FROM LOGD WHERE isuploaded = 0")
    fun getLogdNotUploaded(): List<LogdEntity>

}
