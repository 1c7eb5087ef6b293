/*
 * Returns the repository's full Srep list Flow unchanged, adding no filtering, mapping or
 * threading of its own.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.SrepRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetSrepUseCase @Inject constructor(
    private val srepRepository: SrepRepository
) {
    operator fun invoke(): Flow<List<Srep>> = srepRepository.getAllSrep()
}
