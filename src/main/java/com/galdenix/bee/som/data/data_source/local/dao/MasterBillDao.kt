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
     * At most 25 rows, with no ORDER BY choosing which ones; masterbill keeps no type to filter
     * on.
     */
    @Query("SELECT * FROM masterbill LIMIT 25")
    fun read() : List<MasterBillEntity>

    @Query("SELECT * FROM masterbill WHERE masterbill.created_at BETWEEN :startDate AND :endDate ")
    fun getMasterBillByDate(startDate: Long, endDate: Long) : List<MasterBillEntity>

    /**
     * masterbill keeps no salesman, so there is no srep_id to group by and every row in the range
     * comes back.
     */
    @Query("SELECT * FROM masterbill WHERE masterbill.created_at BETWEEN :startDate AND :endDate ")
    fun getMasterBillByDateGroup(startDate: Long, endDate: Long) : List<MasterBillEntity>

    @Query("SELECT * FROM masterbill WHERE masterbill.created_at BETWEEN :startDate AND :endDate ")
    fun getMasterBillPagedList(startDate: Long, endDate: Long) : PagingSource<Int, MasterBillEntity>

    /**
     * With no bills in the inclusive range, SUM yields NULL, which is taken as 0.
     */
    @Query("SELECT COALESCE(SUM(total), 0) FROM masterbill WHERE masterbill.created_at BETWEEN :startDate AND :endDate ")
    fun getTotalBill(startDate: Long, endDate: Long) : BigDecimal

    /**
     * COUNT(id) counts every master bill in the range.
     */
    @Query("SELECT COUNT(id) FROM masterbill WHERE masterbill.created_at BETWEEN :startDate AND :endDate ")
    fun getCountBill(startDate: Long, endDate: Long) : Int

}
