/*
 * Keeps a local table of bp-type rows filled from two remote services, reached through api2Utils
 * and api3Utils, and serves those rows to callers as flows. Each paged list method builds a
 * NetworkDatabaseBoundResource that fetches one page, maps its items to database rows and
 * bulk-inserts them through the DAO, then reads the whole table back as domain models. Each count
 * method first deletes every local row and only then returns a NetworkBoundResource over the
 * remote count call, so pages fetched afterwards build up from an empty table. Single lookups,
 * saves and id rewrites go straight to the DAO on the injected IO dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BpBpTypeDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpBpTypeResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpBpTypeBc3Response
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.BpBpTypeDataMapper
import com.galdenix.bee.som.domain.model.BpBpType
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class BpBpTypeRepositoryImpl @Inject constructor(
    private val bpBpTypeDao: BpBpTypeDao,
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val ioDispatcher: CoroutineDispatcher
) : BpBpTypeRepository {

    override fun getLatestBpBpTypeList(page: Int): Flow<Resource<List<BpBpType>>> =
        object :
            NetworkDatabaseBoundResource<BpBpTypeResponse, List<BpBpType>>() {
            // Returns true for any input, so the network call is made on every request whatever is
            // cached; the data argument is not read.
            override fun shouldFetch(data: List<BpBpType>?): Boolean {
                return true
            }

            // Reads the entire table rather than just the requested page, so the result for page 3
            // also holds rows saved from pages 1 and 2.
            override suspend fun loadFormDB(): List<BpBpType> {
                val data = bpBpTypeDao.getBpBpTypeList().map {
                    BpBpTypeDataMapper.fromDbToDomain(it)
                }

                return data
            }

            override suspend fun createCall(): Flow<ApiResponse<BpBpTypeResponse>> =
                api2Utils.getBpBpTypeApiService().getBpBpType(page)

            // Only the bpList inside the response's data wrapper is stored; each item is mapped to
            // a database row before a single bulk insert.
            override suspend fun saveCallResult(data: BpBpTypeResponse) {
                val list = data.data.bpList.map {
                    BpBpTypeDataMapper.fromNetworkToDb(it)
                }
                bpBpTypeDao.insertBulk(list)
            }
        }.getAsFlow()


    /**
     * Cold flow: the DAO read runs on ioDispatcher each time the flow is collected, and it emits
     * exactly one value, which is null when no row matches the id.
     */
    override fun getBpBpTypeByBp(id: Int): Flow<BpBpType?> = flow {
        val data = bpBpTypeDao.getBpBpTypeByBp(id)
        if (data == null) {
            emit(null)
        } else {
            val map = BpBpTypeDataMapper.fromDbToDomain(data)
            emit(map)
        }
    }.flowOn(ioDispatcher)

    /**
     * The delete finishes in the caller's coroutine before the flow is returned, so the table is
     * already empty even if that flow is never collected or the count call fails.
     */
    override suspend fun getPageBpCount(): Flow<Resource<PageCountResponse>> {
        // Local rows are cleared before the remote page count is fetched
        withContext(ioDispatcher) {
            bpBpTypeDao.deleteAll()
        }
        return object : NetworkBoundResource<PageCountResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountResponse>> =
                api2Utils.getBpBpTypeApiService().getBpBpTypeCount()
        }.getAsFlow()
    }

    override suspend fun addUpdateBpBpType(bpBpType: BpBpType) {
        withContext(ioDispatcher) {
            // A null id marks a new row for insertSingle; any non-null id goes to update, which
            // relies on a row with that id already existing.
            if (bpBpType.id == null) {
                val data = BpBpTypeDataMapper.fromDomainToDb(bpBpType)
                bpBpTypeDao.insertSingle(data)
            } else {
                bpBpTypeDao.update(BpBpTypeDataMapper.fromDomainToDb(bpBpType))
            }
        }
    }

    /**
     * Both ids go unchanged to the DAO, newId first, on the IO dispatcher.
     */
    override suspend fun updateBpId(newId: Int, oldId: Int) {
        withContext(ioDispatcher) {
            bpBpTypeDao.updateBpId(newId, oldId)
        }
    }

    /**
     * Same clearing order as getPageBpCount, but the count comes from the api3Utils service.
     */
    override suspend fun getPageBpBptypeBC3Count(): Flow<Resource<PageCountBc3Response>> {
        // Local rows are cleared before the remote page count is fetched
        withContext(ioDispatcher) {
            bpBpTypeDao.deleteAll()
        }
        return object : NetworkBoundResource<PageCountBc3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountBc3Response>> =
                api3Utils.getBpApiService().getBpBpTypeBC3Count()
        }.getAsFlow()
    }

    override fun getLatestBpBptypeBC3(page: Int): Flow<Resource<List<BpBpType>>> =
        object : NetworkDatabaseBoundResource<BpBpTypeBc3Response, List<BpBpType>>() {
            override fun shouldFetch(data: List<BpBpType>?): Boolean {
                return true
            }

            override suspend fun loadFormDB(): List<BpBpType> {
                val data = bpBpTypeDao.getBpBpTypeList().map {
                    BpBpTypeDataMapper.fromDbToDomain(it)
                }
                return data
            }

            override suspend fun createCall(): Flow<ApiResponse<BpBpTypeBc3Response>> =
                api3Utils.getBpApiService().getListBpBpTypeBC3(page)

            // Here the response's data field is the item list itself; each item goes through the
            // mapper's Bc3-specific conversion into the same table used by getLatestBpBpTypeList.
            override suspend fun saveCallResult(data: BpBpTypeBc3Response) {
                val list = data.data.map {
                    BpBpTypeDataMapper.fromNetworkBc3ToDb(it)
                }
                bpBpTypeDao.insertBulk(list)
            }
        }.getAsFlow()
}
