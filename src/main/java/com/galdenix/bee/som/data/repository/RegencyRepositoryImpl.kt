/*
 * Reads regencies from RegencyDao in three ways: by code, by name, or all of them. It also fetches
 * regency pages from the BC 2 service. The network method stores nothing and only wraps the call
 * in a NetworkBoundResource. Each local read is a cold flow that runs one DAO query on the
 * injected dispatcher per collection and maps the rows to the domain Regency.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.RegencyDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.RegencyResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.RegencyDataMapper
import com.galdenix.bee.som.domain.model.Regency
import com.galdenix.bee.som.domain.repository.RegencyRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegencyRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val regencyDao: RegencyDao,
    private val defDispatcher: CoroutineDispatcher
) : RegencyRepository {

    /**
     * page goes to the service as given, and the reply is not written to regencyDao.
     */
    override fun getLatestRegency(page: Int): Flow<Resource<RegencyResponse>> {
        return object : NetworkBoundResource<RegencyResponse>() {
            override suspend fun createCall(): Flow<ApiResponse<RegencyResponse>> =
                api2Utils.getRegencyApiService().getRegencyList(page)
        }.getAsFlow()
    }

    /**
     * Emits null when no regency has this code.
     */
    override fun getRegencyByCode(code: String): Flow<Regency?> = flow {
        emit(regencyDao.getNameByCode(code)?.let { RegencyDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * An empty table emits an empty list.
     */
    override fun getRegencyList(): Flow<List<Regency>> = flow {
        emit(regencyDao.getRegencyList().map(RegencyDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Looks up by name and emits the whole Regency, from which the caller reads the code; null
     * when no name matches.
     */
    override fun getCodeByRegency(name: String): Flow<Regency?> = flow {
        emit(regencyDao.getCodeByName(name)?.let { RegencyDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)
}
