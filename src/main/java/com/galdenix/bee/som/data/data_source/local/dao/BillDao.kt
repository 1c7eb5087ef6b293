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
     * Bills with the fewest resends come first.
     */
    @Query("select * from Bill order by ResendCount")
    fun getBillList(): List<BillEntity>

    @Query("select * from Bill where MasterId = :id")
    fun getBillByMasterId(id: Int): List<BillEntity>

    @Query(
        "SELECT * " +
                "FROM Bill b " +
                "WHERE b.MasterId =:masterBillId "
    )
    fun readByMasterGroup(masterBillId: Int): List<BillEntity>

    /**
     * One row per MasterId with Btrxstamp inside the range, both ends inclusive; MasterId 0 is
     * excluded.
     */
    @Query("select MasterId from Bill where Btrxstamp between :startDate and :endDate and MasterId <> 0 group by MasterId")
    fun getCountBill(startDate: Long, endDate: Long): Int

    /**
     * Sums BillM.MTotal for bills in the range, joined through BillTid, grouped per MasterId and
     * skipping MasterId 0.
     */
    @Query("select sum(billm.MTotal) from BillM billm INNER JOIN Bill bill ON billm.BillTid = bill.Id " +
            "where Btrxstamp between :startDate and :endDate and MasterId <> 0 group by MasterId")
    fun getTotalBill(startDate: Long, endDate: Long): BigDecimal
}
