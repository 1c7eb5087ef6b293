/*
 * Reads, sums and writes Sod lines through SodDao, with SodDataMapper converting between rows and
 * the domain model. Reads are cold flows that query once per collection on the injected dispatcher
 * and emit a single value. Writes suspend until the DAO call returns on that dispatcher. Each
 * date-range read has a Void counterpart, and the Long bounds are passed through untouched.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.SodDao
import com.galdenix.bee.som.domain.mapper.SodDataMapper
import com.galdenix.bee.som.domain.model.Sod
import com.galdenix.bee.som.domain.repository.SodRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SodRepositoryImpl @Inject constructor(
    private val defDispatcher: CoroutineDispatcher,
    private val sodDao: SodDao
) : SodRepository {

    /**
     * saleId is handed to getSodBySo as the parent id, and an order with no lines emits an empty
     * list.
     */
    override fun getSodList(saleId: Int): Flow<List<Sod>> = flow {
        emit(sodDao.getSodBySo(saleId).map(SodDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * The DAO's query decides whether the bounds are inclusive.
     */
    override fun getSodByDate(startDate: Long, endDate: Long): Flow<List<Sod>> = flow {
        emit(sodDao.getSodByDate(startDate, endDate).map(SodDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Emits null when no line has this id.
     */
    override fun getSodById(id: Int): Flow<Sod?> = flow {
        emit(sodDao.getSodById(id)?.let { SodDataMapper.fromDbToDomain(it) })
    }.flowOn(defDispatcher)

    /**
     * A sum over no rows is null in SQL; it is emitted as zero.
     */
    override fun getTotalQty(startDate: Long, endDate: Long): Flow<BigDecimal> = flow {
        emit(sodDao.getTotalQty(startDate, endDate) ?: BigDecimal.ZERO)
    }.flowOn(defDispatcher)

    /**
     * Emits all lines for the item, in the order the DAO returns them.
     */
    override fun getSodByItem(itemId: Int): Flow<List<Sod>> = flow {
        emit(sodDao.getSodByItem(itemId).map(SodDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * One Sod is emitted per grouped row from the DAO.
     */
    override fun getSodGroupByItem(startDate: Long, endDate: Long): Flow<List<Sod>> = flow {
        emit(sodDao.getSodGroupItem(startDate, endDate).map(SodDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * The order of sodList is kept through the mapping, and the DAO's List<Long> is passed back
     * unchanged.
     */
    override suspend fun addSod(sodList: List<Sod>): List<Long> = withContext(defDispatcher) {
        sodDao.insertBulk(sodList.map(SodDataMapper::fromDomainToDb))
    }

    /**
     * Despite the parameter name, the value is handed to deleteSodBySo as given, and all matching
     * lines go in one call.
     */
    override suspend fun deleteSodBySo(sodId: Int) {
        withContext(defDispatcher) {
            sodDao.deleteSodBySo(sodId)
        }
    }

    /**
     * Maps to an entity so the DAO can update the stored row.
     */
    override suspend fun updateSod(sod: Sod) {
        withContext(defDispatcher) {
            sodDao.update(SodDataMapper.fromDomainToDb(sod))
        }
    }

    /**
     * Has no range filter and emits what the deleted-item query returns.
     */
    override fun getSodDeletedItem(): Flow<List<Sod>> = flow {
        emit(sodDao.getSodDeletedItem().map(SodDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * A range with no void rows yields null from the DAO, which is emitted as 0.
     */
    override fun getTotalQtyVoid(startDate: Long, endDate: Long): Flow<BigDecimal> = flow {
        emit(sodDao.getTotalQtyVoid(startDate, endDate) ?: BigDecimal.ZERO)
    }.flowOn(defDispatcher)

    /**
     * Void counterpart of getSodByDate.
     */
    override fun getSodByDateVoid(startDate: Long, endDate: Long): Flow<List<Sod>> = flow {
        emit(sodDao.getSodByDateVoid(startDate, endDate).map(SodDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Void counterpart of getSodGroupByItem.
     */
    override fun getSodGroupByItemVoid(startDate: Long, endDate: Long): Flow<List<Sod>> = flow {
        emit(sodDao.getSodGroupItemVoid(startDate, endDate).map(SodDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)
}
