/*
 * Serves BpCont records by combining a remote API with a local DAO. The page list uses
 * NetworkDatabaseBoundResource: fetch a page, map and save its entries to the DAO, then read the
 * stored rows back as domain objects. The page count comes straight from the network with no
 * database step, and writes and single lookups run on the injected IO dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.BpContDao
import com.galdenix.bee.som.data.data_source.local.model.BpContEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.BpContResponse
import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.BpContDataMapper
import com.galdenix.bee.som.domain.model.BpCont
import com.galdenix.bee.som.domain.repository.BpContRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class BpContRepositoryImpl @Inject constructor(
    private val bpContDao: BpContDao,
    private val api2Utils: Api2Utils,
    private val ioDispatcher: CoroutineDispatcher
) : BpContRepository {

    override fun getLastesBpContList(page: Int): Flow<Resource<List<BpCont>>> {
        return object : NetworkDatabaseBoundResource<BpContResponse, List<BpCont>>() {
            override suspend fun createCall(): Flow<ApiResponse<BpContResponse>> {
                return api2Utils.getBpContApiService().getBpList(page)
            }

            /**
             * Each entry of the response's bpList is mapped from network to database form, and the
             * whole page is stored in one bulk insert.
             */
            override suspend fun saveCallResult(data: BpContResponse) {
                bpContDao.insertBulk(data.data.bpList.map {
                    BpContDataMapper.fromNetworkToDb(it)
                })
            }

            /**
             * Returning true whatever the cached data holds asks for a network call every time the
             * flow is collected.
             */
            override fun shouldFetch(data: List<BpCont>?): Boolean = true

            /**
             * Reads the entire stored list rather than only the requested page, so entries saved
             * from earlier pages appear here too.
             */
            override suspend fun loadFormDB(): List<BpCont> {
                return bpContDao.getBpContList().map {
                    BpContDataMapper.fromDbToDomain(it)
                }
            }

        }.getAsFlow()
    }

    override suspend fun getPageBpContCount(): Flow<Resource<PageCountResponse>> {
        return object : NetworkBoundResource<PageCountResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<PageCountResponse>> {
                return api2Utils.getBpContApiService().getBpCount()
            }
        }.getAsFlow()
    }

    override suspend fun addUpdateBpCont(bpCont: BpContEntity) {
        withContext(ioDispatcher) {
            // A null id marks an entity that was never stored, so it is inserted; any other id
            // updates the existing row.
            if (bpCont.id == null) {
                bpContDao.insertSingle(bpCont)
            } else {
                bpContDao.update(bpCont)
            }
        }
    }

    override fun getBpContByBp(id: Int): Flow<BpCont?> {
        return flow {
            emit(
                bpContDao.getBpContByBp(id)?.let {
                    BpContDataMapper.fromDbToDomain(it)
                }
            )
        }.flowOn(ioDispatcher)
    }

    /**
     * The new id comes first and the old id second, matching the DAO call.
     */
    override suspend fun updateBpId(newId: Int, oldId: Int) {
        withContext(ioDispatcher) {
            bpContDao.updateBpId(newId, oldId)
        }
    }
}
