/*
 * Exposes TaxRepository.getLatestTaxList through an invoke operator that takes no page and returns
 * the repository's Flow of Resource<List<Tax>> to the caller without changes.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Tax
import com.galdenix.bee.som.domain.repository.TaxRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestTaxUseCase @Inject constructor(
    private val channelRepository: TaxRepository
) {
    operator  fun invoke(): Flow<Resource<List<Tax>>> {
         return channelRepository.getLatestTaxList()
    }
}
