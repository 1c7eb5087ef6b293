package com.galdenix.bee.som.data.data_source.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BillEntity
import java.math.BigDecimal

@Dao
interface BillDao : BaseDao<BillEntity> {
    @Query("DELETE FROM Bill")
    suspend fun deleteAll()

    /**
     * No column holds a resend count, so the rows come in table order, as in BillDao_Impl.
     */
    @Query("select * from Bill")
    fun getBillList(): List<BillEntity>

    @Query("select * from Bill where masterbill_id = :id")
    fun getBillByMasterId(id: Int): List<BillEntity>

    @Query(
        "SELECT * " +
                "FROM Bill b " +
                "WHERE b.masterbill_id =:masterBillId "
    )
    fun readByMasterGroup(masterBillId: Int): List<BillEntity>

    /**
     * Number of distinct masterbill_id values with created_at inside the range, both ends inclusive;
     * masterbill_id 0 is excluded.
     */
    @Query("select count(distinct masterbill_id) from Bill where created_at between :startDate and :endDate and masterbill_id <> 0")
    fun getCountBill(startDate: Long, endDate: Long): Int

    /**
     * Sums masterbill.total once per master bill referenced by bills in the range through
     * bill.masterbill_id, skipping masterbill_id 0.
     */
    @Query("select coalesce(sum(billm.total), 0) from masterbill billm where billm.id in (select bill.masterbill_id from Bill bill " +
            "where bill.created_at between :startDate and :endDate and bill.masterbill_id <> 0)")
    fun getTotalBill(startDate: Long, endDate: Long): BigDecimal
}
