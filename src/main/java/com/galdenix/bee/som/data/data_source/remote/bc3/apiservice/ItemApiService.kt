/*
 * Declares the item init endpoints for items, item branches, units and item sale tax. Each path
 * appears twice: a call without page, decoded as PageCountBc3Response, and a list call that takes
 * a page query. The same URL therefore yields either the count or one page of rows, depending on
 * whether page is sent.
 */
package com.galdenix.bee.som.data.data_source.remote.bc3.apiservice

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemBranchBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemTaxBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemUnitBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query

interface ItemApiService {
    ///item/init
    @GET("item/init")
    fun getItemBC3Count(): Flow<ApiResponse<PageCountBc3Response>>
    /**
     * The int is written as its decimal string, so page=1 sends item/init?page=1.
     */
    @GET("item/init")
    fun getItemList(@Query("page") page: Int): Flow<ApiResponse<ItemBc3Response>>
    ///item/init/itembranch
    @GET("item/init/itembranch")
    fun getItemBranchCount(): Flow<ApiResponse<PageCountBc3Response>>
    @GET("item/init/itembranch")
    fun getItemBranchList(@Query("page") page: Int): Flow<ApiResponse<ItemBranchBC3Response>>
    ///item/init/unit
    @GET("item/init/unit")
    fun getUnitBC3Count(): Flow<ApiResponse<PageCountBc3Response>>
    @GET("item/init/unit")
    fun getUnitList(@Query("page") page: Int): Flow<ApiResponse<ItemUnitBc3Response>>
    ///item/init/itemsaletax
    @GET("item/init/itemsaletax")
    fun getItemTaxCount(): Flow<ApiResponse<PageCountBc3Response>>
    @GET("item/init/itemsaletax")
    fun getItemTaxList(@Query("page") page: Int): Flow<ApiResponse<ItemTaxBC3Response>>

}
