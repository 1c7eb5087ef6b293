/*
 * Keeps a local store of bp accounts, reached through BpAccDao, in step with two remote services,
 * bc2 through Api2Utils and bc3 through Api3Utils, and converts between database, network and
 * domain shapes with BpAccDataMapper. Local reads and writes run on the injected IO dispatcher,
 * through withContext or flowOn. Each sync has two steps. A page-count call first deletes every
 * stored account, and then each page call bulk-inserts that page's accounts and reads back the
 * whole table. Call the count method before the page methods, or the pages land on top of stale
 * rows.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BpAccDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpAccResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAccDefaResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PageCountBc3Response
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.BpAccDataMapper
import com.galdenix.bee.som.domain.model.BpAcc
import com.galdenix.bee.som.domain.repository.BpAccRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BpAccRepositoryImpl @Inject constructor(
    private val bpAddrDao: BpAccDao,
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val ioDispatcher: CoroutineDispatcher
) : BpAccRepository {
    /**
     * An edit updates the stored account; otherwise a new one is inserted.
     */
    override suspend fun addUpdateBpAcc(bpaddr: BpAcc, edit: Boolean) {
        withContext(ioDispatcher) {
            if (edit) {
                // Both branches map the account the same way; only the DAO call differs, so the
                // mapping rules apply equally to inserts and updates.
                val bpAccDb = BpAccDataMapper.fromDomainToDb(bpaddr)
                bpAddrDao.update(bpAccDb)
            } else {
                val bpAccDb = BpAccDataMapper.fromDomainToDb(bpaddr)
                bpAddrDao.insertSingle(bpAccDb)
            }
        }
    }

    /**
     * The flow reads the DAO once per collection and emits one list, which is empty when the bp
     * has no default accounts.
     */
    override fun getDefaultBpAccByBp(id: Int): Flow<List<BpAcc>> = flow {
        val listAccDb = bpAddrDao.getDefaultBpAccByBp(id)
        val bpAccs = listAccDb.map {
            BpAccDataMapper.fromDbToDomain(it)
        }
        emit(bpAccs)
    }.flowOn(ioDispatcher)

    override fun getLastesBpAccList(page: Int): Flow<Resource<List<BpAcc>>> {
        return object : NetworkDatabaseBoundResource<BpAccResponse, List<BpAcc>>() {
            override suspend fun saveCallResult(data: BpAccResponse) {
                // The bc2 response nests its accounts under data.bpList, and each one becomes a
                // database row before the bulk insert.
                bpAddrDao.insertBulk(data.data.bpList.map { BpAccDataMapper.fromNetworkToDb(it) })
            }

            /**
             * This always returns true, so every collection calls the network for the page
             * whatever is already stored.
             */
            override fun shouldFetch(data: List<BpAcc>?): Boolean = true

            /**
             * This returns every stored account, not only the requested page, so after pages 1 and
             * 2 the emitted list holds both.
             */
            override suspend fun loadFormDB(): List<BpAcc> {
                return bpAddrDao.getBpAccList().map { BpAccDataMapper.fromDbToDomain(it) }
            }

            override suspend fun createCall() = api2Utils.getBpAccApiService().getBpList(page)
        }.getAsFlow()
    }

    override suspend fun getPageBpAccCount(): Flow<Resource<PageCountResponse>> {
        // The delete runs when this suspend function is called, before the flow is even built, not
        // when the flow is collected.
        withContext(ioDispatcher) {
            //clear all stored bp accounts before fetching the page count
            bpAddrDao.deleteAll()
        }
        return object : NetworkBoundResource<PageCountResponse>() {
            override suspend fun createCall() = api2Utils.getBpAccApiService().getBpCount()
        }.getAsFlow()
    }

    override suspend fun updateBpId(newId: Int, oldId: Int) {
        return withContext(ioDispatcher) {
            bpAddrDao.updateBpId(newId, oldId)
        }
    }

    override suspend fun getPageBpAccBC3(): Flow<Resource<PageCountBc3Response>> {
        withContext(ioDispatcher) {
            //clear all stored bp accounts before fetching the page count
            bpAddrDao.deleteAll()
        }
        return object : NetworkBoundResource<PageCountBc3Response>() {
            override suspend fun createCall() = api3Utils.getBpApiService().getBpAccBC3Count()
        }.getAsFlow()
    }

    override fun getLatestBpAccBC3List(page: Int): Flow<Resource<List<BpAcc>>> {
        // The fully qualified name keeps this bc3 type apart from the imported bc2 BpAccResponse
        // of the same simple name.
        return object : NetworkDatabaseBoundResource<com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAccResponse, List<BpAcc>>() {
            override suspend fun saveCallResult(data: com.galdenix.bee.som.data.data_source.remote.bc3.response.master.BpAccResponse) {
                // Unlike bc2, the bc3 response holds its account list directly in data.
                bpAddrDao.insertBulk(data.data.map { BpAccDataMapper.fromNetworkBc3ToDb(it) })
            }

            override fun shouldFetch(data: List<BpAcc>?): Boolean = true

            override suspend fun loadFormDB(): List<BpAcc> {
                return bpAddrDao.getBpAccList().map { BpAccDataMapper.fromDbToDomain(it) }
            }

            override suspend fun createCall() =
                api3Utils.getBpApiService().getListBpAccBC3(page)
        }.getAsFlow()
    }

    /**
     * Nothing is stored locally here; the network result is passed straight to the collector.
     */
    override fun getDefaBpAcc(): Flow<Resource<BpAccDefaResponse>> {
        return object :
            NetworkBoundResource<BpAccDefaResponse>() {
            override suspend fun createCall() =
                api3Utils.getBpApiService().getDefaultBpAcc()
        }.getAsFlow()
    }

    override fun getBpAccByBpCrc(id: Int): Flow<BpAcc?> = flow {
        val bpAccDb = bpAddrDao.getBpAccByBpCrc(id, 1)
        // A missing row is emitted as null rather than thrown, so collectors get exactly one value
        // either way.
        if (bpAccDb == null) emit(null)
        else {
            val bpAcc = BpAccDataMapper.fromDbToDomain(bpAccDb)
            emit(bpAcc)
        }
    }.flowOn(ioDispatcher)


}
