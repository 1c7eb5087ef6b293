package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.StockEntity
import java.math.BigDecimal

@Dao
interface StockDao : BaseDao<StockEntity> {

    /**
     * The cached rows whose item code contains query, or whose item's name contains it or barcode
     * equals it.
     */
    @Query("SELECT * FROM STOCK WHERE $STOCK_QUERY order by id asc")
    fun getStockList(query:String): List<StockEntity>

    @Query("SELECT * FROM STOCK WHERE $STOCK_QUERY order by id desc")
    fun getStockListDesc(query:String): List<StockEntity>

    @Query("SELECT * FROM STOCK WHERE ITEM_ID = :itemId")
    fun getStockByItem(itemId:Int):List<StockEntity>

    /**
     * Returns null rather than throwing despite the name; the overload below drops the pid
     * condition.
     */
    @Query("SELECT * FROM STOCK WHERE ITEM_ID = :itemId AND WH_ID = :whId AND pid = :pid  LIMIT 1 ")
    fun getByItemWhThrow(itemId : Int, whId:Int, pid: String):StockEntity?

    @Query("SELECT * FROM STOCK WHERE ITEM_ID = :itemId AND WH_ID = :whId  LIMIT 1 ")
    fun getByItemWhThrow(itemId : Int, whId:Int):StockEntity?

    @Query("SELECT * FROM STOCK WHERE ITEM_ID = :itemId AND WH_ID = :whId AND pid = :query ORDER BY ID ASC")
    fun getStockByItemAndWh(itemId:Int,whId:Int, query:String):List<StockEntity>

    /**
     * Sums qty across every pid for the item and WH_ID; 0 when no row matches.
     */
    @Query("SELECT COALESCE(SUM(qty), 0) FROM STOCK WHERE ITEM_ID = :itemId AND WH_ID = :whId")
    fun getTotalStokByWh(itemId:Int,whId:Int):BigDecimal

    /**
     * Whole table ordered by item_id, so rows of one item sit next to each other.
     */
    @Query("SELECT * FROM STOCK order by item_id")
    fun getStockByItemId()  : List<StockEntity>

    @Query("DELETE FROM STOCK")
    suspend fun deleteAll()

    /**
     * Removes every row of the item in the warehouse (stock keeps no reserved qty); blocking, not
     * suspend.
     */
    @Query("DELETE FROM STOCK WHERE ITEM_ID = :itemId AND WH_ID = :whId")
    fun deleteStockByItemAndWh(itemId: Int,whId: Int)

}

/**
 * The search shared by both stock lists.
 */
const val STOCK_QUERY = "(item_code LIKE '%' || :query || '%' OR item_id IN " +
        "(SELECT id FROM item WHERE name1 LIKE '%' || :query || '%' OR barcode = :query))"
