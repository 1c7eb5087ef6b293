/*
 * Reads Crc rows: all of them, the one flagged isdefault, or one by id.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CrcEntity

@Dao
interface CrcDao : BaseDao<CrcEntity> {
    /**
     * Not suspend, unlike the other deleteAll methods here, so it blocks the thread that calls it.
     */
    @Query("DELETE FROM Crc")
    fun deleteAll()

    @Query("select * from Crc")
    fun getCrcList(): List<CrcEntity>

    /**
     * Null when no row has isdefault = 1; with several, Room returns the first.
     */
    @Query("select * from Crc where isdefault = 1")
    fun getDefaultCrc() : CrcEntity?

    @Query("select * from Crc where id = :id")
    fun getCrcById(id: Int) : CrcEntity?
}
