/*
 * Reads cached item_tax rows: all of them, or the latest one for an item looked up either by id or
 * by code.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.ItemTaxEntity

@Dao
interface ItemTaxDao : BaseDao<ItemTaxEntity> {

    @Query("SELECT * FROM ITEM_TAX")
    fun getItemTax(): List<ItemTaxEntity>

    /**
     * ORDER BY ID DESC LIMIT 1 picks the highest id when an item has several tax rows, and null
     * comes back when it has none.
     */
    @Query("SELECT * FROM item_tax WHERE item_id = :itemId ORDER BY ID DESC LIMIT 1")
    fun getItemTaxByItemId(itemId:Int): ItemTaxEntity?

    @Query("SELECT * FROM item_tax WHERE item_code = :itemCode ORDER BY ID DESC LIMIT 1")
    fun getItemTaxByCodeItem(itemCode:String): ItemTaxEntity?


}
