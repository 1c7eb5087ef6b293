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
     * One row per masterbill_id with created_at inside the range, both ends inclusive;
     * masterbill_id 0 is excluded.
     */
    @Query("select masterbill_id from Bill where created_at between :startDate and :endDate and masterbill_id <> 0 group by masterbill_id")
    fun getCountBill(startDate: Long, endDate: Long): Int

    /**
     * Sums masterbill.total for bills in the range, joined through bill.masterbill_id, grouped
     * per masterbill_id and skipping masterbill_id 0.
     */
    @Query("select sum(billm.total) from masterbill billm INNER JOIN Bill bill ON billm.id = bill.masterbill_id " +
            "where bill.created_at between :startDate and :endDate and masterbill_id <> 0 group by masterbill_id")
    fun getTotalBill(startDate: Long, endDate: Long): BigDecimal
}
