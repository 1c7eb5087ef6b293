/*
 * Reads cash data from v1/cash, filtered by the type string that the caller passes as the type
 * query parameter.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.CashResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface CashApiService {

    @GET("v1/cash")
    fun getCash(
        @Query("type") type: String
    ): Flow<ApiResponse<CashResponse>>

}
