/*
 * Exposes the Bp page-count request as an injectable use case that returns BpRepository's flow of
 * Resource-wrapped PageCountResponse values without changing it.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.BpRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPageBpUseCase @Inject constructor(
    private val bpRepository: BpRepository
) {
    /**
     * This is not suspend, unlike several of its sibling use cases, so it can be called outside a
     * coroutine.
     */
    operator fun invoke(): Flow<Resource<PageCountResponse>> {
        return bpRepository.getPageBpCount()
    }
}
