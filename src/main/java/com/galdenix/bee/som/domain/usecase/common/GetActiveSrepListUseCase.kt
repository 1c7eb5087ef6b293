/*
 * Returns the repository's Srep list flow as is, always calling getSrepList with an empty string
 * argument and adding no filtering or threading.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Srep
import com.galdenix.bee.som.domain.repository.SrepRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActiveSrepListUseCase @Inject constructor(
    private val branchRepository: SrepRepository
) {
    operator fun invoke(): Flow<List<Srep>> {
        return branchRepository.getSrepList("")
    }
}
