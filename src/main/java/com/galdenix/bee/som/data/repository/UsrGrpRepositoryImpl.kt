/*
 * Keeps the local user-group table in step with the BC 2 initial data and looks up a user's group.
 * getLatestUsrGrpList gives a NetworkDatabaseBoundResource its hooks: the initial-data call, a
 * save that clears the table and inserts the reply's groups, a read of all stored groups, and a
 * fetch decision fixed to true. getByUsrId is a cold flow that queries once per collection on the
 * injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.UsrGrpDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.InitialResponse
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.UsrGrpDataMapper
import com.galdenix.bee.som.domain.model.UsrGrp
import com.galdenix.bee.som.domain.repository.UsrGrpRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsrGrpRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val usrGrpDao: UsrGrpDao,
    private val defDispatcher: CoroutineDispatcher
) : UsrGrpRepository {

    /**
     * BC 2 has no endpoint of its own for user groups: they come with the initial data, whose
     * usrGrp list replaces the stored one.
     */
    override fun getLatestUsrGrpList(): Flow<Resource<List<UsrGrp>>> {
        return object : NetworkDatabaseBoundResource<InitialResponse, List<UsrGrp>>() {
            override suspend fun saveCallResult(data: InitialResponse) {
                // Clearing first makes the table match the reply exactly, with no stale groups
                // left behind.
                usrGrpDao.deleteAll()
                // Only the usrGrp list is taken from the initial data; nothing else in the reply
                // is written here.
                usrGrpDao.insertBulk(data.data.usrGrp.map { UsrGrpDataMapper.fromNetworkToDb(it) })
            }

            /**
             * Always true, so a request is sent on each collection, whatever is stored.
             */
            override fun shouldFetch(data: List<UsrGrp>?): Boolean = true

            /**
             * Stored rows are mapped to the domain model in query order.
             */
            override suspend fun loadFormDB(): List<UsrGrp> =
                usrGrpDao.getUsrGrpList().map { UsrGrpDataMapper.fromDbToDomain(it) }

            override suspend fun createCall(): Flow<ApiResponse<InitialResponse>> =
                api2Utils.getInitialApiService().getInitial()
        }.getAsFlow()
    }

    /**
     * Emits null when no group matches this user id.
     */
    override fun getByUsrId(id: Int): Flow<UsrGrp?> = flow {
        emit(usrGrpDao.getByUsrId(id)?.let { UsrGrpDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)
}
