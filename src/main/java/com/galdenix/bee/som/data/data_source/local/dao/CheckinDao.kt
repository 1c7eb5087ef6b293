/*
 * Reads and maintains check-in rows. Most reads keep reftype 'SO' and filter by refno, partner or
 * upload state. Date reads turn millisecond time values into UTC calendar days. updateBpId and
 * resetPending change rows in place for the sync flow.
 */
package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.CheckinEntity

@Dao
interface CheckinDao : BaseDao<CheckinEntity> {
    @Query("DELETE FROM checkin")
    suspend fun deleteAll()

    /**
     * Pages every check-in, of any reftype, in no fixed order.
     */
    @Query("select * from checkin ")
    fun getCheckinPaged(): PagingSource<Int, CheckinEntity>

    /**
     * Only check-ins with reftype 'SO'.
     */
    @Query(
        "select * from checkin " +
                "where reftype = 'SO'" +
                " and refno = :trxno"
    )
    fun getCheckinBySo(trxno: String) : CheckinEntity

    @Query(
        "select * from checkin " +
                "where reftype = 'SO'" +
                " and bp_id = :bpid"
    )
    /**
     * Every 'SO' check-in of the partner, uploaded or not.
     */
    fun getCheckinByBp(bpid: Int) : List<CheckinEntity>

    /**
     * isuploaded <= 0 means not yet uploaded.
     */
    @Query(
        "select * from checkin " +
                "where reftype = 'SO'" +
                " and bp_id = :bpid" +
                " and isuploaded <= 0"
    )
    fun getCheckinByBpNotUploaded(bpid: Int) : List<CheckinEntity>

    /**
     * Check-ins whose bill has a masterbill_id, plus check-ins with no matching bill at all;
     * UNION removes duplicates.
     */
    @Query(
        "SELECT checkin.* " +
                "FROM checkin AS checkin " +
                "INNER JOIN Bill AS bill ON checkin.refno = bill.trxno AND bill.masterbill_id IS NOT NULL " +
                "UNION " +
                "SELECT * FROM checkin AS checkin WHERE checkin.refno NOT IN (SELECT trxno FROM Bill AS bill)"
    )
    /**
     * Neither branch filters on reftype or upload state. A check-in whose refno is null fails both
     * the join and NOT IN, so it never comes back.
     */
    fun getCheckinNotUploaded(): List<CheckinEntity>

    /**
     * Repoints every check-in of partner oldId to newId; nothing changes when none match.
     */
    @Query("update checkin set bp_id = :newId where bp_id = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * Counts by whole UTC days, so any time on the end day counts. An endDate one second into a
     * day includes a check-in late that day.
     */
    @Query(
        "select count(*) from checkin where date(time / 1000, 'unixepoch') " +
                "between date(:startDate / 1000, 'unixepoch') and date(:endDate / 1000, 'unixepoch')" ,
    )
    fun getCountCheckin(startDate: Long, endDate: Long): Int

    /**
     * Same whole-day UTC range as getCountCheckin, returning the rows in no fixed order.
     */
    @Query("select * from checkin where date(time / 1000, 'unixepoch') " +
            "between date(:startDate / 1000, 'unixepoch') and date(:endDate / 1000, 'unixepoch')" )
    fun getCheckinByDate(startDate: Long, endDate: Long): List<CheckinEntity>

    /**
     * Clears the pending mark of every check-in, so the not-uploaded reads take them again.
     */
    @Query("update checkin set ispending = 0")
    suspend fun resetPending()
}
