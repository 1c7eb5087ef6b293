/*
 * Hands back CashRepository.getDataCash as it is; the Flow is typed Resource<Any>, so collectors
 * must cast or inspect the payload themselves.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.CashRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestCashUseCase@Inject constructor(
    private val cashRepository: CashRepository
) {
    operator fun invoke(): Flow<Resource<Any>> {
        return cashRepository.getDataCash()
    }
}
