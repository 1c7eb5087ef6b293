/*
 * Sends a page number to RegencyRepository.getLatestRegency and returns a Flow of the raw
 * RegencyResponse type, so mapping that response to domain objects falls to the caller.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc2.response.RegencyResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.RegencyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestRegencyUseCase @Inject constructor(
    private val regencyRepository: RegencyRepository
) {
   operator  fun invoke(page: Int): Flow<Resource<RegencyResponse>> {
         return regencyRepository.getLatestRegency(page)
    }
}
