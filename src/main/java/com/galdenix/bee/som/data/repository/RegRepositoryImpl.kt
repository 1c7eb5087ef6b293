/*
 * Keeps the reg settings table in step with the BC 2 reg endpoint and looks up single settings by
 * code. getLatestRegList gives a NetworkDatabaseBoundResource its hooks: the call, a save that
 * clears and refills the table, a read of all rows, and a fetch decision that is always true.
 * getRegByCode is a cold flow that queries on the injected dispatcher and emits one value.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.RegDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.RegResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.RegDataMapper
import com.galdenix.bee.som.domain.model.Reg
import com.galdenix.bee.som.domain.repository.RegRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val regDao: RegDao,
    private val defDispatcher: CoroutineDispatcher
) : RegRepository {

    override fun getLatestRegList(): Flow<Resource<List<Reg>>> {
        return object : NetworkDatabaseBoundResource<RegResponse, List<Reg>>() {
            // The stored settings are replaced by the server's list.
            override suspend fun saveCallResult(data: RegResponse) {
                // Deleting first drops any code the server no longer sends.
                regDao.deleteAll()
                // Each network item is mapped to a row before the bulk insert, so an empty data
                // list leaves the table empty.
                regDao.insertBulk(data.data.map { RegDataMapper.fromNetworkToDb(it) })
            }

            /**
             * The stored list is not consulted, so each collection triggers a request.
             */
            override fun shouldFetch(data: List<Reg>?): Boolean = true

            override suspend fun loadFormDB(): List<Reg> =
                regDao.getRegList().map { RegDataMapper.fromDbToDomain(it) }

            override suspend fun createCall(): Flow<ApiResponse<RegResponse>> =
                api2Utils.getRegApiService().getReg()
        }.getAsFlow()
    }

    /**
     * Emits null when no row has this code.
     */
    override fun getRegByCode(code: String): Flow<Reg?> = flow {
        emit(regDao.getRegByCode(code)?.let { RegDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)
}
