/*
 * Looks up regency rows by exact code or exact name, searches names by substring, and clears the
 * table.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.RegencyEntity

@Dao
interface RegencyDao : BaseDao<RegencyEntity> {

    @Query("SELECT * FROM REGENCY")
    fun getRegencyList(): List<RegencyEntity>

    /**
     * This method and getCodeByName both return the whole row, or null when there is no exact
     * match.
     */
    @Query("SELECT * FROM regency WHERE CODE = :code LIMIT 1")
    fun getNameByCode(code:String): RegencyEntity?

    @Query("SELECT * FROM regency WHERE NAME = :name LIMIT 1")
    fun getCodeByName(name:String): RegencyEntity?

    @Query("DELETE FROM REGENCY")
    suspend fun deleteAll()

    /**
     * The substring match uses LIKE, which SQLite compares case-insensitively for ASCII letters.
     */
    @Query("SELECT * FROM REGENCY WHERE name like '%' || :query || '%'")
    fun searchRegencyList(query: String): List<RegencyEntity>

}
