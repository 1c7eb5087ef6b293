package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.ItemTax
import kotlinx.coroutines.flow.Flow

/**
 * Reads ItemTax through a Resource flow of the latest list, a BC3 page count with per-page fetch,
 * and two nullable lookups by item code or item id.
 */
interface ItemTaxRepository {
    fun getLatestItemTax() : Flow<Resource<List<ItemTax>>>
    /**
     * This call suspends and then returns a flow, so it must be invoked inside a coroutine before
     * the flow can be collected.
     */
    suspend fun getItemTaxBC3Count() : Flow<Resource<PageCountBc3Response>>
    fun getLatestItemTaxBC3(page : Int) : Flow<Resource<List<ItemTax>>>
    fun getItemTaxByCodeItem(codeItem : String) : Flow<ItemTax?>
    fun getItemTaxByItemId(itemid : Int) : Flow<ItemTax?>
}
