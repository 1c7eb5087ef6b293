package com.galdenix.bee.som.data.data_source.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galdenix.bee.som.data.data_source.local.base.BaseDao
import com.galdenix.bee.som.data.data_source.local.model.BpEntity

@Dao
interface BpDao : BaseDao<BpEntity> {
    /**
     * The first 15 active rows, with no ORDER BY, so which 15 is not fixed.
     */
    @Transaction
    @Query("select * from bp where BpIsActiv = 1 limit 15")
    fun getBpList(): List<BpEntity>

    /**
     * Partners missing latitude or longitude sort after all located ones; within each group,
     * smallest Distance first.
     */
    @Query("SELECT * FROM bp WHERE BpIsActiv = 1 ORDER BY CASE WHEN Latitude IS NULL OR Longitude IS NULL THEN 1 ELSE 0 END, Distance ASC")
    fun getBpPagedNearest(): PagingSource<Int, BpEntity>

    @Query("delete from bp")
    suspend fun deleteAll()

    @Query("select * from bp where BpCode =:code")
    fun getBpByCode(code: String): BpEntity

    @Query("select * from bp where BpRef0 =:name")
    fun getBpByName(name: String): BpEntity

    /**
     * Null when no partner has this id.
     */
    @Query("select * from bp where BpId =:id")
    fun getBpById(id: Int): BpEntity?

    @Query("select MAX(BpId) as BpId from bp")
    fun getLastId(): BpEntity

    /**
     * IsUploaded = 0 marks partners not yet sent.
     */
    @Query("select * from bp where IsUploaded = 0")
    fun getBpNotUploaded(): List<BpEntity>

    /**
     * Only partners with both coordinates; query matches as a substring of BpRef0 or BpName.
     */
    @Query("SELECT * FROM bp WHERE Latitude NOT NULL AND Longitude NOT NULL AND (BpRef0 LIKE '%' || :query || '%' OR BpName LIKE '%' || :query || '%') AND BpIsActiv = 1")
    fun searchBp(query: String): List<BpEntity>

    @Query("SELECT * FROM bp WHERE BpIsActiv = 1 AND (BpRef0 LIKE '%' || :query || '%' OR BpName LIKE '%' || :query || '%') ORDER BY BpName")
    fun getBpPagedList(query: String): PagingSource<Int, BpEntity>

    /**
     * BpCreate must fall between startDate and endDate, inclusive, in the same units as the
     * arguments; newest first.
     */
    @Query("SELECT * FROM bp WHERE BpNote = 'NEWBY' AND BpIsActiv = 1 AND BpCreate BETWEEN :startDate AND :endDate AND (BpRef0 LIKE '%' || :query || '%' OR BpName LIKE '%' || :query || '%') ORDER BY BpCreate DESC")
    fun getLatestNewBp(query: String, startDate: Long, endDate: Long): PagingSource<Int, BpEntity>

    @Query("select * from bp where BpSlsRepId =:srepId and BpIsActiv = 1 and BpNote = 'NewBy'")
    fun getBpBySrep(srepId: Int): List<BpEntity>

    /**
     * Compares UTC calendar days: millisecond stamps are divided by 1000 and formatted YYYY-MM-DD,
     * so any time on the start or end day counts.
     */
    @Query("SELECT BpCreate FROM BP WHERE strftime('%Y-%m-%d', datetime(BpCreate/1000,'unixepoch')) BETWEEN  strftime('%Y-%m-%d', datetime(:startDate/1000,'unixepoch')) and strftime('%Y-%m-%d', datetime(:endDate/1000,'unixepoch')) AND BpNote = 'NEWBY' GROUP BY id")
    fun getCountNewBp(startDate: Long, endDate: Long): Int

    @Query("SELECT * FROM bp WHERE BpCreate BETWEEN :startDate AND :endDate ORDER BY BpCreate DESC")
    fun getBpByDate(startDate: Long, endDate: Long): List<BpEntity>

    /**
     * No BpIsActiv filter, so inactive partners are included.
     */
    @Query("select * from bp where BpRef0 like '%'||:query ||'%'  order by BpRef0 ")
    fun getListByNameBC3(query: String): PagingSource<Int, BpEntity>

