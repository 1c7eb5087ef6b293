/*
 * Single unpaged GET on v1/grpprv returning the grpprv data as an ApiResponse emitted through a
 * Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.GrpPrvResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface GrpPrvApiService {

    @GET("v1/grpprv")
    fun getGrpPrv(): Flow<ApiResponse<GrpPrvResponse>>
}
