package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.SaleEntity
import java.math.BigDecimal

@Dao
interface SaleDao : BaseDao<SaleEntity> {

    @Query("SELECT * FROM SALE")
    fun getSaleList(): List<SaleEntity>

    /**
     * Row with the highest ID, or null when SALE is empty.
     */
    @Query("SELECT * FROM SALE ORDER BY ID DESC LIMIT 1")
    fun getLastId(): SaleEntity?

    @Query("SELECT ID FROM SALE ORDER BY ID DESC LIMIT 1")
    fun getMaxIdSale(): Int

    /**
     * Inclusive date range at both ends, ordered by trx_no descending.
     */
    @Query("SELECT * FROM SALE WHERE SALE.TRX_DATE BETWEEN :startDate AND :endDate order by trx_no desc")
    fun getSaleByDate(startDate: Long, endDate: Long) : List<SaleEntity>


    /**
     * Same range but leaves out type 2 rows; getCountSale applies the same type != 2 filter, so
     * its count matches this list's size.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and type != 2 order by trx_no desc")
    fun getSaleByDateVoid(startDate: Long, endDate: Long): List<SaleEntity>

    /**
     * Unlike getCountSale, type 2 rows are included in the sum; NULL when nothing falls in range.
     */
    @Query("SELECT SUM(total) FROM SALE WHERE SALE.TRX_DATE BETWEEN :startDate AND :endDate ")
    fun getTotalSale(startDate: Long, endDate: Long) : BigDecimal

    @Query("SELECT COUNT(ID) FROM SALE WHERE SALE.TRX_DATE BETWEEN :startDate AND :endDate and type != 2")
    fun getCountSale(startDate: Long, endDate: Long) : Int

    /**
     * Only isupload = 0; rows marked 2 stay out until resetPending turns them back to 0.
     */
    @Query("SELECT * FROM SALE WHERE isupload = 0")
    fun readNotUploaded(): List<SaleEntity>

    /**
     * Same filter as readNotUploaded, capped at limit_trx rows with no ORDER BY; a negative limit
     * means no cap in SQLite.
     */
    @Query("SELECT * FROM SALE WHERE isupload = 0 LIMIT :limit_trx")
    fun getSaleNotUploaded(limit_trx:Int): List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE type = 3 order by id DESC LIMIT 1")
    fun getSaleGroupBpCreditByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Type 2 rows within the inclusive range, newest id first.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and type = 2 order by id desc")
    fun getSaleGroupBpCreditByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE type = 0 order by id desc")
    fun getSaleGroupBpCashByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and type = 2 order by id desc")
    fun getSaleGroupBpCashByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE type = 0 order by id desc")
    fun getSaleCashByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and type = 2 order by id desc")
    fun getSaleCashByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE type = 3 order by id DESC LIMIT 1")
    fun getSaleCreditByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and type = 2 order by id desc")
    fun getSaleCreditByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE SALE.ID = :idsale LIMIT 1")
    fun getSaleById(idsale:Int) : SaleEntity?

    @Query("SELECT ID,bp_id, (SUM(CASE WHEN type = 2 THEN 1 ELSE 0 END)) as total_trx, SUM(total) AS total FROM SALE WHERE SALE.TRX_DATE between :startDate and :endDate GROUP BY bp_id order by id DESC LIMIT 1")
    fun getSaleGroupBpByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Filters on srep_id even though the parameter is named bpid.
     */
    @Query("SELECT * FROM SALE WHERE srep_id = :bpid order by trx_no desc")
    fun getSaleBySrep(bpid:Int) : List<SaleEntity>

    /**
     * trx_no substring search inside the date range; an empty query keeps every row in range.
     */
    @Query("SELECT * FROM SALE WHERE trx_no LIKE '%' || :query || '%' AND TRX_DATE BETWEEN :startDate AND :endDate order by id desc")
    fun getLatestSaleList(query: String,startDate: Long, endDate: Long): PagingSource<Int, SaleEntity>

    @Query("DELETE FROM SALE")
    suspend fun deleteAll()

    /**
     * Turns every isupload = 2 row back to 0 so the not-uploaded queries pick it up again.
     */
    @Query("UPDATE SALE SET isupload = 0 WHERE isupload = 2")
    suspend fun resetPending()

    @Query("SELECT * FROM SALE WHERE BP_ID = :bpid ORDER BY ID DESC")
    fun getSaleByBp(bpid: Int):List<SaleEntity>

    /**
     * Repoints sales from oldId to newId; not suspend, so it blocks the calling thread.
     */
    @Query("UPDATE SALE SET bp_id = :newId WHERE bp_id = :oldId")
    fun updateBpId(newId:Int,oldId: Int)

}
