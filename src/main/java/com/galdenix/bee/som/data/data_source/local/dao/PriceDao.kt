package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.PriceEntity

@Dao
interface PriceDao : BaseDao<PriceEntity> {
    @Query("SELECT * FROM price")
    fun getPriceList(): List<PriceEntity>

    /**
     * All three keys must match; returns null when the item has no row for that pricelvl_id and
     * crc_id.
     */
    @Query("SELECT * FROM price WHERE pricelvl_id = :priceLvlId AND itemid = :itemId AND crc_id = :crcId LIMIT 1")
    fun getPriceByPriceLvlItem(priceLvlId: Int, itemId: Int, crcId: Int): PriceEntity?

    @Query("SELECT * FROM price WHERE itemid = :itemId")
    fun getByItemList(itemId:Int): List<PriceEntity>

    @Query("DELETE FROM PRICE")
    suspend fun deleteAll()
}
