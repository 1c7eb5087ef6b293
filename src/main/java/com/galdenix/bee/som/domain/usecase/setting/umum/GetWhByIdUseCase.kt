/*
 * Fetches one Wh by id and emits it as a single-value Flow that runs on the injected dispatcher.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.domain.model.Wh
import com.galdenix.bee.som.domain.repository.WhRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GetWhByIdUseCase @Inject constructor(
    private val whRepository: WhRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * first() keeps only the repository's first emission, so this flow emits once and completes,
     * and a null value is passed through.
     */
    operator fun invoke(id: Int) : Flow<Wh?> = flow {
        val wh = whRepository.getWhById(id).first()
        emit(wh)
    }.flowOn(coroutineDispatcher)
}
