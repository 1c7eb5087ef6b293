/*
 * Stores and reads sales orders for the domain layer, converting each row with SoDataMapper
 * between database and domain form and taking remote checks from Api2Utils. Writes are suspend
 * calls, and all but addSo switch onto the injected dispatcher. Most reads are cold flows that
 * query SoDao again on every collection and emit one value, with flowOn moving that work to the
 * same dispatcher. The paged list instead streams pages from the DAO's paging source. Beyond the
 * three injected dependencies, no state is kept between calls.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.SoDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.SoDataMapper
import com.galdenix.bee.som.domain.model.So
import com.galdenix.bee.som.domain.repository.SoRepository

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class SoRepositoryImpl @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val soDao: SoDao,
    private val api2Utils: Api2Utils
) : SoRepository {
    /**
     * Unlike the other writes, this runs on the caller's context, with no withContext.
     */
    override suspend fun addSo(sale: So): Long =
        soDao.insertSingle(SoDataMapper.fromDomainToDb(sale))

    override suspend fun deleteSo(sale: So) = withContext(defaultDispatcher) {
        soDao.delete(SoDataMapper.fromDomainToDb(sale))
    }

    override suspend fun updateSo(sale: So) = withContext(defaultDispatcher){
        soDao.update(SoDataMapper.fromDomainToDb(sale))
    }

    override suspend fun getLastId(): Flow<Int?> = flow {
        // Emits null either when the DAO returns no row or when that row's id is null.
        emit(soDao.getLastId()?.id)
    }.flowOn(defaultDispatcher)

    override fun getLatestSoList(
        query: String,
        startDate: Long,
        endDate: Long
    ): Flow<PagingData<So>> {
        // The first load fetches 30 items and later loads fetch 10. maxSize must be at least
        // pageSize plus twice prefetchDistance, which defaults to pageSize, so 10 + 2 × 10 = 30
        // just meets it. Raising pageSize alone would break this.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                initialLoadSize = 30,
                maxSize = 30
            ),
            pagingSourceFactory = {
                soDao.getLatestSoList(query, startDate, endDate)
            }
        )
        // mapLatest drops an unfinished mapping when a newer PagingData arrives. The inner map
        // converts items lazily as pages load.
        return pager.flow.mapLatest { pagingData ->
            pagingData.map { SoDataMapper.fromDbToDomain(it) }
        }.flowOn(defaultDispatcher)
    }

    override fun getCountTransaksi(
        startDate: Long,
        endDate: Long
    ): Flow<Int> = flow {
        emit(soDao.getCountSale(startDate, endDate))
    }.flowOn(defaultDispatcher)

    override fun getTotalTransaksi(
        startDate: Long,
        endDate: Long
    ): Flow<BigDecimal> = flow {
        // A null sum, such as for a range with no rows, becomes zero, so collectors never see
        // null.
        val totalSale = soDao.getTotalSale(startDate, endDate) ?: BigDecimal.ZERO
        emit(totalSale)
    }.flowOn(defaultDispatcher)

    override fun getSoNotUploaded(limit: Int): Flow<List<So>> = flow {
        emit(soDao.getSoNotUploaded(limit).map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override fun getSoByDate(startDate: Long, endDate: Long): Flow<List<So>> = flow {
        emit(soDao.getSoByDate(startDate, endDate).map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override fun getSoByGroupBpDate(startDate: Long, endDate: Long): Flow<List<So>> = flow {
        emit(soDao.getSoGroupBpByDate(startDate, endDate).map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override fun getSoByDateVoid(startDate: Long, endDate: Long): Flow<List<So>> = flow {
        emit(soDao.getSoByDateVoid(startDate, endDate).map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override fun getSoByGroupBpDateVoid(startDate: Long, endDate: Long): Flow<List<So>> = flow {
        emit(soDao.getSoGroupBpByDateVoid(startDate, endDate).map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override fun getSoByBp(bpid: Int): Flow<List<So>> = flow {
        emit(soDao.getSoByBp(bpid).map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override fun getSoBySrep(srepId: Int): Flow<List<So>> = flow {
        emit(soDao.getSoBySrep(srepId).map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override suspend fun updateBpId(newId: Int, oldId:Int) = withContext(defaultDispatcher){
        soDao.updateBpId(newId, oldId)
    }

    /**
     * Builds a one-off NetworkBoundResource whose only call is getCheckSo on the sync service,
     * passing sono and true. Unlike the DAO reads, this flow is not moved onto defaultDispatcher
     * here.
     */
    override fun getSoCheck(sono: String): Flow<Resource<ResponseBody>> =
        object : NetworkBoundResource<ResponseBody>(){
            override suspend fun createCall(): Flow<ApiResponse<ResponseBody>> =
                api2Utils.getSyncApiService().getCheckSo(
                    sono,
                    true
                )
        }.getAsFlow()

    override fun readNotUploaded(): Flow<List<So>> = flow {
        emit(soDao.readNotUploaded().map { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override fun getMaxIdSo(): Flow<Int> = flow {
        emit(soDao.getMaxIdSo())
    }.flowOn(defaultDispatcher)

    override fun getSoById(id: Int): Flow<So?> = flow {
        // The mapper runs only when a row exists, and a missing id emits null.
        emit(soDao.getSoById(id)?.let { SoDataMapper.fromDbToDomain(it) })
    }.flowOn(defaultDispatcher)

    override suspend fun resetPendingSo() = withContext(defaultDispatcher) {
        soDao.resetPending()
    }
}
