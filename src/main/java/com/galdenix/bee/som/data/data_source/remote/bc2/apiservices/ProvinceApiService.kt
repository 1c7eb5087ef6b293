/*
 * Fetches one page of provinces from master/province/list; there is no page-count call here, so
 * the caller decides which page numbers to request.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.ProvinceResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface ProvinceApiService {

    @GET("master/province/list")
    fun getProvinceList(
        @Query("page") page: Int
    ): Flow<ApiResponse<ProvinceResponse>>
}
