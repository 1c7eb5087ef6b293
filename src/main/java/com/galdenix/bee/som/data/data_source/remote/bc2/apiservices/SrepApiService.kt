/*
 * Reads and creates srep records on the same v1/srep path: GET returns a parsed SrepResponse,
 * while POST sends a SrepPost body and returns the raw ResponseBody.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.post.SrepPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.SrepResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SrepApiService {

    @GET("v1/srep")
    fun getSrep(): Flow<ApiResponse<SrepResponse>>

    @POST("v1/srep")
    fun postCreateSrep(
        @Body srepPost: SrepPost
    ): Flow<ApiResponse<ResponseBody>>
}
