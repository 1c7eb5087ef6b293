/*
 * Acts as the sale repository, converting between domain `Sale` objects and database entities with
 * `SaleDataMapper` in both directions. Writes are suspend functions that switch to the injected
 * dispatcher with `withContext` and finish before returning. Most reads are cold flows that query
 * the DAO once per collection, emit one value and complete, so they do not push later database
 * changes. The paged list is the exception: it rebuilds its source through `Pager`. `getSaleCheck`
 * is the only member that uses the remote API, wrapping a sync call in `NetworkBoundResource`.
 */
package com.galdenix.bee.som.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.galdenix.bee.som.data.data_source.local.dao.SaleDao
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils
import com.galdenix.bee.som.data.data_source.remote.utils.ApiResponse
import com.galdenix.bee.som.data.data_source.remote.utils.NetworkBoundResource
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.mapper.SaleDataMapper
import com.galdenix.bee.som.domain.model.Sale
import com.galdenix.bee.som.domain.repository.SaleRepository

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

import okhttp3.ResponseBody

/**
 * The injected `defaultDispatcher` runs every DAO call and mapping, whether through `withContext`
 * or `flowOn`, so callers may invoke these methods from the main thread.
 */
class SaleRepositoryImpl @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val saleDao: SaleDao,
    private val api2Utils: Api2Utils,
) : SaleRepository {

    /**
     * Returns the value from `insertSingle` unchanged, after mapping the domain sale to its
     * entity.
     */
    override suspend fun addSale(sale: Sale): Long {
        return withContext(defaultDispatcher) {
            val saleEntity = SaleDataMapper.fromDomainToDb(sale)
            saleDao.insertSingle(saleEntity)
        }
    }

    override suspend fun deleteSale(sale: Sale) {
        return withContext(defaultDispatcher) {
            saleDao.delete(SaleDataMapper.fromDomainToDb(sale))
        }
    }

    override suspend fun updateSale(sale: Sale) {
        return withContext(defaultDispatcher) {
            saleDao.update(SaleDataMapper.fromDomainToDb(sale))
        }
    }

    /**
     * Emits `null` when the DAO finds no entity, otherwise that entity's id, and then completes.
     */
    override suspend fun getLastId(): Flow<Int?> {
        return flow {
            val entity = saleDao.getLastId()
            emit(entity?.id)
        }.flowOn(defaultDispatcher)
    }

    override fun getLatestSaleList(
        query: String,
        startDate: Long,
        endDate: Long
    ): Flow<PagingData<Sale>> {
        // With `pageSize` 10 and the default prefetch distance equal to `pageSize`, `maxSize` 30
        // just meets Paging's minimum of 10 + 2×10. At most 30 items are kept, and older pages are
        // dropped as the user scrolls. Placeholders let the list show not-yet-loaded positions as
        // nulls. The factory builds a new DAO paging source on every invalidation because an
        // invalidated source cannot be reused.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                initialLoadSize = 30,
                maxSize = 30
            ), pagingSourceFactory = {
                saleDao.getLatestSaleList(query, startDate, endDate)
            }).flow.mapLatest { pd ->
            pd.map {
                // `mapLatest` drops an unfinished mapping when a newer `PagingData` arrives, and
                // `pd.map` converts each entity lazily as its page loads.
                SaleDataMapper.fromDbToDomain(it)
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Emits the DAO count for the date range once.
     */
    override fun getCountTransaksi(startDate: Long, endDate: Long): Flow<Int> {
        return flow {
            emit(saleDao.getCountSale(startDate, endDate))
        }.flowOn(defaultDispatcher)
    }

    override fun getTotalTransaksi(startDate: Long, endDate: Long): Flow<BigDecimal> {
        return flow {
            // A null total from the DAO becomes `BigDecimal.ZERO`, so collectors always get a
            // non-null amount.
            val data = saleDao.getTotalSale(startDate, endDate) ?: BigDecimal.ZERO
            emit(data)
        }.flowOn(defaultDispatcher)
    }

    /**
     * `limit` is passed straight to the DAO query, and the whole result is mapped before the
     * single emission.
     */
    override fun getSaleNotUploaded(limit: Int): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleNotUploaded(limit).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    /**
     * The date-range readers from here through the void variants share one shape. Each runs one
     * DAO query with `startDate` and `endDate`, maps every entity and emits the list once. An
     * empty query result yields an empty list.
     */
    override fun getSaleByDate(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleByDate(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleCash(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleCashByDate(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleCredit(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleCreditByDate(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    /**
     * Uses the DAO's grouped query, so rows emitted here are whatever that query aggregates per
     * group rather than individual sales.
     */
    override fun getSaleByBp(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleGroupBpByDate(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleByBpCash(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleGroupBpCashByDate(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleByBpCredit(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleGroupBpCreditByDate(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    /**
     * The void variants mirror the earlier queries but call the DAO's `...Void` methods.
     */
    override fun getSaleVoid(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleByDateVoid(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleCashVoid(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleCashByDateVoid(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleCreditVoid(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleCreditByDateVoid(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleByBpCashVoid(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleGroupBpCashByDateVoid(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    override fun getSaleByBpCreditVoid(startDate: Long, endDate: Long): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleGroupBpCreditByDateVoid(startDate, endDate).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    /**
     * Filters by `bpid` with no date range.
     */
    override fun getSaleBySrep(bpid: Int): Flow<List<Sale>> {
        return flow {
            val value = saleDao.getSaleBySrep(bpid).map {
                SaleDataMapper.fromDbToDomain(it)
            }
            emit(value)
        }.flowOn(defaultDispatcher)
    }

    /**
     * Arguments go to the DAO in the same order, new id first, so swapping them would rewrite the
     * wrong rows.
     */
    override suspend fun updateBpId(newId: Int, oldId: Int) {
        return withContext(defaultDispatcher) {
            saleDao.updateBpId(newId, oldId)
        }
    }

    /**
     * The anonymous `NetworkBoundResource` supplies only `createCall`. `getAsFlow` turns the
     * `ApiResponse` into `Resource` states, and the response body is passed through unparsed.
     */
    override fun getSaleCheck(saleno: String): Flow<Resource<ResponseBody>> {
        return object : NetworkBoundResource<ResponseBody>() {
            override suspend fun createCall(): Flow<ApiResponse<ResponseBody>> {
                return api2Utils.getSyncApiService().getCheckSale(saleno, true)
            }
        }.getAsFlow()
    }

    /**
     * Unlike `getSaleNotUploaded`, this passes no limit and returns every row the DAO query
     * selects.
     */
    override fun readNotUploaded(): Flow<List<Sale>> = flow {
        val data = saleDao.readNotUploaded().map {
            SaleDataMapper.fromDbToDomain(it)
        }
        emit(data)
    }.flowOn(defaultDispatcher)

    /**
     * Emits the DAO's result as a non-null `Int`.
     */
    override fun getMaxIdSale(): Flow<Int> = flow {
        val id = saleDao.getMaxIdSale()
        emit(id)
    }.flowOn(defaultDispatcher)

    /**
     * Emits `null` when no sale has this id, so the mapper runs only on a found entity.
     */
    override fun getSaleById(id: Int): Flow<Sale?> = flow {
        val data = saleDao.getSaleById(id)?.let {
            SaleDataMapper.fromDbToDomain(it)
        }
        emit(data)
    }.flowOn(defaultDispatcher)

    /**
     * Delegates entirely to `resetPending`, and the call completes only after the DAO update has
     * finished.
     */
    override suspend fun resetPendingSale() {
        return withContext(defaultDispatcher) {
            saleDao.resetPending()
        }
    }

    /**
     * An overload of the date-range `getSaleByBp` that is told apart only by its single `Int`
     * parameter. It calls a different, ungrouped DAO query.
     */
    override fun getSaleByBp(bpid: Int): Flow<List<Sale>> = flow {
        val data = saleDao.getSaleByBp(bpid).map {
            SaleDataMapper.fromDbToDomain(it)
        }
        emit(data)
    }.flowOn(defaultDispatcher)
}
