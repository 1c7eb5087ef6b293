package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.data.data_source.remote.bc2.post.BpPostModel
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpReturn
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.post.BpPostBC3Model
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Bp
import kotlinx.coroutines.flow.Flow

/**
 * Lookups by id, name or code emit nullable Bp, so callers must handle a missing match. Remote
 * calls emit Resource.
 */
interface BpRepository {

    /**
     * Unlike addUpdateBp, this returns nothing and has no isFOB flag.
     */
    suspend fun updateBp(
        bp: Bp
    )

    /**
     * This takes the whole Bp rather than an id.
     */
    suspend fun deleteBp(
        bp: Bp
    )

    /**
     * This may emit null when no bp has this id.
     */
    fun getBpById(
        id: Int
    ): Flow<Bp?>

    fun getBpByName(
        name: String
    ): Flow<Bp?>

    fun getBpByCode(
        code: String
    ): Flow<Bp?>

    /**
     * Among the bp writes, only this one returns a value.
     */
    suspend fun addUpdateBp(
        bp: Bp,
        isFOB :  Boolean
    ) : Long


    /**
     * The page index is passed through as given, and callers pair it with the counts from
     * getPageBpCount.
     */
    fun getLastesBpList(
        page: Int
    ): Flow<Resource<List<Bp>>>


    /**
     * Get default customer
     */
    fun getDefaultBp(): Flow<Resource<Bp?>>

    /**
     * Get page count latest customer
     */
    fun getPageBpCount(
    ): Flow<Resource<PageCountResponse>>

    /**
     * Post bp to server
     */
    fun postBpAll(
        bpPost: BpPostModel
    ): Flow<Resource<BpReturn>>
    //Page list

    /**
     * Get active bp paged list
     */
    fun getActiveBpPagedList(
        query: String,
        lastIndexs: Int
    ): Flow<PagingData<Bp>>


    /**
     * This is a local read and has no Resource wrapper.
     */
    fun getBpNotUploaded(
    ): Flow<List<Bp>>

    /**
     * Get page count latest customer BC3
     */
    fun getPageBpBC3Count(
    ): Flow<Resource<PageCountBc3Response>>

    /**
     * This shares the BpReturn result type with postBpAll, so callers can handle both servers
     * alike.
     */
    fun postAllBpBC3(
        post: BpPostBC3Model
    ): Flow<Resource<BpReturn>>


    /**
     * Latest Bp BC3
     */

    fun getLatestBpBC3List(
        page: Int
    ): Flow<Resource<List<Bp>>>



    /**
     * get paged list bp by name
     */
    fun getListBpByName(
        query: String,
        lastId: Int
    ): Flow<PagingData<Bp>>


    /**
     * get list bp by srep
     */
    fun getBpBySrep(
        sreId: Int
    ): Flow<List<Bp>>

    /**
     * get bp by date
     */
    fun getBpByDate(
        startDate : Long,
        endDate : Long
    ): Flow<List<Bp>>


    /**
     * get list rekom bp
     */
    fun getListRekomBp(
    ): Flow<List<Bp>>

    /**
     * get list bp by condition
     */
    fun getBpList(
        query: String,
        idx: Int
    ): Flow<List<Bp>>

    /**
     * get list bp by condition for bp coordinate
     */
    fun getBpCoordinateList(
        query: String,
        lastId: Int,
        idSR : Int?
    ): Flow<List<Bp>>


    /**
     * get latest bp
     */
    fun getLatestNewBp(
        query: String,
        startDate: Long,
        endDate: Long
    ): Flow<PagingData<Bp>>

    /**
     * get count new bp
     */
    fun getCountNewBp(
        startDate: Long,
        endDate: Long
    ): Flow<Int>
}
