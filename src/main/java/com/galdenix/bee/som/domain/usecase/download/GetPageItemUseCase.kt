/*
 * Exposes the item page-count request as an injectable use case that returns ItemRepository's flow
 * of Resource-wrapped PageCountResponse values without changing it.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.bc2.response.PageCountResponse
import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.repository.ItemRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPageItemUseCase @Inject constructor(
    private val itemRepository: ItemRepository
) {

    /**
     * This is not suspend, so the flow can be obtained outside a coroutine, although it must still
     * be collected there.
     */
    operator fun invoke(): Flow<Resource<PageCountResponse>> {
        return itemRepository.getPageItemCount()
    }

}
