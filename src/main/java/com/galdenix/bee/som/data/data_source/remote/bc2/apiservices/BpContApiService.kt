/*
 * Fetches initialbpcont records page by page; getBpCount calls the same path with getpagecount=1
 * so the caller can learn how many pages to request.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpContResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface BpContApiService {

    @GET("v2/initialbpcont")
    fun getBpList(
        @Query("page") page: Int
    ): Flow<ApiResponse<BpContResponse>>

    @GET("v2/initialbpcont?getpagecount=1")
    fun getBpCount(): Flow<ApiResponse<PageCountResponse>>
}
