/*
 * Single unpaged GET on v1/pricelvl returning PriceLvlResponse as an ApiResponse inside a Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PriceLvlResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface PriceLvlApiService {

    @GET("v1/pricelvl")
    fun getPriceLvl(): Flow<ApiResponse<PriceLvlResponse>>
}
