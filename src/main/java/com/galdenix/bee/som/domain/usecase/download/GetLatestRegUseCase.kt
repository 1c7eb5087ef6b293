/*
 * Returns RegRepository.getLatestRegList unchanged from an argument-free invoke, giving callers a
 * Flow of Resource-wrapped Reg lists to collect.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Reg
import com.galdenix.bee.som.domain.repository.RegRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestRegUseCase @Inject constructor(
    private val regRepository: RegRepository
) {
   operator  fun invoke(): Flow<Resource<List<Reg>>> {
         return regRepository.getLatestRegList()
    }
}
