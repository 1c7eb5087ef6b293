/*
 * Fetches prices from v2/price one page at a time; getPriceCount calls the same path with
 * getpagecount=1 so the caller knows how many pages to loop through.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PriceResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface PriceApiService {

    @GET("v2/price")
    fun getPrice(
        @Query("page") page: Int
    ): Flow<ApiResponse<PriceResponse>>

    @GET("v2/price?getpagecount=1")
    fun getPriceCount(): Flow<ApiResponse<PageCountResponse>>
}
