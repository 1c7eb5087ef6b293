/*
 * Queries the item table, mostly limited to active = 1 rows. Results come either as plain lists or
 * as PagingSource pages for name searches, with DEFAULT_ITEM_ORDER appended to sort them by name1.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.ItemEntity

@Dao
interface ItemDao : BaseDao<ItemEntity> {

    @Query("SELECT * FROM item WHERE active = 1")
    fun getActiveItemList(): List<ItemEntity>

    /**
     * The subquery keeps only items that have an item_branch row for branchId, and query is then
     * matched as a substring of name1.
     */
    @Query("SELECT * FROM item WHERE active = 1 AND item.id IN (SELECT item.id  FROM ITEM INNER JOIN item_branch ON item_branch.item_id = item.id WHERE item_branch.branch_id = :branchId) AND name1 LIKE '%' || :query || '%'  $DEFAULT_ITEM_ORDER")
    fun getActiveItemPagedListPid(
        query: String,
        branchId: Int
    ): PagingSource<Int, ItemEntity>

    /**
     * Same name search as getActiveItemPagedListPid, but with no branch limit.
     */
    @Query("SELECT * FROM item WHERE active = 1 AND name1 LIKE '%' || :query || '%'  $DEFAULT_ITEM_ORDER")
    fun getActiveNotItemBranchPaged(
        query: String,
    ): PagingSource<Int, ItemEntity>

    @Query("SELECT * FROM ITEM")
    fun getItemList(): List<ItemEntity>

    /**
     * When several items share the barcode, the one first by name1 is returned; null when none
     * matches.
     */
    @Query("SELECT * FROM ITEM WHERE BARCODE = :barcode  ORDER BY name1 ASC LIMIT 1")
    fun getItemByBarcode(barcode:String): ItemEntity?

    @Query("SELECT * FROM ITEM WHERE ID = :id")
    fun getItemById(id:Int): ItemEntity?

    @Query("DELETE FROM ITEM")
    suspend fun deleteAll()

}
  /**
   * Spliced into the query text at compile time, so it has to stay a const val.
   */
  const val DEFAULT_ITEM_ORDER = "order by name1 asc"
