/*
 * Exposes PriceLvlRepository.getLatestPriceLvl through an invoke operator with no parameters and
 * returns its Flow of Resource-wrapped PriceLvl lists directly to whoever collects it.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.PriceLvl
import com.galdenix.bee.som.domain.repository.PriceLvlRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestPriceLvlUseCase  @Inject constructor(
    private val priceLvlRepository: PriceLvlRepository
) {
    operator  fun invoke(): Flow<Resource<List<PriceLvl>>> {
         return priceLvlRepository.getLatestPriceLvl()
    }
}
