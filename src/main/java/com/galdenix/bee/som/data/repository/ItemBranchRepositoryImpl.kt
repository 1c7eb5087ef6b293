/*
 * Serves item-branch data from two backends: BC2 through api2Utils and BC3 through apiBc3Utils.
 * Each backend has a paged list fetch and a page-count fetch. The list methods build anonymous
 * NetworkDatabaseBoundResource subclasses: createCall fetches one page, saveCallResult maps the
 * rows and bulk-inserts them through itemBranchDao, and loadFormDB reads the table back as domain
 * models. The count methods override only createCall on NetworkBoundResource, so their responses
 * bypass the database.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.ItemBranchDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.ItemBranchResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.ItemBranchBC3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.ItemBranchDataMapper
import com.galdenix.bee.som.domain.model.ItemBranch
import com.galdenix.bee.som.domain.repository.ItemBranchRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ItemBranchRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val apiBc3Utils: Api3Utils,
    private val itemBranchDao: ItemBranchDao,
    private val ioDispatcher: CoroutineDispatcher,
) : ItemBranchRepository {

    /**
     * The page number is forwarded unchanged to the BC2 item service.
     */
    override fun getLatestItemBranchList(page: Int): Flow<Resource<List<ItemBranch>>> {
        return object :
            NetworkDatabaseBoundResource<ItemBranchResponse, List<ItemBranch>>() {
            override suspend fun createCall() =
                api2Utils.getItemApiService().getItemBranch(page)

            override suspend fun saveCallResult(data: ItemBranchResponse) {
                // The BC2 response nests its rows one level down, inside itemBranch.
                val items = data.itemBranch.itemBranchModels
                // Each network model is converted with fromNetworkToDb, and the whole page goes to
                // the DAO in a single insertBulk call.
                itemBranchDao.insertBulk(
                    items.map { model ->
                        ItemBranchDataMapper.fromNetworkToDb(model)
                    }
                )
            }

            override suspend fun loadFormDB(): List<ItemBranch> {
                // loadFormDB applies no page filter, so it emits whatever the table holds, not
                // only the page just fetched.
                return itemBranchDao.getItemBranchList().map { model ->
                    ItemBranchDataMapper.fromDbToDomain(model)
                }
            }

            /**
             * Returns true whatever the cached data is, so the network call is requested on every
             * collection, even when rows already exist.
             */
            override fun shouldFetch(data: List<ItemBranch>?): Boolean = true
        }.getAsFlow()
    }

    /**
     * Fetches only the BC2 page count; nothing here writes to or reads from itemBranchDao.
     */
    override fun getPageItemBranch(): Flow<Resource<PageCountResponse>> {
        return object : NetworkBoundResource<PageCountResponse>() {
            override suspend fun createCall() =
                api2Utils.getItemApiService().getItemBranchCount()
        }.getAsFlow()
    }

    override fun getLatestItemBranchBc3List(page: Int): Flow<Resource<List<ItemBranch>>> {
        return object :
            NetworkDatabaseBoundResource<ItemBranchBC3Response, List<ItemBranch>>() {
            override suspend fun createCall() =
                apiBc3Utils.getItemApiService().getItemBranchList(page)

            override suspend fun saveCallResult(data: ItemBranchBC3Response) {
                // The BC3 response keeps its rows directly in data, with no nesting as in the BC2
                // shape.
                val items = data.data
                // fromNetworkBc3ToDb produces the same entity type that fromNetworkToDb does, so
                // both backends fill the same table.
                itemBranchDao.insertBulk(
                    items.map { model ->
                        ItemBranchDataMapper.fromNetworkBc3ToDb(model)
                    }
                )
            }

            override suspend fun loadFormDB(): List<ItemBranch> {
                // Uses the same DAO query and mapper as the BC2 path, so both list methods emit
                // identical domain objects.
                return itemBranchDao.getItemBranchList().map { model ->
                    ItemBranchDataMapper.fromDbToDomain(model)
                }
            }

            /**
             * Same unconditional fetch rule as the BC2 list.
             */
            override fun shouldFetch(data: List<ItemBranch>?): Boolean = true
        }.getAsFlow()
    }

    /**
     * BC3 counterpart of getPageItemBranch; it returns the BC3 count shape and also skips the
     * database.
     */
    override fun getPageItemBranchBc3(): Flow<Resource<PageCountBc3Response>> {
        return object : NetworkBoundResource<PageCountBc3Response>() {
            override suspend fun createCall() =
                apiBc3Utils.getItemApiService().getItemBranchCount()
        }.getAsFlow()
    }
}
