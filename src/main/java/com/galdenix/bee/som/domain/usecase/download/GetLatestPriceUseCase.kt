/*
 * Passes a page number to PriceRepository.getLatesPrice and returns that Flow of
 * Resource<List<Price>> as it is; no paging state is kept here, so callers track pages themselves.
 */
package com.galdenix.bee.som.domain.usecase.download

import com.galdenix.bee.som.data.data_source.remote.utils.Resource
import com.galdenix.bee.som.domain.model.Price
import com.galdenix.bee.som.domain.repository.PriceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLatestPriceUseCase  @Inject constructor(
    private val channelRepository: PriceRepository
) {
    operator  fun invoke(page:Int): Flow<Resource<List<Price>>> {
        return channelRepository.getLatesPrice(page)
    }
}
