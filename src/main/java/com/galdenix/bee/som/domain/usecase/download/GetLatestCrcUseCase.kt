/*
 * Exposes CrcRepository.getLatestCrc through an argument-free invoke operator and returns the
 * repository's Flow of Resource<List<Crc>> with no mapping or filtering applied.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Crc
import com.galdenix.bee.som.domain.repository.CrcRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestCrcUseCase @Inject constructor(
    private val crcRepository: CrcRepository
) {
   operator  fun invoke(): Flow<Resource<List<Crc>>> {
         return crcRepository.getLatestCrc()
    }
}
