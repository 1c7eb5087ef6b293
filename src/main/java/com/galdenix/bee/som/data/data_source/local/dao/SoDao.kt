package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.SoEntity
import java.math.BigDecimal

@Dao
interface SoDao : BaseDao<SoEntity> {

    @Query("SELECT * FROM SO")
    fun getSoList(): List<SoEntity>

    @Query("SELECT * FROM SO WHERE SO.ID = :id LIMIT 1")
    fun getSoById(id:Int): SoEntity?

    @Query("SELECT * FROM SO ORDER BY ID DESC LIMIT 1")
    fun getLastId(): SoEntity?

    @Query("SELECT ID FROM SO ORDER BY ID DESC LIMIT 1")
    fun getMaxIdSo(): Int

    /**
     * Inclusive range at both ends, ordered by trx_no descending.
     */
    @Query("SELECT * FROM SO WHERE SO.TRX_DATE BETWEEN :startDate AND :endDate order by trx_no desc")
    fun getSoByDate(startDate: Long, endDate: Long) : List<SoEntity>

    /**
     * Only voided orders (isvoid = 1), for the reports' void lists.
     */
    @Query("SELECT * FROM SO WHERE TRX_DATE BETWEEN :startDate AND :endDate and isvoid = 1 order by trx_no desc")
    fun getSoByDateVoid(startDate: Long, endDate: Long) : List<SoEntity>

    /**
     * Sums voided orders too; zero when nothing falls in range.
     */
    @Query("SELECT COALESCE(SUM(total), 0) FROM SO WHERE SO.TRX_DATE BETWEEN :startDate AND :endDate ")
    fun getTotalSale(startDate: Long, endDate: Long) : BigDecimal

    @Query("SELECT COUNT(ID) FROM SO WHERE SO.TRX_DATE BETWEEN :startDate AND :endDate and isvoid != 1")
    fun getCountSale(startDate: Long, endDate: Long) : Int

    @Query("SELECT * FROM SO WHERE isuploaded = 0 AND ispending = 0")
    fun readNotUploaded(): List<SoEntity>

    /**
     * One order row per bp_id (SoEntity has no place for per-partner sums).
     */
    @Query("SELECT * FROM SO WHERE SO.TRX_DATE between :startDate and :endDate GROUP BY bp_id order by id DESC")
    fun getSoGroupBpByDate(startDate: Long, endDate: Long) : List<SoEntity>

    /**
     * Only voided rows are grouped; one order row per bp_id comes back.
     */
    @Query("SELECT * FROM SO WHERE SO.TRX_DATE between :startDate and :endDate and isvoid = 1 GROUP BY bp_id order by id desc")
    fun getSoGroupBpByDateVoid(startDate: Long, endDate: Long) : List<SoEntity>

    /**
     * Pending upload and not voided, capped at limit_trx; voided orders never reach this list.
     */
    @Query("SELECT * FROM SO WHERE isuploaded = 0 AND ispending = 0 AND isvoid = 0 LIMIT :limit_trx")
    fun getSoNotUploaded(limit_trx:Int): List<SoEntity>

    @Query("SELECT * FROM SO WHERE srep_id = :srepId order by id desc")
    fun getSoBySrep(srepId:Int) : List<SoEntity>

    /**
     * trx_no substring search inside the date range; an empty query keeps every row in range.
     */
    @Query("SELECT * FROM SO WHERE trx_no LIKE '%' || :query || '%' AND TRX_DATE BETWEEN :startDate AND :endDate order by id desc")
    fun getLatestSoList(query: String,startDate: Long, endDate: Long): PagingSource<Int, SoEntity>

    @Query("DELETE FROM SO")
    suspend fun deleteAll()

    /**
     * Clears the mark of every pending row so the not-uploaded queries see it again.
     */
    @Query("UPDATE SO SET ispending = 0 WHERE ispending = 1")
    suspend fun resetPending()

    /**
     * Blocking update that moves orders from oldId to newId.
     */
    @Query("UPDATE SO SET bp_id = :newId WHERE bp_id = :oldId")
    fun updateBpId(newId:Int,oldId: Int)

    @Query("SELECT * FROM SO WHERE BP_ID = :bpid ORDER BY ID DESC")
    fun getSoByBp(bpid: Int):List<SoEntity>
}
