/*
 * Reads and writes master bills through the injected DAO, converting rows to and from domain
 * objects with MasterBillDataMapper. The insert is a suspend call, while every read is exposed as
 * a Flow. DAO and mapping work runs on ioDispatcher, either through withContext or through flowOn.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.MasterBillDao
import com.galdenix.bee.som.domain.mapper.MasterBillDataMapper
import com.galdenix.bee.som.domain.model.MasterBill
import com.galdenix.bee.som.domain.repository.MasterBillRepository

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class MasterBillRepositoryImpl @Inject constructor(
    masterBillDao: MasterBillDao,
    private val ioDispatcher: CoroutineDispatcher
) : MasterBillRepository {
    private val masterBillDao = masterBillDao

    /**
     * Returns the Long from insertSingle unchanged.
     */
    override suspend fun addMasterBill(masterBill: MasterBill): Long {
        return withContext(ioDispatcher) {
            masterBillDao.insertSingle(MasterBillDataMapper.fromDomainToDb(masterBill))
        }
    }

    override fun getCountBill(startDate: Long, endDate: Long): Flow<Int> {
        // A cold flow: each collection runs the query once, emits one count and completes.
        return flow {
            emit(masterBillDao.getCountBill(startDate, endDate))
        }.flowOn(ioDispatcher)
    }

    override fun getTotalBill(startDate: Long, endDate: Long): Flow<BigDecimal> {
        return flow {
            // A null total from the DAO is emitted as BigDecimal.ZERO, so collectors never receive
            // null.
            masterBillDao.getTotalBill(startDate, endDate).also { total ->
                emit(total ?: BigDecimal.ZERO)
            }
        }.flowOn(ioDispatcher)
    }

    override fun getPageMasterBillList(startDate: Long, endDate: Long): Flow<PagingData<MasterBill>> {
        // Pages of 10 with maxSize 30 keep about three pages loaded. The factory lambda lets Pager
        // build a new PagingSource after each invalidation.
        return Pager(
                config = PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = true,
                    maxSize = 30),
                pagingSourceFactory = { masterBillDao.getMasterBillPagedList(startDate, endDate) }
        ).flow
            .mapLatest { pagingDataMasterBill ->
                pagingDataMasterBill.map{ masterBill ->
                    MasterBillDataMapper.fromDbToDomain(masterBill)
                }
            }.flowOn(ioDispatcher)
    }

    override fun getMasterBillByDate(startDate: Long, endDate: Long): Flow<List<MasterBill>> {
        return flow {
            // The whole result is mapped before the single emit, so collectors get one complete
            // list.
            val list = masterBillDao.getMasterBillByDate(startDate, endDate).map { masterBill ->
                MasterBillDataMapper.fromDbToDomain(masterBill)
            }
            emit(list)
        }.flowOn(ioDispatcher)
    }

    override fun getMasterBillByDateGroup(startDate: Long, endDate: Long): Flow<List<MasterBill>> {
        return flow {
            val list = masterBillDao.getMasterBillByDateGroup(startDate, endDate).map { masterBill ->
                MasterBillDataMapper.fromDbToDomain(masterBill)
            }
            emit(list)
        }.flowOn(ioDispatcher)
    }
}
