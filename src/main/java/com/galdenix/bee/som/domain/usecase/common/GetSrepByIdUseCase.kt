/*
 * Emits one srep for an id and then completes, taking only the first value the repository flow
 * gives and reading it on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.SrepRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSrepByIdUseCase @Inject constructor(
    private val srepRepository: SrepRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    operator fun invoke(idSrep: Int): Flow<Srep?> = flow {
        // Later changes in the repository are not seen, and collecting again reads afresh.
        emit(srepRepository.getSrepById(idSrep).first())
    }.flowOn(coroutineDispatcher)

}
