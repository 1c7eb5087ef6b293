package com.galdenix.bee.som.domain.repository

import androidx.paging.PagingData
import com.galdenix.bee.som.data.data_source.local.model.LogdEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LogdPost
import com.galdenix.bee.som.data.data_source.remote.bc3.post.LogdBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.LogdBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Logd
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

/**
 * Stores and uploads Logd records. Posting a LogdPost yields the raw ResponseBody, writes suspend,
 * listing is paged through PagingData, and plain-list queries return records that are not uploaded
 * or belong to one bpid.
 */
interface LogdRepository {
    fun postLogd(logdPost: LogdPost) : Flow<Resource<ResponseBody>>
    suspend fun addLogd(logdEntity: LogdEntity)
    fun getListLogd() : Flow<PagingData<Logd>>
    suspend fun updateLogd(logd : Logd)
    fun getLogdNotUploaded() : Flow<List<Logd>>
    fun getLogdByBp(bpid : Int) : Flow<List<Logd>>
    /**
     * The new id comes first and the old id second; both are Int, so swapped arguments still
     * compile.
     */
    suspend fun updateBpId(newId : Int, oldId: Int)
    /**
     * Filters a startDate to endDate range of Long values together with a list of type strings,
     * and pages the result.
     */
    fun getByCurrentDate(startDate : Long, endDate : Long, typeList : List<String>) : Flow<PagingData<Logd>>

    //BC3
    fun postLogdBC3(logdBC3Post: LogdBC3Post) : Flow<Resource<LogdBC3Response>>
}
