/*
 * Retrofit calls for item data: a single item by id, the initialitem and itembranch lists fetched
 * one page at a time with a matching page-count call for each, and the itemtaxsingle data in one
 * request.
 */
package com.galdenix.bee.som.data.data_source.remote.bc2.apiservices

import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemBranchResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemTaxResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ItemApiService {

    /**
     * Calls that omit id send the default 317, so the path becomes v1/item/317; any other id
     * replaces it in the {id} segment.
     */
    @GET("v1/item/{id}")
    fun getItem(
        @Path("id") id: Int = 317
    ): Flow<ApiResponse<ItemResponse>>

    @GET("v2/initialitem")
    fun getInitialItem(
        @Query("page") page: Int
    ): Flow<ApiResponse<ItemResponse>>

    @GET("v2/initialitem?getpagecount=1")
    fun getItemCount(): Flow<ApiResponse<PageCountResponse>>

    @GET("v1/itemtaxsingle")
    fun getItemTax(): Flow<ApiResponse<ItemTaxResponse>>

    @GET("v2/itembranch")
    fun getItemBranch(
        @Query("page") page: Int
    ): Flow<ApiResponse<ItemBranchResponse>>

    @GET("v2/itembranch?getpagecount=1")
    fun getItemBranchCount(): Flow<ApiResponse<PageCountResponse>>
}
