package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.SaledEntity
import java.math.BigDecimal

@Dao
interface SaledDao : BaseDao<SaledEntity> {

    @Query("SELECT * FROM SALED")
    fun getSaledList(): List<SaledEntity>

    /**
     * The date test sits in ON; for an INNER JOIN it filters the same as WHERE.
     */
    @Query("SELECT SALED.* FROM SALED INNER JOIN SALE ON SALE.ID = SALED.SALE_ID AND sale.TRX_DATE between :startDate AND :endDate order by sale.trx_no desc, saled.id desc")
    fun getSaledByDate(startDate: Long, endDate: Long) : List<SaledEntity>

    /**
     * As getSaledByDate, but only lines whose sale has isvoid set.
     */
    @Query("SELECT SALED.* FROM SALED INNER JOIN SALE ON SALE.ID = SALED.SALE_ID and sale.isvoid = 1 AND sale.TRX_DATE between :startDate AND :endDate order by sale.trx_no desc, saled.id desc")
    fun getSaledByDateVoid(startDate: Long, endDate: Long) : List<SaledEntity>

    @Query("SELECT SALED.* FROM SALED INNER JOIN SALE ON SALE.ID = SALED.SALE_ID WHERE SALE.TRX_DATE between :startDate AND :endDate order by sale.trx_no desc, saled.id desc")
    fun getSaledGroupItem(startDate: Long, endDate: Long) : List<SaledEntity>

    @Query("SELECT SALED.* FROM SALED INNER JOIN SALE ON SALE.ID = SALED.SALE_ID and sale.isvoid = 1 WHERE SALE.TRX_DATE between :startDate AND :endDate order by sale.trx_no desc, saled.id desc")
    fun getSaledGroupItemVoid(startDate: Long, endDate: Long) : List<SaledEntity>

    /**
     * Total qty of one item across all sales with no date bound; zero if the item never sold.
     */
    @Query("SELECT COALESCE(SUM(qty), 0) FROM SALED INNER JOIN SALE ON sale.ID = saled.SALE_ID WHERE SALED.item_id = :itemid")
    fun getCountQtyItem(itemid:Int) : BigDecimal

    @Query("SELECT COALESCE(SUM(qty), 0) FROM SALED INNER JOIN SALE ON SALE.ID = SALED.SALE_ID AND SALE.TRX_DATE between :startDate AND :endDate")
    fun getTotalQty(startDate: Long, endDate: Long) : BigDecimal

    /**
     * Only lines of voided sales in the inclusive range.
     */
    @Query("SELECT COALESCE(SUM(qty), 0) FROM SALED INNER JOIN SALE ON SALE.ID = SALED.SALE_ID AND sale.isvoid = 1 and SALE.TRX_DATE between :startDate AND :endDate")
    fun getTotalQtyVoid(startDate: Long, endDate: Long) : BigDecimal

    @Query("SELECT * FROM SALED WHERE SALE_ID = :id")
    fun getSaledBySale(id:Int): List<SaledEntity>

    @Query("SELECT * FROM SALED WHERE ID = :id")
    fun getSaledById(id:Int): SaledEntity?

    // No column marks a deleted line (lines are deleted outright), so no line is a deleted one.
    @Query("SELECT * FROM SALED WHERE 0")
    fun getSaledDeletedItem():List<SaledEntity>

    /**
     * Every line of the item that belongs to a sale, newest first.
     */
    @Query("SELECT saled.* FROM saled INNER JOIN SALE ON sale.ID = saled.SALE_ID WHERE saled.item_id = :itemId ORDER BY SALED.ID DESC")
    fun getSaledByItem(itemId: Int):List<SaledEntity>

    /**
     * Clears every line; SALE rows are untouched.
     */
    @Query("DELETE FROM SALED")
    suspend fun deleteAll()

    /**
     * Removes the lines of one sale; the SALE row itself stays.
     */
    @Query("DELETE FROM SALED WHERE SALE_ID = :id")
    suspend fun deleteSaledBySale(id:Int)
}
