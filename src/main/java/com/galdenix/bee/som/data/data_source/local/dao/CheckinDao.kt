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

    @Query("select * from checkin ")
    fun getCheckinPaged(): PagingSource<Int, CheckinEntity>

    /**
     * Only check-ins with tran 'SO'.
     */
    @Query(
        "select * from checkin " +
                "where tran = 'SO'" +
                " and trxno = :trxno"
    )
    fun getCheckinBySo(trxno: String) : CheckinEntity

    @Query(
        "select * from checkin " +
                "where tran = 'SO'" +
                " and bpId = :bpid"
    )
    fun getCheckinByBp(bpid: Int) : List<CheckinEntity>

    /**
     * UploadTime <= 0 means not yet uploaded; resetPending sets every row back to 0.
     */
    @Query(
        "select * from checkin " +
                "where tran = 'SO'" +
                " and bpId = :bpid" +
                " and UploadTime <= 0"
    )
    fun getCheckinByBpNotUploaded(bpid: Int) : List<CheckinEntity>

    /**
     * Check-ins whose bill has a MasterId, plus check-ins with no matching bill at all; UNION
     * removes duplicates.
     */
    @Query(
        "SELECT checkin.* " +
                "FROM checkin AS checkin " +
                "INNER JOIN Bill AS bill ON checkin.TrxNo = bill.Btrxno AND bill.MasterId IS NOT NULL " +
                "UNION " +
                "SELECT * FROM checkin AS checkin WHERE checkin.TrxNo NOT IN (SELECT Btrxno FROM Bill AS bill)"
    )
    fun getCheckinNotUploaded(): List<CheckinEntity>

    @Query("update checkin set BpId = :newId where BpId = :oldId")
    fun updateBpId(newId: Int, oldId: Int)

    /**
     * Compares UTC calendar days of millisecond stamps, so any time on the start or end day
     * counts.
     */
    @Query(
        "select CreateTime from checkin where date(createTime / 1000, 'unixepoch') " +
                "between date(:startDate / 1000, 'unixepoch') and date(:endDate / 1000, 'unixepoch')" ,
    )
    fun getCountCheckin(startDate: Long, endDate: Long): Int

    @Query("select TrxDate from checkin where date(createTime / 1000, 'unixepoch') " +
            "between date(:startDate / 1000, 'unixepoch') and date(:endDate / 1000, 'unixepoch')" )
    fun getCheckinByDate(startDate: Long, endDate: Long): List<CheckinEntity>

    /**
     * Every check-in counts as not uploaded afterwards.
     */
    @Query("update checkin set uploadTime = 0")
    suspend fun resetPending()
}
