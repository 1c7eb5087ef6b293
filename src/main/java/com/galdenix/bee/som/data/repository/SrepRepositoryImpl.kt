/*
 * Gives the domain layer access to sales rep records, both from the local database and from two
 * remote services. Local reads and writes go through the DAO and SrepDataMapper on the injected
 * defDispatcher. Remote calls are wrapped in resource helpers, which turn API responses into
 * Resource flows. Only getLatestSrep writes remote data into the local table, through
 * saveCallResult.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.SrepDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.post.SrepPost
import com.galdenix.bee.som.data.data_source.remote.bc2.response.SrepResponse
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils
import com.galdenix.bee.som.data.data_source.remote.bc3.post.SrepBC3Post
import com.galdenix.bee.som.data.data_source.remote.bc3.response.master.PostSrepBC3Response
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.SrepDataMapper
import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.SrepRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class SrepRepositoryImpl @Inject constructor(
    private val srepDao: SrepDao,
    private val api2Utils: Api2Utils,
    private val api3Utils: Api3Utils,
    private val defDispatcher: CoroutineDispatcher
) : SrepRepository {
    /**
     * Runs the DAO query once for each collection and maps each row to the domain model. The flow
     * emits one list and completes, so later database changes are not observed.
     */
    override fun getSrepList(query: String): Flow<List<Srep>> = flow {
        emit(srepDao.getSrepList(query).map { SrepDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    // Emits null when no sales rep is stored.
    override fun getDefaultSrep(): Flow<Srep?> = flow {
        // Passes an empty query to the same DAO list query and keeps only the first row. Which row
        // comes first depends on the DAO's own ordering.
        emit(srepDao.getSrepList("").firstOrNull()?.let { SrepDataMapper.fromDbToDomain(it)})
    }.flowOn(defDispatcher)

    // Emits null when no sales rep has the given id.
    override fun getSrepById(id: Int): Flow<Srep?>  = flow{
        emit(srepDao.getSrepById(id)?.let { SrepDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    override fun getAllSrep(): Flow<List<Srep>> = flow {
        emit(srepDao.getAllSrep().map { SrepDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * Switches to defDispatcher for the mapped update and returns only after the DAO call
     * finishes.
     */
    override suspend fun updateSrep(bpEntity: Srep) {
        withContext(defDispatcher) {
            srepDao.update(SrepDataMapper.fromDomainToDb(bpEntity))
        }
    }

    /**
     * Inserts a single mapped row on defDispatcher; what happens on a duplicate key is decided by
     * the DAO.
     */
    override suspend fun addSrep(srep: Srep) {
        withContext(defDispatcher){
            srepDao.insertSingle(SrepDataMapper.fromDomainToDb(srep))
        }
    }

    /**
     * Sends the request through the bc2 service only. Nothing is written locally, and the raw
     * response body is handed to the caller.
     */
    override fun postSrep(srepPost: SrepPost): Flow<Resource<ResponseBody>> =
        object : NetworkBoundResource<ResponseBody>() {
            override suspend fun createCall(): Flow<ApiResponse<ResponseBody>> = api2Utils.getSrepApiService().postCreateSrep(
                srepPost
            )
        }.getAsFlow()

    override fun getLatestSrep(): Flow<Resource<Any>> = object : NetworkDatabaseBoundResource<SrepResponse, Any>(){
        // Returning true for any data means the network call is requested on every collection.
        override fun shouldFetch(data: Any?): Boolean = true

        // Returns a new empty Any, so nothing is read from the database here.
        override suspend fun loadFormDB(): Any = Any()

        override suspend fun createCall(): Flow<ApiResponse<SrepResponse>> = api2Utils.getSrepApiService().getSrep()

        override suspend fun saveCallResult(data: SrepResponse) {
            // Rows are saved only when the response status is true. A false status leaves the
            // table unchanged, and existing rows are never deleted here.
            if (data.status) srepDao.insertBulk(data.data.map { SrepDataMapper.fromNetworkToDb(it) })
        }
    }.getAsFlow()

    /**
     * Same pattern as postSrep, but against the bc3 service and returning its typed response.
     */
    override fun postSrepBC3(srepBC3Post: SrepBC3Post): Flow<Resource<PostSrepBC3Response>> =
        object : NetworkBoundResource<PostSrepBC3Response>(){
            override suspend fun createCall(): Flow<ApiResponse<PostSrepBC3Response>> {
                return api3Utils.getSrepApiService().postSrep(srepBC3Post)
            }
        }.getAsFlow()

    /**
     * Emits null when the DAO finds no row for the given name.
     */
    override fun getSrepByName(query: String): Flow<Srep?>  = flow{
        emit(srepDao.getSrepByName(query)?.let { SrepDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)
}
