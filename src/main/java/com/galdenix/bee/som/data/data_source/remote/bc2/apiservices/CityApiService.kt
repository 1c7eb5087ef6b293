/*
 * Fetches the complete city list in one GET, with no paging, wrapped in an ApiResponse Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.CityResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface CityApiService {

    @GET("v1/city")
    fun getCityList(): Flow<ApiResponse<CityResponse>>
}
