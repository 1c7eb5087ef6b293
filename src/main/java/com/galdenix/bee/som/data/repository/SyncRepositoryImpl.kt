/*
 * Exposes sync data two ways: a paged stream of manual-sync rows read through the DAO and mapped
 * to domain Sync objects, and two uploads that post a bulk payload to the bc2 or bc3 remote sync
 * service. Each upload wraps one API call in an anonymous NetworkBoundResource and returns its
 * flow of Resource states. The methods share only the injected services.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.SyncDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.PostAllModel
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.post.PostAllBC3Model
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.SyncDataMapper
import com.galdenix.bee.som.domain.model.Sync
import com.galdenix.bee.som.domain.repository.SyncRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import okhttp3.ResponseBody

class SyncRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val syncDao: SyncDao,
    private val ioDispatcher: CoroutineDispatcher
):SyncRepository {


    /**
     * A page size of 10 with a maxSize of 30 keeps at most three pages in memory. The prefetch
     * distance defaults to the page size, so 30 is the smallest maxSize the library allows (10 + 2
     * × 10). Placeholders let the list report its full size before every page has loaded.
     */
    override fun getDataSync(): Flow<PagingData<Sync>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                maxSize = 30
            ),
            pagingSourceFactory = {
                syncDao.getManualSync()
            }
        ).flow.mapLatest {
            // Each database row is converted to a domain Sync as its page passes through.
            // mapLatest abandons the mapping of a PagingData once a newer one is emitted.
            it.map { data->
                SyncDataMapper.fromDbToDomain(data)
            }
        }.flowOn(ioDispatcher)
    }

    override fun postSyncAll(postAll: PostAllModel): Flow<Resource<ResponseBody>> {
        return object : NetworkBoundResource<ResponseBody>(){
            override suspend fun createCall(): Flow<ApiResponse<ResponseBody>> {
                return api2Utils.getSyncApiService().postSyncAll(postAll)
            }
        }.getAsFlow()
    }

    override fun postSyncAllBC3(postAll: PostAllBC3Model): Flow<Resource<ResponseBody>> {
        return object : NetworkBoundResource<ResponseBody>(){
            override suspend fun createCall(): Flow<ApiResponse<ResponseBody>> {
                return api3Utils.getSyncApiService().postSyncAll(postAll)
            }
        }.getAsFlow()
    }
}
