/*
 * Declares one endpoint that posts a LogdBC3Post to the logdetail create path and decodes the
 * reply as LogdBC3Response.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.post.LogdBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.LogdBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Its proxy comes from Api3Utils.getLogdApiService, built on getClientApi.
 */
interface LogdApiService {
    ///sale/plugin/som/logdetail/create
    @POST("sale/plugin/som/logdetail/create")
    fun postlogd(@Body logdBC3Post: LogdBC3Post): Flow<ApiResponse<LogdBC3Response>>
}
