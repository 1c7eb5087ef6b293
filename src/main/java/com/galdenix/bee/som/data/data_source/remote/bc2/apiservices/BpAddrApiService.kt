/*
 * Fetches the initialbpaddr list page by page, with getBpCount hitting the same path plus
 * getpagecount=1 so the caller knows how many pages to request.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAddrResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface BpAddrApiService {

    @GET("v2/initialbpaddr")
    fun getBpList(
        @Query("page") page: Int
    ): Flow<ApiResponse<BpAddrResponse>>

    @GET("v2/initialbpaddr?getpagecount=1")
    fun getBpCount(): Flow<ApiResponse<PageCountResponse>>
}
