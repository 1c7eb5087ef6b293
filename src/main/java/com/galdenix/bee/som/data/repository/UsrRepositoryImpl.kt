/*
 * Serves user records from a local DAO to the domain layer, converting each database row with
 * UsrDataMapper before it leaves. Every read is a cold flow that runs its DAO query on the
 * injected dispatcher when collected and emits a single value, so nothing is cached between
 * collections. The one write switches to the same dispatcher and converts the domain object back
 * to its database form.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.UsrDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.UsrDataMapper
import com.galdenix.bee.som.domain.model.Usr
import com.galdenix.bee.som.domain.repository.UsrRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class UsrRepositoryImpl @Inject constructor(
    private val userDao: UsrDao,
    private val defaultDispatcher: CoroutineDispatcher,
    private val api2Utils: Api2Utils,
) : UsrRepository {
    /**
     * Emits one list, empty when the table has no rows; flowOn moves the query off the collector's
     * dispatcher.
     */
    override suspend fun getUserList(): Flow<List<Usr>> {
        return flow {
            val usrList = userDao.readAll().map { UsrDataMapper.fromDbToDomain(it) }
            emit(usrList)
        }.flowOn(defaultDispatcher)
    }

    override fun getActiveUsr(): Flow<Usr?> {
        return flow{
            val usr = userDao.getDefaultUsr()?.let { UsrDataMapper.fromDbToDomain(it) }
            emit(usr)
        }.flowOn(defaultDispatcher)
    }

    override fun getUsrById(id: Int): Flow<Usr?> {
        return flow {
            // Emits null when no user has this id, like the other lookups.
            val usr = userDao.getUsrById(id)?.let { UsrDataMapper.fromDbToDomain(it) }
            emit(usr)
        }.flowOn(defaultDispatcher)
    }

    override fun getUsrByUsrname(user: String): Flow<Usr?> {
        return flow {
            val usr = userDao.getUsrByUsrname(user)?.let { UsrDataMapper.fromDbToDomain(it) }
            emit(usr)
        }.flowOn(defaultDispatcher)
    }

    override fun getUsrBySecretSauce(username: String,userapi: String): Flow<Resource<List<Usr>>> {
        return flow {
            // Wrapped as success even when no row matches, giving an empty list; an exception from
            // the DAO reaches the collector instead.
            val usr = userDao.getUsrBySecretSauce(username,userapi).map { UsrDataMapper.fromDbToDomain(it) }
            emit(Resource.success(usr))
        }.flowOn(defaultDispatcher)
    }

    /**
     * Suspends the caller until the DAO update completes on the dispatcher.
     */
    override suspend fun updateUsr(user: Usr) {
        return withContext(defaultDispatcher) {
            userDao.update(UsrDataMapper.fromDomainToDb(user))
        }
    }
}
