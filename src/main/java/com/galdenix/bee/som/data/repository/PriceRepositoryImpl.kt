/*
 * Keeps a local price table in sync with one of two remote price services (bc2 or bc3) and serves
 * price lookups from that table. Each download starts with a count call, which empties the table
 * and then fetches the page count. After that, each page call fetches one page, maps its entries
 * to database rows and bulk-inserts them, while the database side reads the whole table back.
 * Calling the count method after some pages have been stored wipes them, so the count must come
 * before the page calls. Lookups read the same table on the injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.PriceDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PriceResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PriceBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.PriceDataMapper
import com.galdenix.bee.som.domain.model.Price
import com.galdenix.bee.som.domain.repository.PriceRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PriceRepositoryImpl @Inject constructor(
    private val priceDao: PriceDao,
    internal val api2Utils: Api2Utils,
    internal val api3Utils: Api3Utils,
    private val defDispatcher: CoroutineDispatcher,
) : PriceRepository {

    /**
     * The page number goes only to the bc2 request. loadFormDB reads the entire table, so for page
     * 3 the list holds pages 1 to 3 if those were stored since the last count call.
     */
    override fun getLatesPrice(page: Int): Flow<Resource<List<Price>>> {
        return object : NetworkDatabaseBoundResource<PriceResponse, List<Price>>() {
            override suspend fun createCall(): Flow<ApiResponse<PriceResponse>> {
                return api2Utils.getPriceApiService().getPrice(page)
            }

            override suspend fun loadFormDB(): List<Price> {
                return priceDao.getPriceList().map { priceDb ->
                    PriceDataMapper.fromDbToDomain(priceDb)
                }
            }

            override suspend fun saveCallResult(data: PriceResponse) {
                priceDao.insertBulk(data.data.map { priceData ->
                    PriceDataMapper.fromNetworkToDb(priceData)
                })
            }

            /**
             * Returning true for any cached data, including null, means each call goes to the
             * network rather than serving only what is stored.
             */
            override fun shouldFetch(data: List<Price>?): Boolean {
                return true
            }
        }.getAsFlow()
    }

    /**
     * The delete runs when this suspend function is called, before the returned flow is collected.
     * Local prices are therefore gone even if the flow is never collected or the count request
     * fails.
     */
    override suspend fun getPagePriceCount(): Flow<Resource<PageCountResponse>> {
        // Local prices are cleared before a fresh download starts
        withContext(defDispatcher) {
            priceDao.deleteAll()
        }
        return object : NetworkBoundResource<PageCountResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountResponse>> {
                return api2Utils.getPriceApiService().getPriceCount()
            }

        }.getAsFlow()
    }

    /**
     * Emits once with null when no row matches the price level, item and crcId triple. Later
     * database changes are not re-emitted.
     */
    override fun getPriceByPriceLvl(priceLvlId: Int, itemId: Int, crcId: Int): Flow<Price?> {
        return flow {
            val price = priceDao.getPriceByPriceLvlItem(priceLvlId, itemId, crcId)?.let {
                PriceDataMapper.fromDbToDomain(it)
            }
            emit(price)
        }.flowOn(defDispatcher)
    }

    /**
     * Emits a single list, which is empty when the item has no stored prices.
     */
    override fun getByItemList(itemId: Int): Flow<List<Price>> {
        return flow {
            val price = priceDao.getByItemList(itemId).map { mPrice ->
                PriceDataMapper.fromDbToDomain(mPrice)
            }
            emit(price)
        }.flowOn(defDispatcher)

    }

    /**
     * Same clear-then-count sequence as the bc2 variant, with the count taken from the bc3
     * service.
     */
    override suspend fun getPriceBC3Count(): Flow<Resource<PageCountBc3Response>> {
        // Local prices are cleared before a fresh download starts
        withContext(defDispatcher) {
            priceDao.deleteAll()
        }
        return object : NetworkBoundResource<PageCountBc3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> {
                return api3Utils.getPriceApiService().getPriceBC3Count()
            }
        }.getAsFlow()
    }

    /**
     * Mirrors the bc2 page download but maps entries with the bc3 mapper. Both variants write to
     * the same table, so mixing sources between count calls leaves rows from both.
     */
    override fun getLatestPriceBC3(page: Int): Flow<Resource<List<Price>>> {
        return object : NetworkDatabaseBoundResource<PriceBc3Response, List<Price>>() {
            override suspend fun createCall(): Flow<ApiResponse<PriceBc3Response>> {
                return api3Utils.getPriceApiService().getPriceList(page)
            }

            override suspend fun loadFormDB(): List<Price> {
                return priceDao.getPriceList().map { priceDb ->
                    PriceDataMapper.fromDbToDomain(priceDb)
                }
            }

            override suspend fun saveCallResult(data: PriceBc3Response) {
                priceDao.insertBulk(data.data.map { priceData ->
                    PriceDataMapper.fromNetworkBc3ToDb(priceData)
                })
            }

            override fun shouldFetch(data: List<Price>?): Boolean {
                return true
            }
        }.getAsFlow()
    }
}
