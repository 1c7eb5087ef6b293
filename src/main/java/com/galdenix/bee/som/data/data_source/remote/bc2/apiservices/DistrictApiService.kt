/*
 * Fetches one page of districts from master/district/list; no page-count call exists here, so the
 * caller picks the page numbers.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.DistrictResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface DistrictApiService {

    @GET("master/district/list")
    fun getDistrictList(
        @Query("page") page: Int
    ): Flow<ApiResponse<DistrictResponse>>
}
