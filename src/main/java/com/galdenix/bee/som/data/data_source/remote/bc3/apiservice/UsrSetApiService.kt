/*
 * Declares one Retrofit endpoint that updates a user setting by sending a UsrSetBC3Post as the
 * request body and getting back a typed PostUsrSetBC3Response wrapped in ApiResponse inside a
 * Flow.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.post.UsrSetBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PostUsrSetBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface UsrSetApiService {

    /**
     * Retrofit fills {id} from userid, so a userid of 7 targets setting/usr/update/7.
     */
    @PUT("setting/usr/update/{id}")
    fun postUrsetBc3(
        @Body usrSetBC3Post: UsrSetBC3Post,
        @Path("id") userid: Int
    ): Flow<ApiResponse<PostUsrSetBC3Response>>
}
