package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.MasterBillEntity
import java.math.BigDecimal

@Dao
interface MasterBillDao : BaseDao<MasterBillEntity> {

    /**
     * UPPER makes the TYPE match case-insensitive; at most 25 rows, with no ORDER BY choosing
     * which ones.
     */
    @Query("SELECT * FROM MASTER_BILL WHERE UPPER(TYPE) = 'SMAN' LIMIT 25")
    fun read() : List<MasterBillEntity>

    @Query("SELECT * FROM MASTER_BILL WHERE MASTER_BILL.BILL_DATE BETWEEN :startDate AND :endDate ")
    fun getMasterBillByDate(startDate: Long, endDate: Long) : List<MasterBillEntity>

    /**
     * One row per srep_id; SQLite takes the non-aggregated columns from one row of each group.
     */
    @Query("SELECT * FROM MASTER_BILL WHERE MASTER_BILL.BILL_DATE BETWEEN :startDate AND :endDate GROUP BY srep_id")
    fun getMasterBillByDateGroup(startDate: Long, endDate: Long) : List<MasterBillEntity>

    @Query("SELECT * FROM MASTER_BILL WHERE MASTER_BILL.BILL_DATE BETWEEN :startDate AND :endDate ")
    fun getMasterBillPagedList(startDate: Long, endDate: Long) : PagingSource<Int, MasterBillEntity>

    /**
     * With no bills in the inclusive range, SUM yields NULL rather than 0.
     */
    @Query("SELECT SUM(total_bill) FROM MASTER_BILL WHERE MASTER_BILL.BILL_DATE BETWEEN :startDate AND :endDate ")
    fun getTotalBill(startDate: Long, endDate: Long) : BigDecimal

    /**
     * COUNT(mbill_no) skips rows whose mbill_no is NULL.
     */
    @Query("SELECT COUNT(mbill_no) FROM MASTER_BILL WHERE MASTER_BILL.BILL_DATE BETWEEN :startDate AND :endDate ")
    fun getCountBill(startDate: Long, endDate: Long) : Int

}
