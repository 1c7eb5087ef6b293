/*
 * Provides the company record. getLatestCmp refreshes it from the BC 2 server through
 * NetworkDatabaseBoundResource, while getCmp reads only the stored copy; both map through
 * CmpDataMapper.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.CmpDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.CmpResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.CmpDataMapper
import com.galdenix.bee.som.domain.model.Cmp
import com.galdenix.bee.som.domain.repository.CmpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CmpRepositoryImpl @Inject constructor(
    private val defDispatcher: CoroutineDispatcher,
    private val cmpDao: CmpDao,
    private val api2Utils: Api2Utils
) : CmpRepository {

    override fun getLatestCmp(): Flow<Resource<Cmp>> {
        return object : NetworkDatabaseBoundResource<CmpResponse, Cmp>() {
            // The stored company is replaced by the server's.
            override suspend fun saveCallResult(data: CmpResponse) {
                // The reply holds a list, so every stored row is replaced, even though the reads
                // below return a single Cmp.
                cmpDao.deleteAll()
                cmpDao.insertBulk(data.data.map { CmpDataMapper.fromNetworkToDb(it) })
            }

            /**
             * Always true, so the server is asked on each call.
             */
            override fun shouldFetch(data: Cmp?): Boolean = true

            /**
             * Null when no company is stored yet, for example before the first successful
             * download.
             */
            override suspend fun loadFormDB(): Cmp? =
                cmpDao.getCmp()?.let { CmpDataMapper.fromDbToDomain(it) }

            override suspend fun createCall(): Flow<ApiResponse<CmpResponse>> =
                api2Utils.getCmpApiService().getCmp()
        }.getAsFlow()
    }

    /**
     * Local read only: emits the stored company, or null, once on defDispatcher.
     */
    override fun getCmp(): Flow<Cmp?> = flow {
        emit(cmpDao.getCmp()?.let { CmpDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)
}
