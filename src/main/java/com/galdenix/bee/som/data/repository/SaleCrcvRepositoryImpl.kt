/*
 * Reads and adds the SaleCrcv rows tied to a sale through SaleCrcvDao. It converts between the
 * domain and database forms with SaleCrcvDataMapper, and every DAO call runs on the injected
 * dispatcher.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.SaleCrcvDao
import com.galdenix.bee.som.domain.mapper.SaleCrcvDataMapper
import com.galdenix.bee.som.domain.model.SaleCrcv
import com.galdenix.bee.som.domain.repository.SaleCrcvRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SaleCrcvRepositoryImpl @Inject constructor(
    private val saleCrcvDao: SaleCrcvDao,
    private val defDispatcher: CoroutineDispatcher
) : SaleCrcvRepository {

    /**
     * id is the sale's id, and a sale with no rows emits an empty list.
     */
    override fun getSalecrcvBySale(id: Int): Flow<List<SaleCrcv>> = flow {
        emit(saleCrcvDao.getSalecrcvBySale(id).map(SaleCrcvDataMapper::fromDbToDomain))
    }.flowOn(defDispatcher)

    /**
     * Maps the domain object to an entity, then inserts one row; suspends until that is done.
     */
    override suspend fun addSaleCrcv(saleCrcv: SaleCrcv) {
        withContext(defDispatcher) {
            saleCrcvDao.insertSingle(SaleCrcvDataMapper.fromDomainToDb(saleCrcv))
        }
    }
}
