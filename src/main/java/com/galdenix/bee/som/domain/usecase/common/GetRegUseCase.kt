/*
 * Hands the code straight to RegRepository and returns its Flow unchanged; GetPriceUnitUseCase
 * reads the ROUND setting through it.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Reg
import com.galdenix.bee.som.domain.repository.RegRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRegUseCase @Inject constructor(
    private val regRepository: RegRepository
) {

    operator fun invoke(code : String): Flow<Reg?> {
        return regRepository.getRegByCode(code)
    }
}
