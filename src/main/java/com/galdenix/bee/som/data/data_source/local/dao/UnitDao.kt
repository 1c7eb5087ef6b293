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
     * Reads UNIT_STOK but maps rows to UnitEntity; only active rows for the item.
     */
    @Query("SELECT * FROM UNIT_STOK WHERE item_id = :itemid and active = 1")
    fun getUnitStok(itemid:Int):List<UnitEntity>

    /**
     * IS_BASE DESC puts rows flagged as base ahead of the others.
     */
    @Query("SELECT * FROM UNIT WHERE item_id = :itemId ORDER BY IS_BASE DESC")
    fun getUnitByItem(itemId:Int): List<UnitEntity>

    @Query("SELECT * FROM UNIT WHERE id = :id ORDER BY id ASC")
    fun getUnitById(id:Int): UnitEntity?

    @Query("DELETE FROM UNIT")
    suspend fun deleteAll()

}
