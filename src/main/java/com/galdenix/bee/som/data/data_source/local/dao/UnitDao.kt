package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.UnitEntity

@Dao
interface UnitDao: BaseDao<UnitEntity> {

    @Query("SELECT * FROM UNIT")
    fun getUnitList(): List<UnitEntity>

    /**
     * Every unit of the item (unit keeps no active flag).
     */
    @Query("SELECT * FROM UNIT WHERE item_id = :itemid")
    fun getUnitStok(itemid:Int):List<UnitEntity>

    /**
     * idx ASC puts the base unit ahead of the others.
     */
    @Query("SELECT * FROM UNIT WHERE item_id = :itemId ORDER BY idx ASC")
    fun getUnitByItem(itemId:Int): List<UnitEntity>

    @Query("SELECT * FROM UNIT WHERE id = :id ORDER BY id ASC")
    fun getUnitById(id:Int): UnitEntity?

    @Query("DELETE FROM UNIT")
    suspend fun deleteAll()

}
