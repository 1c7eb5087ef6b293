/*
 * Fetches the full tax list from v1/tax in one unpaged GET, wrapped as an ApiResponse in a Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.TaxResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface TaxApiService {

    @GET("v1/tax")
    fun getTaxList(): Flow<ApiResponse<TaxResponse>>
}
