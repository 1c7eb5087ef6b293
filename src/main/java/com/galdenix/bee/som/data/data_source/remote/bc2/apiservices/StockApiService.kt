/*
 * Queries v2/stock with three different filters: by warehouse id, by item code and warehouse code,
 * or by itemname, barcode and warehouse code.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.StockResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface StockApiService {

    /**
     * A null wh_id makes Retrofit leave the parameter out, so the request is a bare v2/stock.
     */
    @GET("v2/stock")
    fun getItemStock(
        @Query("wh_id") wh_id: Int?
    ): Flow<ApiResponse<StockResponse>>

    @GET("v2/stock")
    fun getStockByItem(
        @Query("itemcode") itemCode: String,
        @Query("whcode") whCode: String
    ): Flow<ApiResponse<StockResponse>>

    @GET("v2/stock")
    fun getItemStock(
        @Query("itemname") itemCode: String,
        @Query("barcode") barcode: String,
        @Query("whcode") whCode: String
    ): Flow<ApiResponse<StockResponse>>
}
