/*
 * Declares a single check against the appstore path for one plugin.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PluginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query

interface PluginApiService {
    /**
     * code goes out as the code query parameter and, being a non-null String, is always sent.
     */
    @GET("appstore/check")
    fun checkPlugin(@Query("code") code: String): Flow<ApiResponse<PluginResponse>>

}
