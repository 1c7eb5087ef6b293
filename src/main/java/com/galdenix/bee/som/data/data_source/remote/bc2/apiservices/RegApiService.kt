/*
 * One parameterless GET on v2/reg, its reply parsed as RegResponse and emitted as an ApiResponse
 * through a Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.RegResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface RegApiService {

    @GET("v2/reg")
    fun getReg(): Flow<ApiResponse<RegResponse>>
}
