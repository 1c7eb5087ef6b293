/*
 * Single GET on v1/cmp that returns the cmp data as an ApiResponse inside a Flow, with no
 * parameters.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.CmpResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface CmpApiService {

    @GET("v1/cmp")
    fun getCmp(): Flow<ApiResponse<CmpResponse>>
}
