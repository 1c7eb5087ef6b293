/*
 * Serves currency records from the local CrcDao and refreshes the whole table from the BC 2
 * currency endpoint. The single-row lookups are cold flows. Each one runs one DAO query on the
 * injected dispatcher per collection and emits one mapped value, or null when no row matches.
 * getLatestCrc gives the base resource class four hooks: the network call, a save that swaps the
 * table, a read of all stored rows, and a fetch decision that is fixed to true.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.CrcDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.CrcResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.CrcDataMapper
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.repository.CrcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CrcRepositoryImpl @Inject constructor(
    private val defDispatcher: CoroutineDispatcher,
    private val crcDao: CrcDao,
    private val api2Utils: Api2Utils
) : CrcRepository {

    /**
     * A missing id emits null instead of failing, and the query runs again on each new collection.
     */
    override fun getCrcById(crc_id: Int): Flow<Crc?> = flow {
        emit(crcDao.getCrcById(crc_id)?.let { CrcDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    override fun getLatestCrc(): Flow<Resource<MutableList<Crc>>> {
        return object : NetworkDatabaseBoundResource<CrcResponse, MutableList<Crc>>() {
            // The stored currencies are replaced by the server's list.
            override suspend fun saveCallResult(data: CrcResponse) {
                // Clearing before the insert means rows absent from the reply do not survive the
                // refresh.
                crcDao.deleteAll()
                // An empty data list leaves the table empty after the delete.
                crcDao.insertBulk(data.data.map { CrcDataMapper.fromNetworkToDb(it) })
            }

            /**
             * The cached list is ignored, so every collection asks the server again.
             */
            override fun shouldFetch(data: MutableList<Crc>?): Boolean = true

            /**
             * Rows are mapped to the domain model in query order.
             */
            override suspend fun loadFormDB(): MutableList<Crc> =
                crcDao.getCrcList().map { CrcDataMapper.fromDbToDomain(it) }.toMutableList()

            override suspend fun createCall(): Flow<ApiResponse<CrcResponse>> =
                api2Utils.getCrcApiService().getCrcList()
        }.getAsFlow()
    }

    /**
     * Emits null when the DAO finds no default row.
     */
    override fun getDefaultCrc(): Flow<Crc?> = flow {
        emit(crcDao.getDefaultCrc()?.let { CrcDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)
}
