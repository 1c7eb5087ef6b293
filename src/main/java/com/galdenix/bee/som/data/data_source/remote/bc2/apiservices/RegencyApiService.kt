/*
 * Fetches one page of regencies from master/regency/list; no page-count call is offered, so the
 * caller chooses the page numbers.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.RegencyResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface RegencyApiService {

    @GET("master/regency/list")
    fun getRegencyList(
        @Query("page") page: Int
    ): Flow<ApiResponse<RegencyResponse>>
}
