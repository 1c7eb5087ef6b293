/*
 * Fetches the initialbpbptype list a page at a time; getBpBpTypeCount asks the same path with
 * getpagecount=1 for the page count, giving the caller the upper bound for its page loop.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpBpTypeResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface BpBpTypeApiService {

    @GET("v2/initialbpbptype")
    fun getBpBpType(
        @Query("page") page: Int
    ): Flow<ApiResponse<BpBpTypeResponse>>

    @GET("v2/initialbpbptype?getpagecount=1")
    fun getBpBpTypeCount(): Flow<ApiResponse<PageCountResponse>>
}
