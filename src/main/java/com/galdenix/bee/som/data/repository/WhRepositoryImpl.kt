/*
 * Reads and updates warehouse records held in the local database, converting between database
 * entities and the domain Wh model through WhDataMapper. Each read method returns a cold Flow that
 * queries the DAO only when collected, runs on the injected dispatcher, and emits exactly one
 * value.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.WhDao
import com.galdenix.bee.som.data.data_source.local.dao.WhPrvDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.domain.mapper.WhDataMapper
import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.domain.repository.WhRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class WhRepositoryImpl @Inject constructor(
    private val apiUtils: Api2Utils,
    private val whDao: WhDao,
    private val whPrvDao: WhPrvDao,
    private val defDispatcher: CoroutineDispatcher
) : WhRepository {

    /**
     * Each collection runs both queries. For example, a group granted warehouses 3 and 5 yields
     * just those two, while a group with no grants gets the full list.
     */
    override fun getListWh(grpId: Int?): Flow<List<Wh>> = flow {
        val listWh = whDao.getWhList().map(WhDataMapper::fromDbToDomain)
        // Without a group (grpId null) no warehouse is granted.
        val listWhByPrv = grpId?.let { whDao.getWhListByPrv(it) }.orEmpty().map(WhDataMapper::fromDbToDomain)
        // Warehouses granted to the group take precedence; fall back to all warehouses
        emit(if (listWhByPrv.isNotEmpty()) listWhByPrv else listWh)
    }.flowOn(defDispatcher)

    /**
     * Emits null instead of failing when no row matches whId.
     */
    override fun getActiveWh(whId: Int): Flow<Wh?> = flow {
        emit(whDao.getWhById(whId)?.let { WhDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * Does the same lookup as getActiveWh, emitting the mapped warehouse or null.
     */
    override fun getWhById(whid: Int): Flow<Wh?> = flow {
        whDao.getWhById(whid)?.let {
            emit(WhDataMapper.fromDbToDomain(it))
        } ?: emit(null)
    }.flowOn(defDispatcher)

    override suspend fun updateWh(wh: Wh) {
        // Switches to defDispatcher, so the DAO write never runs on the caller's context.
        withContext(defDispatcher) {
            whDao.update(WhDataMapper.fromDomainToDb(wh))
        }
    }
}
