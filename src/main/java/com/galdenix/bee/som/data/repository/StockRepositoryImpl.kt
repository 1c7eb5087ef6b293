/*
 * Serves stock lists to the domain layer from a local stock table that is refreshed from one of
 * two remote APIs: the bc2 service through api2Utils and the bc3 service through api3Utils. Most
 * list methods build an anonymous NetworkDatabaseBoundResource. Its saveCallResult clears some or
 * all stock rows and writes the mapped response, its shouldFetch decides whether to call the
 * network, and its loadFormDB reads and enriches rows from the DAOs. The remaining methods are
 * plain DAO reads or writes moved onto iodispatcher. Every method shares one stock table, so a
 * refresh through one method replaces rows that another reads.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.CrcDao
import com.galdenix.bee.som.data.data_source.local.dao.ItemDao
import com.galdenix.bee.som.data.data_source.local.dao.PriceDao
import com.galdenix.bee.som.data.data_source.local.dao.StockDao
import com.galdenix.bee.som.data.data_source.local.dao.UnitDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.StockResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.StockBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.ItemDataMapper
import com.galdenix.bee.som.domain.mapper.StockDataMapper
import com.galdenix.bee.som.domain.mapper.UnitDataMapper
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.model.Stock
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.domain.repository.StockRepository
import com.galdenix.bee.som.utils.BeePreferenceManager

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * All DAOs and both API helpers are injected. iodispatcher is the dispatcher that the plain flows
 * and suspend writes below switch to.
 */
class StockRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val stockDao: StockDao,
    private val itemDao: ItemDao,
    private val priceDao: PriceDao,
    private val crcDao: CrcDao,
    private val unitDao: UnitDao,
    private val iodispatcher: CoroutineDispatcher,
    private val beePreferenceManager: BeePreferenceManager
) : StockRepository {

    /**
     * Each refresh empties the whole stock table before inserting. whId only narrows the request,
     * not the delete, so rows cached for other warehouses are dropped too.
     */
    override fun getLastesStockList(whId: Int?): Flow<Resource<List<Stock>>> {
        return object : NetworkDatabaseBoundResource<StockResponse, List<Stock>>() {
            override suspend fun saveCallResult(data: StockResponse) {
                stockDao.deleteAll()
                val result = data.stockModels.map { item ->
                    StockDataMapper.fromNetworkToDb(item)
                }
                stockDao.insertBulk(result)
            }

            /**
             * Returns true whatever the cached list holds, so the decision never depends on local
             * data.
             */
            override fun shouldFetch(data: List<Stock>?): Boolean {
                return true
            }

            override suspend fun createCall(): Flow<ApiResponse<StockResponse>> {
                return api2Utils.getStockApiService().getItemStock(whId)
            }

            override suspend fun loadFormDB(): List<Stock> {
                val result = stockDao.getStockList("").map { data ->
                    StockDataMapper.fromDbToDomain(data)
                }
                return result
            }
        }.getAsFlow()
    }

    /**
     * Refreshes and reads the stock of one item in one warehouse. The request sends the item and
     * warehouse codes, while the delete and the read use their ids.
     */
    override fun getStockByItem(
        item: Item,
        wh: Wh,
        query: String
    ): Flow<Resource<List<Stock>>> {
        return object : NetworkDatabaseBoundResource<StockResponse, List<Stock>>() {
            override suspend fun saveCallResult(data: StockResponse) {
                // Only this item and warehouse pair is removed, so stock cached for other items
                // and warehouses survives the refresh.
                stockDao.deleteStockByItemAndWh(item.id, wh.id)

                // The lambda parameter item shadows the item argument. item.id on the line above
                // still refers to the argument, while here item is a network stock model.
                val result = data.stockModels.map { item ->
                    StockDataMapper.fromNetworkToDb(item)
                }
                stockDao.insertBulk(result)
            }

            /**
             * A non-empty query is answered from the cached rows alone. Only an empty query
             * triggers a refresh.
             */
            override fun shouldFetch(data: List<Stock>?): Boolean {
                return query.isEmpty()
            }

            override suspend fun loadFormDB(): List<Stock> {
                val result =
                    stockDao.getStockByItemAndWh(item.id, wh.id, query)
                        .map { item ->
                            StockDataMapper.fromDbToDomain(item).apply {
                                // Each stock row costs one extra unit query. For example, five
                                // rows of the same item make five identical getUnitByItem lookups.
                                unitList = unitDao.getUnitByItem(this.itemId).map {
                                    UnitDataMapper.fromDbToDomain(it)
                                }
                            }
                        }
                return result
            }

            override suspend fun createCall(): Flow<ApiResponse<StockResponse>> {
                return api2Utils.getStockApiService()
                    .getStockByItem(item.code, wh.code)
            }
        }.getAsFlow()

    }

    /**
     * Reads cached rows for the item id only, without touching the network. flowOn runs the DAO
     * call on iodispatcher.
     */
    override fun getPidByItem(id: Int): Flow<List<Stock>> {
        return flow {
            val result = stockDao.getStockByItem(id).map {
                StockDataMapper.fromDbToDomain(it)
            }
            emit(result)
        }.flowOn(iodispatcher)

    }

    /**
     * Searches stock in warehouse wh. isScan decides whether query travels as the barcode or as
     * the item code, and sortDesc only chooses which DAO query orders the cached result.
     */
    override fun getItemStock(
        wh: Wh,
        query: String,
        sortDesc: Boolean,
        isScan: Boolean,
    ): Flow<Resource<List<Stock>>> {
        return object : NetworkDatabaseBoundResource<StockResponse, List<Stock>>() {
            override suspend fun saveCallResult(data: StockResponse) {
                // deleteAll clears every warehouse's rows, not just those of wh, before the fresh
                // response is written.
                stockDao.deleteAll()
                val result = data.stockModels.map { item ->
                    StockDataMapper.fromNetworkToDb(item)
                }
                stockDao.insertBulk(result)

                // The timestamp is written only after the insert has finished, so a failed insert
                // leaves lastCekStok unchanged. first() reads the current preferences once, and
                // copy changes only lastCekStok.
                val preference = beePreferenceManager.getSomPreferences().first()
                beePreferenceManager.updateSomPreferences(
                    preference.copy(lastCekStok = Date().time)
                )
            }

            override fun shouldFetch(data: List<Stock>?): Boolean {
                return query.isEmpty()
            }

            override suspend fun createCall(): Flow<ApiResponse<StockResponse>> {

                // Only an empty query is fetched (see shouldFetch), so the item code or barcode
                // goes out empty and the warehouse's whole stock comes back.
                return if (!isScan) {
                    api2Utils.getStockApiService()
                        .getItemStock(itemCode = query, barcode = "", whCode = wh.code)
                } else {
                    api2Utils.getStockApiService()
                        .getItemStock("", query, wh.code)
                }
            }


            override suspend fun loadFormDB(): List<Stock> {
                // This check is the inverse of shouldFetch. An empty query refreshes the table but
                // yields an empty list, while a non-empty query skips the network and searches the
                // cached rows.
                if (query.isEmpty()) {
                    return arrayListOf()
                }
                val result = if (sortDesc) {
                    stockDao.getStockListDesc(query)
                } else {
                    stockDao.getStockList(query)
                }

                val calculation = result.map { stock ->
                    val mappedStock = StockDataMapper.fromDbToDomain(stock)

                    // item and item2 load the same row. item supplies the plain name, and item2 is
                    // mapped into the domain Item.
                    val item = itemDao.getItemById(mappedStock.itemId)
                    val itemPrice = priceDao.getPriceByPriceLvlItem(1, mappedStock.itemId, 1)
                    // The currency symbol is only shown when the item has a price
                    val crc = if (itemPrice != null) crcDao.getCrcById(1) else null
                    val item2 = itemDao.getItemById(mappedStock.itemId)

                    mappedStock.apply {
                        // A missing item, price or currency falls back to an empty name, a zero
                        // price and an empty symbol.
                        itemName = item?.name ?: ""
                        harga = itemPrice?.price1 ?: BigDecimal.ZERO
                        symbol = crc?.symbol ?: ""
                        this.item = item2?.let { ItemDataMapper.fromDbToDomain(it) }
                        unitList = unitDao.getUnitByItem(mappedStock.itemId).map { unit ->
                            val unitMap = UnitDataMapper.fromDbToDomain(unit)
                            // stokWh is the item's total in wh and does not depend on the unit. An
                            // item with three units makes three identical getTotalStokByWh calls,
                            // each unit gets the same total, and a null total becomes zero.
                            unitMap.stokWh = stockDao.getTotalStokByWh(
                                mappedStock.itemId,
                                wh.id,
                            ) ?: BigDecimal.ZERO
                            unitMap
                        }
                    }
                }
                return calculation
            }

        }.getAsFlow()
    }

    /**
     * Emits a single value and completes. A null total from the DAO is replaced with zero.
     */
    override fun getTotalStokByWh(itemId: Int, whId: Int): Flow<BigDecimal> {
        return flow<BigDecimal> {
            val result = stockDao.getTotalStokByWh(itemId, whId) ?: BigDecimal.ZERO
            emit(result)
        }.flowOn(iodispatcher)
    }

    override suspend fun getPageStockBC3(): Flow<Resource<PageCountBc3Response>> {
        // The table is cleared as soon as this function is called, before the returned flow is
        // collected or the page count requested. The table therefore stays empty even if that
        // request fails.
        withContext(iodispatcher) {
            stockDao.deleteAll()
        }
        // Only createCall is supplied, so nothing here stores the page count locally.
        return object : NetworkBoundResource<PageCountBc3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> {
                return api3Utils.getStockApiService().getPageStockBC3()
            }

        }.getAsFlow()

    }

    /**
     * Loads one bc3 page into the table that getPageStockBC3 cleared.
     */
    override fun getLatestStockBC3(page: Int): Flow<Resource<List<Stock>>> {
        return object : NetworkDatabaseBoundResource<StockBc3Response, List<Stock>>() {
            override suspend fun saveCallResult(data: StockBc3Response) {
                val stocks = data.data.map { item ->
                    StockDataMapper.fromNetworkBc3ToDb(item)
                }
                // Inserts without deleting, so rows from earlier pages stay in the table alongside
                // this one.
                stockDao.insertBulk(stocks)
            }

            override fun shouldFetch(data: List<Stock>?): Boolean {
                return true
            }

            override suspend fun loadFormDB(): List<Stock> {
                val stocks = stockDao.getStockList("").map { data ->
                    StockDataMapper.fromDbToDomain(data)
                }
                return stocks
            }

            override suspend fun createCall(): Flow<ApiResponse<StockBc3Response>> {
                return api3Utils.getStockApiService().getStockListBC3(page)
            }
        }.getAsFlow()

    }

    /**
     * Behaves like getItemStock for bc3, but takes a warehouse id instead of a Wh.
     */
    override fun getItemStockBC3(
        whid: Int,
        query: String,
        sortDesc: Boolean,
        isScan: Boolean
    ): Flow<Resource<List<Stock>>> {
        return object : NetworkDatabaseBoundResource<StockBc3Response, List<Stock>>() {
            override suspend fun saveCallResult(data: StockBc3Response) {
                // Unlike getItemStock, this refresh writes no lastCekStok timestamp.
                stockDao.deleteAll()
                val result = data.data.map { item ->
                    StockDataMapper.fromNetworkBc3ToDb(item)
                }
                stockDao.insertBulk(result)
            }

            override fun shouldFetch(data: List<Stock>?): Boolean {
                return query.isEmpty()
            }

            override suspend fun createCall(): Flow<ApiResponse<StockBc3Response>> {
                // With isScan the query goes along with the warehouse id. Otherwise only whid is
                // sent.
                return if (isScan) {
                    api3Utils.getStockApiService().getItemStockBC3(whid, query)
                } else {
                    api3Utils.getStockApiService().getItemStockBC3(whid)
                }
            }

            override suspend fun loadFormDB(): List<Stock> {
                // Same rule as getItemStock: an empty query returns an empty list, even right
                // after a refresh.
                if (query.isEmpty()){
                    return arrayListOf()
                }
                val result = if (sortDesc) {
                    stockDao.getStockListDesc(query)
                } else {
                    stockDao.getStockList(query)
                }

                val calculation = result.map { stock ->
                    val mappedStock = StockDataMapper.fromDbToDomain(stock)

                    val itemPrice = priceDao.getPriceByPriceLvlItem(1, mappedStock.itemId, 1)
                    val item = itemDao.getItemById(mappedStock.itemId)
                    // The currency symbol is only shown when the item has a price
                    val crc = if (itemPrice != null) crcDao.getCrcById(1) else null
                    val item2 = itemDao.getItemById(mappedStock.itemId)

                    mappedStock.apply {
                        itemName = item?.name ?: ""
                        harga = itemPrice?.price1 ?: BigDecimal.ZERO
                        symbol = crc?.symbol ?: ""
                        this.item = item2?.let { ItemDataMapper.fromDbToDomain(it) }
                        unitList = unitDao.getUnitByItem(mappedStock.itemId).map { unit ->
                            val unitMap = UnitDataMapper.fromDbToDomain(unit)
                            // Computes the same per-unit warehouse total as getItemStock, using
                            // whid directly.
                            unitMap.stokWh = stockDao.getTotalStokByWh(
                                mappedStock.itemId,
                                whid
                            )
                                ?: BigDecimal.ZERO
                            unitMap
                        }
                    }
                }

                return calculation
            }

        }.getAsFlow()
    }

    /**
     * The bc3 counterpart of getStockByItem. The request sends item.id rather than the item and
     * warehouse codes.
     */
    override fun getStockItemPidBC3(
        item: Item,
        whId: Int,
        query: String
    ): Flow<Resource<List<Stock>>> {
        return object : NetworkDatabaseBoundResource<StockBc3Response, List<Stock>>() {
            override suspend fun saveCallResult(data: StockBc3Response) {
                // Clears only this item's rows in whId before inserting, so other cached stock is
                // kept.
                stockDao.deleteStockByItemAndWh(item.id, whId)
                // item here is the bc3 network model. It shadows the argument, which the delete
                // above has already used.
                val result = data.data.map { item ->
                    StockDataMapper.fromNetworkBc3ToDb(item)
                }
                stockDao.insertBulk(result)
            }

            /**
             * A non-empty query is served from the cache without a refresh.
             */
            override fun shouldFetch(data: List<Stock>?): Boolean {
                return query.isEmpty()
            }

            override suspend fun loadFormDB(): List<Stock> {

                val result =
                    stockDao.getStockByItemAndWh(item.id, whId, query)
                        .map { item ->
                            StockDataMapper.fromDbToDomain(item).apply {
                                unitList = unitDao.getUnitByItem(this.itemId).map {
                                    UnitDataMapper.fromDbToDomain(it)
                                }
                            }
                        }

                return result
            }

            override suspend fun createCall(): Flow<ApiResponse<StockBc3Response>> {
                return api3Utils.getStockApiService()
                    .getStockByItemBC3(item.id, whId)
            }
        }.getAsFlow()
    }

    /**
     * Looks up a single cached stock row for the item in the warehouse, optionally narrowed by
     * pid.
     */
    override fun getByItemWhThrow(
        itemId: Int,
        pid: String?,
        whId: Int
    ): Flow<Stock?> {
        return flow {
            // A non-null pid selects the three-argument DAO query. A null pid falls back to the
            // item and warehouse alone.
            val stocks = if (pid != null) {
                stockDao.getByItemWhThrow(itemId, whId, pid)
            } else {
                stockDao.getByItemWhThrow(itemId, whId)
            }?.let { stock ->
                if (stock.id != null) {
                    StockDataMapper.fromDbToDomain(stock)
                } else {
                    null
                }
            }
            emit(stocks)
        }.flowOn(iodispatcher)
    }

    /**
     * Suspends until the DAO update has finished on iodispatcher. The domain Stock is mapped back
     * to its database form before the update.
     */
    override suspend fun updateStock(stock: Stock) {
        withContext(iodispatcher){
            stockDao.update(StockDataMapper.fromDomainToDb(stock))
        }
    }


}
