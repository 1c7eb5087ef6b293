/*
 * Exposes the BpBpType page-count request as an injectable use case that returns the flow from
 * BpBpTypeRepository's getPageBpCount without changing it.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.BpBpTypeRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPageBpBpTypeUseCase @Inject constructor(
    private val priceRepository: BpBpTypeRepository
) {
    /**
     * This is marked suspend, so it must be called from a coroutine before its flow can be
     * collected.
     */
    suspend operator fun invoke(): Flow<Resource<PageCountResponse>> {
        return priceRepository.getPageBpCount()
    }
}