    /**
     * In LIKE the underscore matches any one character. BpDisc > 0 already excludes nulls, so the
     * CASE is always 1 and rows sort by BpName.
     */
    @Query("SELECT * FROM bp WHERE BpRef0 NOT LIKE 'SERVD_%' AND BpIsCust = 1  AND  BpDisc > 0  AND BpIsActiv = 1 AND BpName LIKE '%' || :query || '%' ORDER BY CASE WHEN BpDisc IS NOT NULL THEN 1 ELSE 999 END, BpName")
    fun getListBpCustByCmp(query: String): List<BpEntity>

    @Query("SELECT * FROM bp WHERE BpRef0 NOT LIKE 'SERVD_%' AND BpIsCust = 1 AND  BpDisc > 0  AND BpIsActiv = 1 AND BpName LIKE '%' || :query || '%'")
    fun getListBpByCmp(query: String): PagingSource<Int, BpEntity>

    /**
     * LIMIT 12 caps the whole paging source, not each page.
     */
    @Query("SELECT * FROM bp WHERE BpRef0 NOT LIKE 'SERVD_%' AND BpIsCust = 1 AND BpDisc > 0  AND BpIsActiv = 1 AND BpName LIKE '%' || :query || '%' OR BpForm LIKE '%' || :query || '%' ORDER BY CASE WHEN BpDisc IS NOT NULL THEN 1 ELSE 999 END, BpForm LIMIT 12")
    fun getBpCustByCmp(query: String): PagingSource<Int, BpEntity>

    @Query("SELECT * FROM bp WHERE BpRef0 NOT LIKE 'SERVD_%'  AND BpIsCust = 1 AND BpDisc > 0 AND BpIsActiv = 1 AND BpName LIKE '%' || :query || '%' OR BpForm LIKE '%' || :query || '%' ORDER BY CASE WHEN BpDisc IS NOT NULL THEN 1 ELSE 999 END, BpForm")
    fun getListBpCustByOwner(query: String): List<BpEntity>

    /**
     * LIMIT 25 caps the whole paging source, not each page.
     */
    @Query("select * from bp where BpRef0 like '%'||:query ||'%'  and BpIsActiv = 1 order by BpRef0 Limit 25")
    fun getListBpByAddress(query: String): PagingSource<Int, BpEntity>

    @Query("select * from bp where BpName like '%'||:query ||'%'  and BpIsActiv = 1 order by BpName")
    fun getListBpByName(query: String): PagingSource<Int, BpEntity>

    @Query("SELECT T1.* FROM bp AS T1 LEFT JOIN bpaddr AS T2 ON T1.BpId = T2.BaddrBpId WHERE T2.BaddrPhone1 LIKE '%' || :query || '%' OR T2.BaddrPhone2 LIKE '%' || :query || '%' AND T1.BpRef0 LIKE :query OR T1.bpname LIKE :query OR T1.BpCode LIKE :query ORDER BY T1.BpId DESC " )
    fun getBpCustByAddress(query: String): PagingSource<Int, BpEntity>

    @Query("SELECT T1.* FROM bp AS T1 LEFT JOIN bpaddr AS T2 ON T1.BpId = T2.BaddrBpId WHERE T2.BaddrPhone1 LIKE '%' || :query || '%' OR T2.BaddrPhone2 LIKE '%' || :query || '%' AND T1.BpRef0 LIKE :query OR T1.bpname LIKE :query OR T1.BpCode LIKE :query ORDER BY T1.BpId DESC " )
    fun getListBpCustByAddress(query: String): List<BpEntity>

    /**
     * Only partners noted NEWBY that carry an ExpireDate, newest first.
     */
    @Query("SELECT * FROM BP WHERE BpNote = 'NEWBY' AND (ExpireDate IS NOT NULL OR ExpireDate <> '') ORDER BY BpCreate DESC ")
    fun getListRekomBp(): List<BpEntity>

    @Query("SELECT * FROM BP WHERE BpRef0 LIKE 'SERVD_%' AND (ExpireDate IS NOT NULL OR ExpireDate <> '') ORDER BY BpCreate DESC ")
    fun getListRekomBpBc3(): List<BpEntity>

    /**
     * Active NEWBY partners, newest first.
     */
    @Query("SELECT * FROM bp WHERE BpNote = 'NEWBY' AND BpIsActiv = 1 ORDER BY BpCreate DESC")
    fun getNewBpList(): PagingSource<Int, BpEntity>


}
