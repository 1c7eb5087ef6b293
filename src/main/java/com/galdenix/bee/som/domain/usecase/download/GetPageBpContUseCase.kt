/*
 * Exposes the BpCont page-count request as an injectable use case that returns the flow from
 * BpContRepository's getPageBpContCount without changing it.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.BpContRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPageBpContUseCase @Inject constructor(
    private val priceRepository: BpContRepository
) {
    /**
     * This is marked suspend, so it must be called from a coroutine before its flow can be
     * collected.
     */
    suspend operator fun invoke(): Flow<Resource<PageCountResponse>> {
        return priceRepository.getPageBpContCount()
    }
}
