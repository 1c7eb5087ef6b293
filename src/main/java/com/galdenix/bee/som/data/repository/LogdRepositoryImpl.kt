/*
 * Reads and writes Logd records through LogdDao and sends them to two remote services. Paged reads
 * build a Pager whose factory asks the DAO for a paging source, then map each entity to the domain
 * Logd through LogdDataMapper. List reads, inserts and updates all run on the injected
 * ioDispatcher, through flowOn or withContext. The two post methods each wrap a single API call in
 * a NetworkBoundResource and return its flow of Resource.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.LogdDao
import com.galdenix.bee.som.data.data_source.local.model.LogdEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.LogdPost
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.post.LogdBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.LogdBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.LogdDataMapper
import com.galdenix.bee.som.domain.model.Logd
import com.galdenix.bee.som.domain.repository.LogdRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import okhttp3.ResponseBody

class LogdRepositoryImpl @Inject constructor(
    private val logdDao: LogdDao,
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val ioDispatcher: CoroutineDispatcher
) : LogdRepository {

    /**
     * An empty list means no type filter; otherwise the types are passed on, so ["VISIT"] goes
     * unchanged while ["NEW OUTLET"] becomes ["NEW OUTLET", "UPDATE OUTLET"].
     */
    override fun getByCurrentDate(
        startDate: Long,
        endDate: Long,
        list: List<String>
    ): Flow<PagingData<Logd>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = true, maxSize = 30),
        pagingSourceFactory = {
            if (list.isEmpty()) logdDao.getByCurrentDate(startDate, endDate)
            else {
                // a "NEW OUTLET" filter also matches "UPDATE OUTLET" entries
                logdDao.getByCurrentDateAndType(startDate, endDate, list + if(list.contains("NEW OUTLET")) listOf("UPDATE OUTLET") else listOf())
            }
        }
    ).flow
        .mapLatest {
            // PagingData.map converts each item as it is loaded, and mapLatest drops the mapping
            // of an older PagingData once a newer one arrives.
            it.map { dbData ->
                LogdDataMapper.fromDbToDomain(dbData)
            }
        }
        .flowOn(ioDispatcher)

    /**
     * Uses the same page size, placeholders and in-memory cap of 30 items as the date query, but
     * with no filter at all.
     */
    override fun getListLogd(): Flow<PagingData<Logd>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = true, maxSize = 30),
        pagingSourceFactory = {
            logdDao.getListLogd()
        }
    ).flow
        .mapLatest {
            it.map { dbData ->
                LogdDataMapper.fromDbToDomain(dbData)
            }
        }
        .flowOn(ioDispatcher)

    /**
     * The insert is switched to ioDispatcher so callers may suspend from the main thread.
     */
    override suspend fun addLogd(logdEntity: LogdEntity) {
        withContext(ioDispatcher) {
            logdDao.insertSingle(logdEntity)
        }
    }

    /**
     * The expression body returns whatever the DAO update returns.
     */
    override suspend fun updateLogd(logd: Logd) = withContext(ioDispatcher) {
        logdDao.update(LogdDataMapper.fromDomainToDb(logd))
    }

    /**
     * Both ids go to the DAO in the order newId, oldId, matching its parameter order.
     */
    override suspend fun updateBpId(newId: Int, oldId: Int) = withContext(ioDispatcher) {
        logdDao.updateBpId(newId, oldId)
    }

    /**
     * Emits one snapshot and completes, so later database changes are not seen by this flow.
     */
    override fun getLogdByBp(bpid: Int): Flow<List<Logd>> = flow {
        val listLogdEntity = logdDao.getLogdByBp(bpid)
        emit(listLogdEntity.map {
            LogdDataMapper.fromDbToDomain(it)
        })
    }.flowOn(ioDispatcher)

    /**
     * Like getLogdByBp, this emits a single mapped list and then ends.
     */
    override fun getLogdNotUploaded(): Flow<List<Logd>> = flow {
        val listLogd = logdDao.getLogdNotUploaded()
        emit(listLogd.map {
            LogdDataMapper.fromDbToDomain(it)
        })
    }.flowOn(ioDispatcher)

    /**
     * Each call builds a new resource whose createCall sends logdPost to the Api2 service and
     * passes on the raw response body.
     */
    override fun postLogd(logdPost: LogdPost): Flow<Resource<ResponseBody>> =
        object : NetworkBoundResource<ResponseBody>() {
            override suspend fun createCall(): Flow<ApiResponse<ResponseBody>> =
                api2Utils.getLogdApiService().postLogd(logdPost)
        }.getAsFlow()

    /**
     * Same pattern against the Api3 service, but the response is typed as LogdBC3Response instead
     * of a raw body.
     */
    override fun postLogdBC3(logdBC3Post: LogdBC3Post): Flow<Resource<LogdBC3Response>> =
        object : NetworkBoundResource<LogdBC3Response>() {
            override suspend fun createCall(): Flow<ApiResponse<LogdBC3Response>> =
                api3Utils.getLogdApiService().postlogd(logdBC3Post)
        }.getAsFlow()

}
