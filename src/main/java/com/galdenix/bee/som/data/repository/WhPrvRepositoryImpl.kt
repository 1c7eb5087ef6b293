/*
 * Exposes the locally stored WhPrv rows as a flow that reads the DAO, maps each row to the domain
 * model and emits the whole list once.
 */
package com.galdenix.bee.som.data.repository

import com.galdenix.bee.som.data.data_source.local.dao.WhPrvDao
import com.galdenix.bee.som.domain.mapper.WhPrvDataMapper
import com.galdenix.bee.som.domain.model.WhPrv
import com.galdenix.bee.som.domain.repository.WhPrvRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WhPrvRepositoryImpl @Inject constructor(
    private val whPrvDao: WhPrvDao,
    private val defDispatcher: CoroutineDispatcher
)  : WhPrvRepository {
    /**
     * flowOn moves the DAO read and the mapping onto defDispatcher, while collectors still receive
     * the list in their own context.
     */
    override fun getListWhprv(): Flow<List<WhPrv>> = flow {
        val list = whPrvDao.getListWhPrv().map { WhPrvDataMapper.fromDbToDomain(it) }
        emit(list)
    }.flowOn(defDispatcher)

}
