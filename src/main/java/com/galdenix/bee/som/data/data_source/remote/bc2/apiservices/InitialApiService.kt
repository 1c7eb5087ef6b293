/*
 * One GET on v2/initial with no parameters, returning the initial data wrapped in ApiResponse and
 * delivered through a Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.InitialResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface InitialApiService {

    @GET("v2/initial")
    fun getInitial(): Flow<ApiResponse<InitialResponse>>
}
