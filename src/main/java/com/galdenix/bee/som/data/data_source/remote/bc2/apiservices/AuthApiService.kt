/*
 * Describes two Retrofit POST calls, login and DB post, each sending its body object as the
 * request payload and emitting the reply as an ApiResponse through a Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.post.DBPost
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LoginPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.DbResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.LoginResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApiService {

    /**
     * A leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/v1/auth/loginmobile")
    fun login(
        @Body lognPost : LoginPost
    ): Flow<ApiResponse<LoginResponse>>

    @POST("/v1/auth/apikey")
    fun postDB(
        @Body dbPost: DBPost
    ):  Flow<ApiResponse<DbResponse>>

}
