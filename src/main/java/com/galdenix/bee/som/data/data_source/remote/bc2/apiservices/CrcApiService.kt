/*
 * Fetches the whole crc list from v1/crc in one unpaged GET, emitted as an ApiResponse through a
 * Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.CrcResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface CrcApiService {

    @GET("v1/crc")
    fun getCrcList(): Flow<ApiResponse<CrcResponse>>
}
