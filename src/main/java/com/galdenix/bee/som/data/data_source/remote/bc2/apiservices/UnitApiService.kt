/*
 * Declares the BC 2 unit download. getUnitCount asks for the page count, and getInitialUnit
 * fetches one page of units. Both use relative paths under the API client's base URL.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.UnitResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface UnitApiService {
    /**
     * Paged, with the total from getUnitCount.
     */
    @GET("v2/initialunit")
    fun getInitialUnit(
        @Query("page") page: Int
    ): Flow<ApiResponse<UnitResponse>>

    /**
     * The query is fixed in the path, so this call takes no arguments. It reaches getInitialUnit's
     * endpoint with that flag instead of a page.
     */
    @GET("v2/initialunit?getpagecount=1")
    fun getUnitCount(): Flow<ApiResponse<PageCountResponse>>
}
