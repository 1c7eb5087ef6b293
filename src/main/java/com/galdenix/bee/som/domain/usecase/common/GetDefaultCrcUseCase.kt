/*
 * Forwards the repository's default Crc flow without transformation, so emissions and nullability
 * come directly from CrcRepository.getDefaultCrc.
 */
package com.galdenix.bee.som.domain.usecase.common

import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.repository.CrcRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDefaultCrcUseCase @Inject constructor(
    private val crcRepository: CrcRepository
) {
    operator fun invoke(): Flow<Crc?> {
        return crcRepository.getDefaultCrc()
    }
}
