/*
 * Declares two GET calls without a body, one for the initial master payload and one for master
 * changes, each decoded into its own response type.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.InitialBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.MasterChangeBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET

interface MasterApiService {
    ///master/initial
    @GET("master/initial")
    fun getInitial(): Flow<ApiResponse<InitialBC3Response>>
    ///master/masterchg
    @GET("master/masterchg")
    fun getMasteChange(): Flow<ApiResponse<MasterChangeBC3Response>>
}
