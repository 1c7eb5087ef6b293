/*
 * Reads cash records into domain models and refreshes them from the remote API. getDataCash builds
 * a NetworkDatabaseBoundResource that fetches on every collection, then saveCallResult deletes the
 * local table and inserts the mapped response rows. getListCash and getCashById read only from
 * CashDao, so they see whatever the latest save stored. Each read runs once per collection on the
 * injected dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.CashDao
import com.galdenix.bee.som.data.data_source.local.dao.CashPrvDao
import com.galdenix.bee.som.data.data_source.local.model.CashEntity
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.bc2.response.CashResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkDatabaseBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.CashDataMapper
import com.galdenix.bee.som.domain.model.Cash
import com.galdenix.bee.som.domain.repository.CashRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse

class CashRepositoryImpl @Inject constructor(
    private val api2Utils: Api2Utils,
    private val cashDao: CashDao,
    private val cashPrvDao: CashPrvDao,
    private val dispatcher: CoroutineDispatcher
) : CashRepository {
    override fun getDataCash(): Flow<Resource<Any>> {
        return object :
            NetworkDatabaseBoundResource<CashResponse, Any>() {
            /**
             * Returns true for any cached data, so every collection calls the API.
             */
            override fun shouldFetch(data: Any?): Boolean = true
            override suspend fun loadFormDB(): Any {
                return Any()
            }

            override suspend fun createCall(): Flow<ApiResponse<CashResponse>> {
                return api2Utils.getCashApiService().getCash("C")
            }

            override suspend fun saveCallResult(data: CashResponse) {
                // Deleting before inserting makes the table hold exactly the latest response, so
                // rows absent from it are dropped locally.
                cashDao.deleteAll()
                val listCashDb = data.data.map { CashDataMapper.fromNetworkToDb(it) }
                cashDao.insertBulk(listCashDb)
            }
        }.getAsFlow()
    }

    override fun getListCash(grpId: Int?): Flow<List<Cash>> {
        // A cold flow: both queries run each time it is collected, and it emits exactly one list.
        return flow {
            val listCashDb: List<CashEntity> = cashDao.getListCash()

            val listDomain = listCashDb.map { CashDataMapper.fromDbToDomain(it) }

            // Without a group (grpId null) no cash is granted, so the full list is emitted.
            val listCashPrv: List<CashEntity> = grpId?.let { cashDao.getListCashByPrv(it) }.orEmpty()
            val listDomainPrv = listCashPrv.map { CashDataMapper.fromDbToDomain(it) }

            // Prefer the group-restricted list when it has any entries
            if (listDomainPrv.isEmpty()) {
                emit(listDomain)
            } else {
                emit(listDomainPrv)
            }

        }.flowOn(dispatcher)
    }

    /**
     * The flow emits null when no row has this cashId.
     */
    override fun getCashById(cashId: Int): Flow<Cash?> {
        // The explicit Cash? type argument is what lets emit(null) compile.
        return flow<Cash?> {
            val cashDb: CashEntity? = cashDao.getCashById(cashId)

            if (cashDb == null) {
                emit(null)
            } else {
                val cashDomain = CashDataMapper.fromDbToDomain(cashDb)
                emit(cashDomain)
            }
        }.flowOn(dispatcher)
    }

}
