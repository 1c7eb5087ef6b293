/*
 * Declares the Retrofit endpoints for choosing a database, logging a device in and refreshing a
 * token. Paths have no leading slash, so Retrofit resolves them against the base URL of whichever
 * client built the proxy. Because the return type is a Flow, that Retrofit instance needs a call
 * adapter able to produce Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc2.post.LoginPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.DbPost
import com.galdenix.bee.som.data.data_source.remote.bc3.model.auth.RefreshTokenPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.LoginBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.auth.RefreshTokenResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiService {
    ///auth/choosedb/device
    @POST("auth/choosedb/device")
    fun chooseDB(@Body dbPost: DbPost): Flow<ApiResponse<DbBC3Response>>

    ///prov/login/device
    @POST("prov/login/device")
    fun login(@Body lognPost: LoginPost): Flow<ApiResponse<LoginBC3Response>>

    /**
     * Same endpoint as refreshToken, but it returns a Call, so a caller can run it blocking with
     * execute() or queue it outside any coroutine.
     */
    @POST("auth/refreshtoken")
    fun refreshTokenSync(@Body refreshTokenPost: RefreshTokenPost): Call<RefreshTokenResponse>

    @POST("auth/refreshtoken")
    fun refreshToken(@Body refreshTokenPost: RefreshTokenPost): Flow<ApiResponse<RefreshTokenResponse>>

}
