/*
 * Fetches the initialbpaccount list one page at a time; getBpCount asks the same path with
 * getpagecount=1 for the number of pages, so a caller can loop page numbers up to it.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAccResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface BpAccApiService {

    @GET("v2/initialbpaccount")
    fun getBpList(
        @Query("page") page: Int
    ): Flow<ApiResponse<BpAccResponse>>

    @GET("v2/initialbpaccount?getpagecount=1")
    fun getBpCount(): Flow<ApiResponse<PageCountResponse>>
}
