package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.SodEntity
import java.math.BigDecimal

@Dao
interface SodDao : BaseDao<SodEntity> {

    @Query("SELECT * FROM SOD")
    fun getSodList(): List<SodEntity>

    @Query("SELECT * FROM SOD WHERE ID = :id")
    fun getSodById(id:Int): SodEntity?

    @Query("SELECT SOD.* FROM SOD INNER JOIN SO ON SO.ID = SOD.SO_ID AND so.TRX_DATE between :startDate AND :endDate order by so.id desc, sod.id desc")
    fun getSodByDate(startDate: Long, endDate: Long) : List<SodEntity>

    /**
     * Lines of voided orders in the inclusive range, newest order first, then
     * newest line.
     */
    @Query("SELECT SOD.* FROM SOD INNER JOIN SO ON SO.ID = SOD.SO_ID and so.isvoid = 1 AND so.TRX_DATE between :startDate AND :endDate order by so.id desc, sod.id desc")
    fun getSodByDateVoid(startDate: Long, endDate: Long) : List<SodEntity>

    /**
     * Range test sits in WHERE rather than ON; for an INNER JOIN the rows match getSodByDate.
     */
    @Query("SELECT SOD.* FROM SOD INNER JOIN SO ON SO.ID = SOD.SO_ID WHERE SO.TRX_DATE between :startDate AND :endDate order by so.id desc, sod.id desc")
    fun getSodGroupItem(startDate: Long, endDate: Long) : List<SodEntity>

    @Query("SELECT SOD.* FROM SOD INNER JOIN SO ON SO.ID = SOD.SO_ID and so.isvoid = 1 WHERE SO.TRX_DATE between :startDate AND :endDate order by so.id desc, sod.id desc")
    fun getSodGroupItemVoid(startDate: Long, endDate: Long) : List<SodEntity>

    @Query("SELECT COALESCE(SUM(qty), 0) FROM SOD INNER JOIN SO ON SO.ID = SOD.SO_ID AND SO.TRX_DATE between :startDate AND :endDate")
    fun getTotalQty(startDate: Long, endDate: Long) : BigDecimal

    /**
     * Sum over lines of voided orders in range; zero when nothing matches.
     */
    @Query("SELECT COALESCE(SUM(qty), 0) FROM SOD INNER JOIN SO ON SO.ID = SOD.SO_ID AND so.isvoid = 1 and SO.TRX_DATE between :startDate AND :endDate")
    fun getTotalQtyVoid(startDate: Long, endDate: Long) : BigDecimal

    @Query("SELECT * FROM SOD WHERE SO_ID = :id")
    fun getSodBySo(id:Int): List<SodEntity>

    // No column marks a deleted line (lines are deleted outright), so no line is a deleted one.
    @Query("SELECT * FROM SOD WHERE 0")
    fun getSodDeletedItem():List<SodEntity>

    /**
     * Every line of the item that belongs to an order, newest first.
     */
    @Query("SELECT sod.* FROM sod INNER JOIN SO ON SO.ID = sod.SO_ID WHERE sod.item_id = :itemId ORDER BY sod.ID DESC")
    fun getSodByItem(itemId: Int):List<SodEntity>

    @Query("DELETE FROM SOD")
    suspend fun deleteAll()

    /**
     * Deletes the lines of one order; the SO row stays.
     */
    @Query("DELETE FROM SOD WHERE SO_ID = :id")
    suspend fun deleteSodBySo(id:Int)
}
