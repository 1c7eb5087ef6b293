/*
 * Returns the Flow of Resource<PageCountResponse> from BpAccRepository.getPageBpAccCount
 * unchanged.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.BpAccRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPageBpAccUseCase @Inject constructor(
    private val priceRepository: BpAccRepository
) {
        /**
         * Because it is suspend, it can only be called from a coroutine, even though it just
         * returns a Flow.
         */
        suspend operator  fun invoke(): Flow<Resource<PageCountResponse>> {
        return priceRepository.getPageBpAccCount()
    }
}
