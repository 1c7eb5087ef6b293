/*
 * Single GET that returns the whole branch list wrapped in an ApiResponse Flow; it takes no paging
 * parameter.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.BranchResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface BranchApiService {

    @GET("v1/branch")
    fun getBranchList(): Flow<ApiResponse<BranchResponse>>
}
