/*
 * Declares checkin storage and upload: suspend writes to local storage, Flow queries by date, bp,
 * transaction number and upload state, and Resource-wrapped uploads. BC2 takes every field as a
 * separate multipart RequestBody with an optional image part. BC3 splits this into a post model
 * plus a separate image post keyed by an id body.
 */
package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.data.data_source.remote.bc3.post.CheckinBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.CheckinImgBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Checkin
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface CheckinRepository {

    /**
     * Returns a Long from the write, while updateCheckin returns nothing.
     */
    suspend fun addUpdateCheckin(
        checkin: Checkin
    ) : Long

    suspend fun updateCheckin(
        checkin: Checkin
    )


    /**
     * Get checkin where date is specified
     */
    fun getCheckinByDate(
        start: Long,
        end: Long
    ): Flow<List<Checkin>>

    /**
     * get checkin
     */
    fun getCheckinByBp(
        bpId: Int
    ): Flow<List<Checkin>>


    /**
     * Get checkin count where date is specified
     */
    fun getCountCheckin(
        start: Long,
        end: Long
    ): Flow<Int>

    /**
     * The nullable type means a transNo with no matching checkin can emit null.
     */
    fun getCheckinBySo(
        transNo: String
    ): Flow<Checkin?>

    /**
     * checkin post
     */
    fun postCheckin(
        cust_id: RequestBody,
        coordinate: RequestBody,
        imgCheckin: MultipartBody.Part?,
        checkin_time: RequestBody,
        reftype: RequestBody,
        refno: RequestBody
    ) : Flow<Resource<ResponseBody>>


    /**
     * get checkin page
     */
    fun getCheckinPaged(
    ) : Flow<PagingData<Checkin>>


    /**
     * Lists checkins not yet uploaded; the bpid variant below narrows this to one bp.
     */
    fun getCheckinNotUploaded(
    ) : Flow<List<Checkin>>

    fun getCheckinByBpNotUploaded(
        bpid: Int
    ) : Flow<List<Checkin>>

    /**
     * Bc3 version
     */

    /**
     * checkin post
     */
    fun postCheckinBC3(
        checkin: CheckinBC3Post
    ) : Flow<Resource<CheckinBC3Response>>


    /**
     * checkin img post
     */
    fun postImgBC3Checkin(
        id : RequestBody,
        body: MultipartBody.Part?
    ) : Flow<Resource<CheckinImgBC3Response>>

    /**
     * update checkin bp id
     */
    suspend fun updateBpId(
        newBpId: Int,
        oldBpId: Int
    )

    /**
     * Takes no parameters, so no bp or date narrows what it resets.
     */
    suspend fun resetPendingCheckin(
    )
}
