/*
 * Reads salesman rows from SREP: an active-only search by name or code, the first active row, and
 * lookups by id or by exact name.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.SrepEntity

@Dao
interface SrepDao : BaseDao<SrepEntity> {

    /**
     * query is matched as a substring of NAME or CODE, and results are sorted by NAME.
     */
    @Query("SELECT * FROM SREP where active = 1 AND (NAME LIKE '%' || :query || '%' OR NAME LIKE '%' || :query || '%' OR CODE LIKE '%' || :query || '%' OR CODE LIKE '%' || :query || '%') ORDER BY NAME ASC")
    fun getSrepList(query:String): List<SrepEntity>

    /**
     * With no ORDER BY, which active row comes back is not fixed when several exist; null when
     * none is active.
     */
    @Query("SELECT * FROM SREP WHERE active = 1 LIMIT 1")
    fun getActiveSrep():SrepEntity?

    @Query("SELECT * FROM SREP WHERE id = :srepId LIMIT 1")
    fun getSrepById(srepId:Int):SrepEntity?

    @Query("SELECT * FROM SREP")
    fun getAllSrep():List<SrepEntity>

    /**
     * Exact NAME match; LIMIT 1 keeps one row if names repeat.
     */
    @Query("SELECT * FROM SREP WHERE NAME = :query LIMIT 1")
    fun getSrepByName(query:String):SrepEntity?

    @Query("DELETE FROM SREP")
    suspend fun deleteAll()
}
