/*
 * Queries SALE for reports, uploads and lookups. Date methods compare TRX_DATE with BETWEEN, so
 * both ends of the range are inclusive. The Void variants keep isvoid = 1 rows while their
 * partners keep isvoid = 0, and further splits use termtype 'C' or 'R'. Uploads read rows whose
 * isuploaded and ispending are both 0, and resetPending puts pending rows back into that pool.
 */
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
     * Returns the full row with the largest ID, or null when SALE is empty; getMaxIdSale reads
     * only that ID.
     */
    @Query("SELECT * FROM SALE ORDER BY ID DESC LIMIT 1")
    fun getLastId(): SaleEntity?

    @Query("SELECT ID FROM SALE ORDER BY ID DESC LIMIT 1")
    fun getMaxIdSale(): Int

    /**
     * Includes voided rows, ordered by trx_no descending.
     */
    @Query("SELECT * FROM SALE WHERE SALE.TRX_DATE BETWEEN :startDate AND :endDate order by trx_no desc")
    fun getSaleByDate(startDate: Long, endDate: Long) : List<SaleEntity>


    /**
     * Same range, voided rows only.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and isvoid = 1 order by trx_no desc")
    fun getSaleByDateVoid(startDate: Long, endDate: Long): List<SaleEntity>

    /**
     * Unlike getCountSale, voided rows are included in the sum; zero when nothing falls in range.
     */
    @Query("SELECT COALESCE(SUM(total), 0) FROM SALE WHERE SALE.TRX_DATE BETWEEN :startDate AND :endDate ")
    fun getTotalSale(startDate: Long, endDate: Long) : BigDecimal

    /**
     * isvoid != 1 keeps rows whose isvoid is 0 or any other non-null value. Rows with a NULL
     * isvoid drop out, because the comparison yields NULL.
     */
    @Query("SELECT COUNT(ID) FROM SALE WHERE SALE.TRX_DATE BETWEEN :startDate AND :endDate and isvoid != 1")
    fun getCountSale(startDate: Long, endDate: Long) : Int

    /**
     * Only rows neither uploaded nor pending; pending rows stay out until resetPending clears
     * their mark.
     */
    @Query("SELECT * FROM SALE WHERE isuploaded = 0 AND ispending = 0")
    fun readNotUploaded(): List<SaleEntity>

    /**
     * Same as readNotUploaded but capped at limit_trx rows, with no ORDER BY deciding which rows
     * come back.
     */
    @Query("SELECT * FROM SALE WHERE isuploaded = 0 AND ispending = 0 LIMIT :limit_trx")
    fun getSaleNotUploaded(limit_trx:Int): List<SaleEntity>

    /**
     * GROUP BY bp_id without an aggregate makes SQLite return one arbitrary row per partner, not a
     * sum; the list is then ordered by that row's id.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and termtype = 'R' and isvoid = 0 GROUP BY bp_id order by id DESC")
    fun getSaleGroupBpCreditByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Voided credit rows within the inclusive range, one per bp_id, newest id first.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and isvoid = 1 and termtype = 'R' GROUP BY bp_id order by id desc")
    fun getSaleGroupBpCreditByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Cash counterpart of getSaleGroupBpCreditByDate, with the same one-row-per-bp_id rule.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and termtype = 'C' and isvoid = 0 GROUP BY bp_id order by id desc")
    fun getSaleGroupBpCashByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Voided cash rows, one per bp_id.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and isvoid = 1 and termtype = 'C' GROUP BY bp_id order by id desc")
    fun getSaleGroupBpCashByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Every non-void cash sale in the range, with no grouping.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and termtype = 'C' and isvoid = 0 order by id desc")
    fun getSaleCashByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Voided cash sales in the range, with no grouping.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and isvoid = 1 and termtype = 'C' order by id desc")
    fun getSaleCashByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Non-void credit sales in the range, with no grouping, newest id first.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and termtype = 'R' and isvoid = 0 order by id DESC")
    fun getSaleCreditByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Voided credit sales in the range, with no grouping.
     */
    @Query("SELECT * FROM SALE WHERE TRX_DATE BETWEEN :startDate AND :endDate and isvoid = 1 and termtype = 'R' order by id desc")
    fun getSaleCreditByDateVoid(startDate: Long, endDate: Long) : List<SaleEntity>

    @Query("SELECT * FROM SALE WHERE SALE.ID = :idsale LIMIT 1")
    fun getSaleById(idsale:Int) : SaleEntity?

    /**
     * One sale row per bp_id (SaleEntity has no place for per-partner sums).
     */
    @Query("SELECT * FROM SALE WHERE SALE.TRX_DATE between :startDate and :endDate GROUP BY bp_id order by id DESC")
    fun getSaleGroupBpByDate(startDate: Long, endDate: Long) : List<SaleEntity>

    /**
     * Matches srep_id against the parameter named bpid, newest trx_no first.
     */
    @Query("SELECT * FROM SALE WHERE srep_id = :bpid order by trx_no desc")
    fun getSaleBySrep(bpid:Int) : List<SaleEntity>

    /**
     * Pages the sales in the range whose trx_no contains query.
     */
    @Query("SELECT * FROM SALE WHERE trx_no LIKE '%' || :query || '%' AND TRX_DATE BETWEEN :startDate AND :endDate order by id desc")
    fun getLatestSaleList(query: String,startDate: Long, endDate: Long): PagingSource<Int, SaleEntity>

    /**
     * Removes every sale row; this query does not touch SALED lines.
     */
    @Query("DELETE FROM SALE")
    suspend fun deleteAll()

    /**
     * Clears the mark of every pending row so the not-uploaded queries pick it up again.
     */
    @Query("UPDATE SALE SET ispending = 0 WHERE ispending = 1")
    suspend fun resetPending()

    @Query("SELECT * FROM SALE WHERE BP_ID = :bpid ORDER BY ID DESC")
    fun getSaleByBp(bpid: Int):List<SaleEntity>

    /**
     * A blocking update that moves every sale of oldId to newId.
     */
    @Query("UPDATE SALE SET bp_id = :newId WHERE bp_id = :oldId")
    fun updateBpId(newId:Int,oldId: Int)

}
