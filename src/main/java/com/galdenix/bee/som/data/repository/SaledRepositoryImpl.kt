/*
 * Reads, sums and writes the Saled lines of sales through SaledDao, mapping rows to and from the
 * domain model. Every read is a cold flow that runs one DAO query on the injected dispatcher per
 * collection and emits once. Every write suspends the caller until the DAO call ends on that
 * dispatcher. The date-range queries come in pairs, a regular one and a Void twin, and their Long
 * bounds go to the DAO unchanged.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.SaledDao
import com.galdenix.bee.som.domain.mapper.SaledDataMapper
import com.galdenix.bee.som.domain.model.Saled
import com.galdenix.bee.som.domain.repository.SaledRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SaledRepositoryImpl @Inject constructor(
    private val defDispatcher: CoroutineDispatcher,
    private val saledDao: SaledDao
) : SaledRepository {

    /**
     * Emits an empty list when the sale has no lines.
     */
    override fun getSaledList(saleId: Int): Flow<List<Saled>> = flow {
        emit(saledDao.getSaledBySale(saleId).map(SaledDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * The bounds go to the DAO as given, so whether they are inclusive is decided by its query.
     */
    override fun getSaledByDate(startDate: Long, endDate: Long): Flow<List<Saled>> = flow {
        emit(saledDao.getSaledByDate(startDate, endDate).map(SaledDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Emits null when no line has this id.
     */
    override fun getSaledById(id: Int): Flow<Saled?> = flow {
        emit(saledDao.getSaledById(id)?.let { SaledDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * A sum over no rows is null in SQL; it is emitted as zero, here and in the other sums.
     */
    override fun getTotalQty(startDate: Long, endDate: Long): Flow<BigDecimal> = flow {
        emit(saledDao.getTotalQty(startDate, endDate) ?: BigDecimal.ZERO)
    }.flowOn(defDispatcher)

    /**
     * Emits every line of the item that the DAO returns, in its order.
     */
    override fun getSaledByItem(itemId: Int): Flow<List<Saled>> = flow {
        emit(saledDao.getSaledByItem(itemId).map(SaledDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Same null-to-zero rule as getTotalQty, for one item: an item never sold emits 0 instead of
     * null.
     */
    override fun getCountQtyItem(itemid: Int): Flow<BigDecimal> = flow {
        emit(saledDao.getCountQtyItem(itemid) ?: BigDecimal.ZERO)
    }.flowOn(defDispatcher)

    /**
     * Each grouped row the DAO returns becomes one Saled.
     */
    override fun getSaledGroupByItem(startDate: Long, endDate: Long): Flow<List<Saled>> = flow {
        emit(saledDao.getSaledGroupItem(startDate, endDate).map(SaledDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Mapping keeps the order of saledList, and the DAO's List<Long> is returned as is. An empty
     * list becomes an empty insert.
     */
    override suspend fun addSaled(saledList: List<Saled>): List<Long> = withContext(defDispatcher) {
        saledDao.insertBulk(saledList.map(SaledDataMapper::fromDomainToDb))
    }

    /**
     * Removes all lines of the sale in one DAO call.
     */
    override suspend fun deleteSaledBySale(saleId: Int) {
        withContext(defDispatcher) {
            saledDao.deleteSaledBySale(saleId)
        }
    }

    /**
     * Maps back to an entity so the DAO can update the matching row.
     */
    override suspend fun updateSaled(saled: Saled) {
        withContext(defDispatcher) {
            saledDao.update(SaledDataMapper.fromDomainToDb(saled))
        }
    }

    /**
     * Takes no range and returns whatever the DAO's deleted-item query yields.
     */
    override fun getSaledDeletedItem(): Flow<List<Saled>> = flow {
        emit(saledDao.getSaledDeletedItem().map(SaledDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Emits zero when the range has no void rows, as getTotalQty does.
     */
    override fun getTotalQtyVoid(startDate: Long, endDate: Long): Flow<BigDecimal> = flow {
        emit(saledDao.getTotalQtyVoid(startDate, endDate) ?: BigDecimal.ZERO)
    }.flowOn(defDispatcher)

    /**
     * Void twin of getSaledByDate, with the bounds passed the same way.
     */
    override fun getSaledByDateVoid(startDate: Long, endDate: Long): Flow<List<Saled>> = flow {
        emit(saledDao.getSaledByDateVoid(startDate, endDate).map(SaledDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Void twin of getSaledGroupByItem.
     */
    override fun getSaledGroupByItemVoid(startDate: Long, endDate: Long): Flow<List<Saled>> = flow {
        emit(saledDao.getSaledGroupItemVoid(startDate, endDate).map(SaledDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)
}
