/*
 * Declares the bill endpoints: a paged bill query, its page count, and a payment post whose reply
 * is kept as a raw ResponseBody rather than parsed.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.post.BillBC3PayPost
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BillBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface BillApiService {
    ///sale/plugin/sompenagihan
    @GET("sale/plugin/sompenagihan")
    fun getListBillBC3(@QueryMap map: Map<String,String>): Flow<ApiResponse<BillBC3Response>>
    /**
     * Hits the same path as getListBillBC3, with each map entry sent as a query parameter, but
     * decodes the reply as PageCountBc3Response.
     */
    @GET("sale/plugin/sompenagihan")
    fun getPageCountBC3(@QueryMap map: Map<String,String>): Flow<ApiResponse<PageCountBc3Response>>
    ///cash/rcv/create
    @POST("cash/rcv/create")
    fun postBillPayBC3(@Body billBC3PayPost: BillBC3PayPost): Flow<ApiResponse<ResponseBody>>

}
