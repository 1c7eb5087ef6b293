/*
 * Sends saleno or sono checks to the server with an issom flag, and posts a PostAllModel to
 * /api/v2/sync from the host root; each of the three calls returns the raw ResponseBody.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.post.PostAllModel
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SyncApiService {

    /**
     * The Boolean goes out as text, for example issom=true.
     */
    @GET("v1/salecheck")
    fun getCheckSale(
        @Query("saleno") trxno: String,
        @Query("issom") isSom: Boolean
    ): Flow<ApiResponse<ResponseBody>>

    @POST("/api/v2/sync")
    fun postSyncAll(
        @Body postAll: PostAllModel
    ): Flow<ApiResponse<ResponseBody>>

    @GET("v1/socheck")
    fun getCheckSo(
        @Query("sono") trxno: String,
        @Query("issom") isSom: Boolean
    ): Flow<ApiResponse<ResponseBody>>
}
