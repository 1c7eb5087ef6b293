/*
 * Declares the stock init queries, which all share one path and differ only in the query
 * parameters they send.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.StockBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query

interface StockApiService {
    ///stock/init
    @GET("stock/init")
    fun getPageStockBC3(): Flow<ApiResponse<PageCountBc3Response>>

    /**
     * Retrofit drops a null id or barcode from the query, so getItemStockBC3(null, null) sends
     * bare stock/init, just like the count call, yet still decodes StockBc3Response.
     */
    @GET("stock/init")
    fun getItemStockBC3(@Query("wh_id") id: Int?, @Query("barcode") barcode: String?): Flow<ApiResponse<StockBc3Response>>
    @GET("stock/init")
    fun getItemStockBC3(@Query("wh_id") id: Int?): Flow<ApiResponse<StockBc3Response>>

    /**
     * whId is non-null, so wh_id is always sent, while item_id is left out when id is null.
     */
    @GET("stock/init")
    fun getStockByItemBC3(@Query("item_id") id: Int?, @Query("wh_id") whId: Int): Flow<ApiResponse<StockBc3Response>>

    @GET("stock/init")
    fun getStockListBC3(@Query("page") page: Int): Flow<ApiResponse<StockBc3Response>>


}
