/*
 * Declares one POST that creates an srep record from a SrepBC3Post body and returns the reply as
 * PostSrepBC3Response.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.post.SrepBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PostSrepBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Obtained through Api3Utils.getSrepApiService.
 */
interface SrepApiService {
    ///master/srep/create
    @POST("master/srep/create")
    fun postSrep(@Body srepBC3Post : SrepBC3Post): Flow<ApiResponse<PostSrepBC3Response>>
}
