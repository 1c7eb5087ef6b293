package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetPostResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.UsrSetResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UsrSetApiService {
    /**
     * The user settings (branch, warehouse, salesman, cash) of the logged-in user.
     */
    @GET("v1/usrset")
    fun getUsrSet(): Flow<ApiResponse<UsrSetResponse>>

    /**
     * The body holds one setting, e.g. {"wh":"3"}.
     */
    @POST("v1/usrset")
    fun postUsrSet(
        @Body post: JsonObject
    ): Flow<ApiResponse<UsrSetPostResponse>>
}
