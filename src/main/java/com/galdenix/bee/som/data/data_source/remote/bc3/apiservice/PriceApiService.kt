/*
 * Declares the price init endpoint in two forms: without page it yields the page count, and with
 * page it yields one page of prices.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PriceBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query

interface PriceApiService {
    ///item/init/price
    @GET("item/init/price")
    fun getPriceBC3Count(): Flow<ApiResponse<PageCountBc3Response>>
    /**
     * For example, page=2 requests item/init/price?page=2.
     */
    @GET("item/init/price")
    fun getPriceList(@Query("page") page: Int): Flow<ApiResponse<PriceBc3Response>>

}
