/*
 * Serves group privilege records from a local DAO and refreshes them from a remote API.
 * getLatestGrpPrvList builds a NetworkDatabaseBoundResource whose hooks fetch the response,
 * rewrite the table and read back mapped domain objects, exposed through getAsFlow. The two lookup
 * methods read only the DAO, inside single-value flows run on the injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.GrpPrvDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.GrpPrvResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.GrpPrvDataMapper
import com.galdenix.bee.som.domain.model.GrpPrv
import com.galdenix.bee.som.domain.repository.GrpPrvRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GrpPrvRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val grpPrvDao: GrpPrvDao,
    private val ioDispatcher: CoroutineDispatcher
) : GrpPrvRepository{
    override fun getLatestGrpPrvList(): Flow<Resource<List<GrpPrv>>> {
        return object : NetworkDatabaseBoundResource<GrpPrvResponse, List<GrpPrv>>() {
            // Replaces all locally stored privileges with the fetched ones
            override suspend fun saveCallResult(item: GrpPrvResponse) {
                // Deleting before inserting keeps rows missing from the response from lingering.
                grpPrvDao.deleteAll()
                val data = item.data.map {
                    GrpPrvDataMapper.fromNetworkToDb(it)
                }
                grpPrvDao.insertBulk(data)
            }

            /**
             * Returns true even for null or empty cached data, so each collection triggers the
             * remote call.
             */
            override fun shouldFetch(data: List<GrpPrv>?): Boolean = true

            override suspend fun loadFormDB(): List<GrpPrv> {
                return grpPrvDao.getGrpPrvList().map {
                    GrpPrvDataMapper.fromDbToDomain(it)
                }
            }

            override suspend fun createCall() = api2Utils.getGrpPrvApiService().getGrpPrv()
        }.getAsFlow()
    }

    override fun getGrpPrvByGrpId(id: Int): Flow<List<GrpPrv>> {
        return flow {
            // flowOn below moves this DAO query onto ioDispatcher, while collectors still receive
            // on their own context.
            val data = grpPrvDao.getGrpPrvByGrpId(id)
            // No matching rows yield one emitted empty list.
            emit(data.map { GrpPrvDataMapper.fromDbToDomain(it) })
        }.flowOn(ioDispatcher)
    }

    override fun getGrpPrv(grpId: Int, objCode: String, acsType: String): Flow<GrpPrv?> {
        return flow {
            val data = grpPrvDao.getGrpPrv(grpId, objCode, acsType)
            // A missing row emits null instead of skipping emission, so exactly one value is
            // always emitted.
            val dto = data?.let { GrpPrvDataMapper.fromDbToDomain(it) }
            emit(dto)
        }.flowOn(ioDispatcher)
    }
}
