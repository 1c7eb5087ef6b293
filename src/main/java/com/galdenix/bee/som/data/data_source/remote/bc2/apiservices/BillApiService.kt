/*
 * Posts a bill payment and reads bill lists from v1/penagihan; both GET calls copy every entry of
 * the caller's map into the query string, and the page-count variant keeps a fixed flag ahead of
 * them.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.post.BillPayPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BillResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountBillResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface BillApiService {

    @POST("v1/rcv")
    fun postBillPay(
        @Body billPayPost: BillPayPost
    ): Flow<ApiResponse<ResponseBody>>

    @GET("v1/penagihan")
    fun getBill(
        @QueryMap map: Map<String, String>
    ): Flow<ApiResponse<BillResponse>>

    /**
     * For example, map {status=open} yields v1/penagihan?getPageCount=true&status=open.
     */
    @GET("v1/penagihan?getPageCount=true")
    fun getPageCount(
        @QueryMap map: Map<String, String>
    ): Flow<ApiResponse<PageCountBillResponse>>
}
