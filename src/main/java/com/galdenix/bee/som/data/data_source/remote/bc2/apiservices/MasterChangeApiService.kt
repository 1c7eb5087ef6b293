/*
 * Single GET on v1/masterchange, with no parameters, whose reply is parsed as MasterChangeResponse
 * and emitted as an ApiResponse in a Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.MasterChangeResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface MasterChangeApiService {

    @GET("v1/masterchange")
    fun getMasterChange(): Flow<ApiResponse<MasterChangeResponse>>
}
