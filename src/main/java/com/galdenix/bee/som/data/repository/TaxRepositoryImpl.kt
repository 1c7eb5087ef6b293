/*
 * Provides the tax list by pairing a remote fetch with a local cache through an anonymous
 * NetworkDatabaseBoundResource. Its overridden hooks supply the network call, how a response
 * replaces the cached rows, when to refetch, and how cached rows are read back as domain Tax
 * objects.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.TaxDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.TaxResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.TaxDataMapper
import com.galdenix.bee.som.domain.model.Tax
import com.galdenix.bee.som.domain.repository.TaxRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class TaxRepositoryImpl @Inject constructor(
    val api2Utils: Api2Utils,
    val taxDao: TaxDao,
):TaxRepository {
    override fun getLatestTaxList(): Flow<Resource<List<Tax>>> {
        return object :NetworkDatabaseBoundResource<TaxResponse,List<Tax>>(){
            override suspend fun saveCallResult(data: TaxResponse) {
                // The table is cleared before the insert, so taxes missing from the new server
                // response do not stay in the cache.
                taxDao.deleteAll()
                val dbData = data.data.map { TaxDataMapper.fromNetworkToDb(it) }
                taxDao.insertBulk(dbData)
            }

            /**
             * Returns true whatever the cached list holds, even when it is null or empty, so the
             * network is asked on every call.
             */
            override fun shouldFetch(data: List<Tax>?): Boolean {
                return true
            }

            override suspend fun loadFormDB(): List<Tax> {
                return taxDao.getTaxList().map { TaxDataMapper.fromDbToDomain(it) }
            }

            override suspend fun createCall(): Flow<ApiResponse<TaxResponse>> {
                return api2Utils.getTaxApiService().getTaxList()
            }

        }.getAsFlow()
    }
}
