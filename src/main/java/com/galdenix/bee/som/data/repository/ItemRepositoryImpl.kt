/*
 * Item repository combining two remote item APIs with the local item table, returning Flows of
 * domain Items. Page-count reads wrap a single network call in NetworkBoundResource and keep
 * nothing locally. The latest-list reads use NetworkDatabaseBoundResource: the server payload is
 * mapped to database entities and bulk-inserted through ItemDao, and the list handed back is read
 * from the DAO and mapped to domain Items. Lookups by id, barcode, active list and paged search
 * read only the DAO and run on defaultDispatcher. ItemDataMapper does every conversion between
 * network, database and domain shapes.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.ItemDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.ItemDataMapper
import com.galdenix.bee.som.domain.model.Item
import com.galdenix.bee.som.domain.repository.ItemRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class ItemRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val itemDao: ItemDao,
    private val defaultDispatcher: CoroutineDispatcher,
) : ItemRepository {

    /**
     * Only createCall is overridden, so the count comes straight from the api2 service with no
     * database step.
     */
    override fun getPageItemCount(): Flow<Resource<PageCountResponse>> {
        return object : NetworkBoundResource<PageCountResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountResponse>> {
                return api2Utils.getItemApiService().getItemCount()
            }
        }.getAsFlow()
    }

    /**
     * The page number reaches only the network call. The stored list is read back through
     * getItemList with no page, so the result can hold items from every page saved so far.
     */
    override fun getLastesItemList(page: Int): Flow<Resource<List<Item>>> {
        return object : NetworkDatabaseBoundResource<ItemResponse, List<Item>>() {


            override suspend fun createCall(): Flow<ApiResponse<ItemResponse>> {
                return api2Utils.getItemApiService().getInitialItem(page)
            }

            override suspend fun saveCallResult(data: ItemResponse) {
                // The api2 payload nests its items under data.item, and each one is converted to a
                // database entity before the bulk insert.
                val itemDb = data.data.item.map { itemEntity ->
                    ItemDataMapper.fromNetworkToDb(itemEntity)
                }
                itemDao.insertBulk(itemDb)
            }

            /**
             * Answers true for every cached value, null included, so the fetch decision never
             * depends on what is already stored.
             */
            override fun shouldFetch(data: List<Item>?): Boolean = true

            override suspend fun loadFormDB(): List<Item> {
                val itemDb = itemDao.getItemList()
                return itemDb.map { itemEntity ->
                    ItemDataMapper.fromDbToDomain(itemEntity)
                }
            }
        }.getAsFlow()
    }

    override suspend fun getActiveItemListPaged(
        query: String,
        usePid: Boolean,
        branchId: Int?,
    ): Flow<PagingData<Item>> {
        // The pager keeps at most 30 items in memory, three pages of 10, and shows no null
        // placeholders for unloaded rows. A non-null branchId chooses the branch-filtered DAO
        // query; a null one chooses the query that takes only the search text. Each emitted page
        // is then mapped to domain Items on defaultDispatcher.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                maxSize = 30,
            ),
            pagingSourceFactory = {
                if (branchId != null) {
                    itemDao.getActiveItemPagedListPid(
                        query = query,
                        branchId = branchId,
                    )
                } else {
                    itemDao.getActiveNotItemBranchPaged(query)
                }
            },
        ).flow.mapLatest{ item ->
            item.map { itemDb  ->
                ItemDataMapper.fromDbToDomain(itemDb)
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Emits one value and completes, null when no row has that id, so later database changes are
     * not seen.
     */
    override fun getItemById(id : Int): Flow<Item?> {
       return flow {
           val itemById = itemDao.getItemById(id = id)
           emit(itemById?.let { ItemDataMapper.fromDbToDomain(it) })
        }.flowOn(defaultDispatcher)
    }

    /**
     * The parameter named id is passed to the DAO as the barcode.
     */
    override fun getItemByBarcode(id: String): Flow<Item?> {
        return flow {
            val itemByBarcode = itemDao.getItemByBarcode(barcode = id)
            emit(itemByBarcode?.let { ItemDataMapper.fromDbToDomain(it) })
        }.flowOn(defaultDispatcher)
    }


    /**
     * The active list is read and mapped once, so collectors get a single snapshot.
     */
    override fun getActiveItemList(): Flow<List<Item>> = flow {
        val itemList = itemDao.getActiveItemList().map { ItemDataMapper.fromDbToDomain(it) }
        emit(itemList)
    }.flowOn(defaultDispatcher)

    /**
     * Runs on defaultDispatcher so callers on the main thread are not blocked by the database
     * write. The item is stored already (items come from the server with their id), so its row is
     * updated.
     */
    override suspend fun addUpdateItem(item: Item) {
        withContext(defaultDispatcher) {
            val itemEntity = ItemDataMapper.fromDomainToDb(item)
            itemDao.update(itemEntity)
        }
    }

    /**
     * Works like getPageItemCount, but calls the api3 service and returns its count type.
     */
    override fun getPageItemBC3Count(): Flow<Resource<PageCountBc3Response>> {
        return object : NetworkBoundResource<PageCountBc3Response>(){
            override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> {
                return api3Utils.getItemApiService().getItemBC3Count()
            }

        }.getAsFlow()
    }

    /**
     * As in getLastesItemList, the page only selects what is fetched, while the returned list is
     * every stored item.
     */
    override fun getLatestItemBC3List(page: Int): Flow<Resource<List<Item>>> {
        return object : NetworkDatabaseBoundResource<ItemBc3Response,List<Item>>(){
            override fun shouldFetch(data: List<Item>?): Boolean = true

            override suspend fun loadFormDB(): List<Item> {
                val itemDb = itemDao.getItemList()
                return itemDb.map {
                    ItemDataMapper.fromDbToDomain(it)
                }
            }

            override suspend fun createCall(): Flow<ApiResponse<ItemBc3Response>> {
                return api3Utils.getItemApiService().getItemList(page = page)
            }

            override suspend fun saveCallResult(data: ItemBc3Response) {
                // Unlike the api2 payload, data here is already the item list, and each element
                // goes through the bc3-specific mapper.
                val itemDb = data.data.map { ItemDataMapper.fromNetworkBc3ToDb(it) }
                itemDao.insertBulk(itemDb)
            }

        }.getAsFlow()
    }


}
