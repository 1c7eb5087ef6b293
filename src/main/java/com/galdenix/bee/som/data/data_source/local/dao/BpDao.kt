/*
 * Reads the local bp partner table as plain lists, paging sources, searches and report counts.
 * Most reads keep active = 1 and match the query as a substring of cmpname or name. The customer
 * queries drop cmpname values starting with SERVD plus any one character; getListRekomBpBc3 reads
 * only those rows. Date filters compare created_at as raw milliseconds in some methods and as
 * whole UTC days in getCountNewBp.
 */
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
     * At most 15 active partners; with no ORDER BY, which 15 come back is not fixed.
     */
    @Transaction
    @Query("select * from bp where active = 1 limit 15")
    fun getBpList(): List<BpEntity>

    /**
     * Partners without a coordinate sort after all located ones. No column holds a distance, so
     * within each group the order is not fixed.
     */
    @Query("SELECT * FROM bp WHERE active = 1 ORDER BY CASE WHEN coordinate IS NULL THEN 1 ELSE 0 END")
    fun getBpPagedNearest(): PagingSource<Int, BpEntity>

    @Query("delete from bp")
    suspend fun deleteAll()

    /**
     * Exact match on code. With several matches, Room returns the first row it reads.
     */
    @Query("select * from bp where code =:code")
    fun getBpByCode(code: String): BpEntity

    /**
     * Exact match on cmpname, not on name.
     */
    @Query("select * from bp where cmpname =:name")
    fun getBpByName(name: String): BpEntity

    /**
     * Null when no partner has this id.
     */
    @Query("select * from bp where id =:id")
    fun getBpById(id: Int): BpEntity?

    @Query("select * from bp order by id desc limit 1")
    fun getLastId(): BpEntity

    /**
     * Partners whose IsUploaded is exactly 0, active or not.
     */
    @Query("select * from bp where IsUploaded = 0")
    fun getBpNotUploaded(): List<BpEntity>

    /**
     * Only partners with a coordinate; query matches as a substring of cmpname or name.
     */
    @Query("SELECT * FROM bp WHERE coordinate NOT NULL AND (cmpname LIKE '%' || :query || '%' OR name LIKE '%' || :query || '%') AND active = 1")
    fun searchBp(query: String): List<BpEntity>

    /**
     * An empty query gives '%%', which matches any non-null cmpname or name, so every such active
     * partner is paged by name.
     */
    @Query("SELECT * FROM bp WHERE active = 1 AND (cmpname LIKE '%' || :query || '%' OR name LIKE '%' || :query || '%') ORDER BY name")
    fun getBpPagedList(query: String): PagingSource<Int, BpEntity>

    /**
     * created_at must fall between startDate and endDate, inclusive, in the same units as the
     * arguments; newest first.
     */
    @Query("SELECT * FROM bp WHERE isnew = 1 AND active = 1 AND created_at BETWEEN :startDate AND :endDate AND (cmpname LIKE '%' || :query || '%' OR name LIKE '%' || :query || '%') ORDER BY created_at DESC")
    fun getLatestNewBp(query: String, startDate: Long, endDate: Long): PagingSource<Int, BpEntity>

    /**
     * New, active partners whose srepid equals srepId, in no fixed order.
     */
    @Query("select * from bp where srepid =:srepId and active = 1 and isnew = 1")
    fun getBpBySrep(srepId: Int): List<BpEntity>

    /**
     * Compares whole UTC calendar days built from millisecond timestamps. An endDate one second
     * into a day still counts a partner created late that same day. Unlike getLatestNewBp,
     * inactive partners are counted.
     */
    @Query("SELECT COUNT(id) FROM BP WHERE strftime('%Y-%m-%d', datetime(created_at/1000,'unixepoch')) BETWEEN  strftime('%Y-%m-%d', datetime(:startDate/1000,'unixepoch')) and strftime('%Y-%m-%d', datetime(:endDate/1000,'unixepoch')) AND isnew = 1")
    fun getCountNewBp(startDate: Long, endDate: Long): Int

    /**
     * Raw millisecond BETWEEN, both ends inclusive, with no active or isnew filter; newest first.
     */
    @Query("SELECT * FROM bp WHERE created_at BETWEEN :startDate AND :endDate ORDER BY created_at DESC")
    fun getBpByDate(startDate: Long, endDate: Long): List<BpEntity>

    /**
     * No active filter, so inactive partners are included.
     */
    @Query("select * from bp where cmpname like '%'||:query ||'%'  order by cmpname ")
    fun getListByNameBC3(query: String): PagingSource<Int, BpEntity>

    /**
     * In LIKE the underscore matches any one character. Rows sort by name.
     */
    @Query("SELECT * FROM bp WHERE cmpname NOT LIKE 'SERVD_%' AND active = 1 AND name LIKE '%' || :query || '%' ORDER BY name")
    fun getListBpCustByCmp(query: String): List<BpEntity>

    /**
     * Same filter as getListBpCustByCmp, paged and without ORDER BY.
     */
    @Query("SELECT * FROM bp WHERE cmpname NOT LIKE 'SERVD_%' AND active = 1 AND name LIKE '%' || :query || '%'")
    fun getListBpByCmp(query: String): PagingSource<Int, BpEntity>

    /**
     * LIMIT 12 caps the whole paged result at 12 rows, not each page.
     */
    @Query("SELECT * FROM bp WHERE cmpname NOT LIKE 'SERVD_%' AND active = 1 AND name LIKE '%' || :query || '%' LIMIT 12")
    fun getBpCustByCmp(query: String): PagingSource<Int, BpEntity>

    /**
     * Same rows as getListBpByCmp as a plain list, in no fixed order.
     */
    @Query("SELECT * FROM bp WHERE cmpname NOT LIKE 'SERVD_%' AND active = 1 AND name LIKE '%' || :query || '%'")
    fun getListBpCustByOwner(query: String): List<BpEntity>

    /**
     * Matches and sorts on cmpname and returns at most 25 rows overall.
     */
    @Query("select * from bp where cmpname like '%'||:query ||'%'  and active = 1 order by cmpname Limit 25")
    fun getListBpByAddress(query: String): PagingSource<Int, BpEntity>

    /**
     * Substring match on name, active partners only, sorted by name.
     */
    @Query("select * from bp where name like '%'||:query ||'%'  and active = 1 order by name")
    fun getListBpByName(query: String): PagingSource<Int, BpEntity>

    /**
     * LEFT JOIN keeps partners with no address, and DISTINCT folds a partner that matches through
     * several addresses into one row. code is compared with LIKE and no added wildcards, so it
     * must match in full, ignoring ASCII case. There is no active filter; the highest id comes
     * first.
     */
    @Query("SELECT DISTINCT T1.* FROM bp AS T1 LEFT JOIN bpaddr AS T2 ON T1.id = T2.bp_id WHERE T2.phone LIKE '%' || :query || '%' OR T2.phone LIKE '%' || :query || '%' OR T1.cmpname LIKE '%' || :query || '%' OR T1.name LIKE '%' || :query || '%' OR T1.code LIKE :query ORDER BY T1.id DESC " )
    fun getBpCustByAddress(query: String): PagingSource<Int, BpEntity>

    /**
     * Same query as getBpCustByAddress, returned as a plain list.
     */
    @Query("SELECT DISTINCT T1.* FROM bp AS T1 LEFT JOIN bpaddr AS T2 ON T1.id = T2.bp_id WHERE T2.phone LIKE '%' || :query || '%' OR T2.phone LIKE '%' || :query || '%' OR T1.cmpname LIKE '%' || :query || '%' OR T1.name LIKE '%' || :query || '%' OR T1.code LIKE :query ORDER BY T1.id DESC " )
    fun getListBpCustByAddress(query: String): List<BpEntity>

    /**
     * Only new partners, newest first; no column holds an expiry date.
     */
    @Query("SELECT * FROM BP WHERE isnew = 1 ORDER BY created_at DESC ")
    fun getListRekomBp(): List<BpEntity>

    /**
     * The rows the customer queries exclude, newest first, with no active or isnew filter.
     */
    @Query("SELECT * FROM BP WHERE cmpname LIKE 'SERVD_%' ORDER BY created_at DESC ")
    fun getListRekomBpBc3(): List<BpEntity>

    /**
     * Active new partners, newest first.
     */
    @Query("SELECT * FROM bp WHERE isnew = 1 AND active = 1 ORDER BY created_at DESC")
    fun getNewBpList(): PagingSource<Int, BpEntity>


}
