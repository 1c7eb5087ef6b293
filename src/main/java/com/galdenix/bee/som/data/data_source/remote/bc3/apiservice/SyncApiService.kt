/*
 * Declares Retrofit sync endpoints; every call yields the unparsed ResponseBody wrapped in
 * ApiResponse inside a Flow, so parsing the body is left to callers.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.post.PostAllBC3Model
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SyncApiService {

    /**
     * The argument is sent as the saleno query parameter, so A1 requests v1/salecheck?saleno=A1;
     * getCheckSo builds its request the same way with sono.
     */
    @GET("v1/salecheck")
    fun getCheckSale(
        @Query("saleno") trxno: String
    ): Flow<ApiResponse<ResponseBody>>

    @GET("v1/socheck")
    fun getCheckSo(
        @Query("sono") trxno: String
    ): Flow<ApiResponse<ResponseBody>>

    @POST("syncpool/sync")
    fun postSyncAll(@Body postAll: PostAllBC3Model) : Flow<ApiResponse<ResponseBody>>

}
