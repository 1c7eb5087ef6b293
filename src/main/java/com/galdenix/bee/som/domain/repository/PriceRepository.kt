package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Price
import kotlinx.coroutines.flow.Flow

/**
 * Retrieves Price data through page counts and per-page fetches for two response sets, along with
 * unwrapped flows that list an item's prices or find one price.
 */
interface PriceRepository {
    fun getLatesPrice(page : Int) : Flow<Resource<List<Price>>>
    fun getByItemList(itemId : Int) : Flow<List<Price>>
    /**
     * All three ids are needed together, and the result is Price?, so a missing combination
     * surfaces as null.
     */
    fun getPriceByPriceLvl(priceLvlId : Int, itemId : Int, crcId: Int) : Flow<Price?>
    /**
     * Both count methods suspend and then return a flow, so each needs a coroutine before
     * collection.
     */
    suspend fun getPagePriceCount() : Flow<Resource<PageCountResponse>>

    //BC3
    suspend fun getPriceBC3Count() : Flow<Resource<PageCountBc3Response>>
    fun getLatestPriceBC3(page : Int) : Flow<Resource<List<Price>>>
}
