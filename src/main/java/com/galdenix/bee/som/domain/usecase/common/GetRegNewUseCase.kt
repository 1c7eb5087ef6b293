/*
 * Emits one RegNew, read once from its repository, after filling its branch, srep, warehouse and
 * cash from their stored ids, with all reads on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.RegNew
import com.galdenix.bee.som.domain.repository.BranchRepository
import com.galdenix.bee.som.domain.repository.CashRepository
import com.galdenix.bee.som.domain.repository.RegNewRepository
import com.galdenix.bee.som.domain.repository.SrepRepository
import com.galdenix.bee.som.domain.repository.WhRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetRegNewUseCase @Inject constructor(
    private val regRepository: RegNewRepository,
    private val branchRepository: BranchRepository,
    private val srepRepository: SrepRepository,
    private val whRepository: WhRepository,
    private val cashRepository: CashRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    operator fun invoke(): Flow<RegNew?> = flow {
        val rn = regRepository.getRegNew().first()
        // The lookups run one after another; each runs only when its id is non-null, and a null id
        // leaves that field null.
        rn?.apply {
            this.branch = rn.branchId?.let { branchRepository.getBranchById(it) }?.first()
            this.srep = rn.srepId?.let { srepRepository.getSrepById(it) }?.first()
            this.wh = rn.whId?.let { whRepository.getActiveWh(it) }?.first()
            this.cash = rn.cashId?.let { cashRepository.getCashById(it) }?.first()
        }
        // Emits null when the repository gives no RegNew; every read takes only the current value
        // through first(), so each new collection repeats all reads.
        emit(rn)
    }.flowOn(coroutineDispatcher)
}
