/*
 * Returns ItemTaxRepository.getLatestItemTax from an argument-free invoke, so each call gives the
 * caller that repository's Flow of Resource-wrapped ItemTax lists without any transformation.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.ItemTax
import com.galdenix.bee.som.domain.repository.ItemTaxRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestItemTaxUseCase  @Inject constructor(
    private val channelRepository: ItemTaxRepository
) {
    operator  fun invoke(): Flow<Resource<List<ItemTax>>> {
         return channelRepository.getLatestItemTax()
    }
}
