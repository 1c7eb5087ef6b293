/*
 * Passes the repository's Regency list straight through as a Flow, with no filtering, mapping or
 * dispatcher switch of its own.
 */
package com.galdenix.bee.som.domain.usecase.setting.umum

import com.galdenix.bee.som.domain.model.Regency
import com.galdenix.bee.som.domain.repository.RegencyRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetRegencyUseCase @Inject constructor(
    private val regencyRepository: RegencyRepository
) {
    operator fun invoke(): Flow<List<Regency>> = regencyRepository.getRegencyList()
}
