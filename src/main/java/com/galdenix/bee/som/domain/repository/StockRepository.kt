/*
 * Declares stock queries by item, warehouse (Wh) and Pid, in separate bc3 variants, with remote
 * lists wrapped in Resource and local totals or single rows as bare Flows.
 */
package com.galdenix.bee.som.domain.repository

import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.model.Wh
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

interface StockRepository {
    fun getStockByItem(item: Item, wh: Wh, query: String): Flow<Resource<List<Stock>>>
    fun getLastesStockList(whCode: Int?): Flow<Resource<List<Stock>>>
    /**
     * Emits the summed quantity as BigDecimal, keeping decimal stock amounts exact.
     */
    fun getTotalStokByWh(itemId: Int, whId: Int): Flow<BigDecimal>
    /**
     * pid is nullable, so a lookup can be made without a Pid value.
     */
    fun getByItemWhThrow(itemId: Int, pid: String?, whId: Int): Flow<Stock?>
    fun getItemStock(
        wh_id: Wh,
        query: String,
        sortDesc: Boolean,
        isScan: Boolean
    ): Flow<Resource<List<Stock>>>
    suspend fun updateStock(stock: Stock)

    /**
     * Pages are fetched one at a time; getPageStockBC3 gives the page count to loop over.
     */
    fun getLatestStockBC3(page: Int): Flow<Resource<List<Stock>>>
    fun getItemStockBC3(whid: Int, query: String,sortDesc : Boolean,isScan:Boolean): Flow<Resource<List<Stock>>>

    fun getStockItemPidBC3(item: Item, whId: Int, query: String,):Flow<Resource<List<Stock>>>

    fun getPidByItem(id:Int):Flow<List<Stock>>

    /**
     * Needs a coroutine to call even though it returns a Flow.
     */
    suspend fun getPageStockBC3(): Flow<Resource<PageCountBc3Response?>>
}
